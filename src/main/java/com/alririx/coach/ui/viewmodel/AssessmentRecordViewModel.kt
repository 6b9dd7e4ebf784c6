/*
 * Loads a member's assessment records as two paged lists, posture and shape, and publishes each
 * page as a ListDataUiState through its own LiveData. init reads the member's name and id from the
 * Bundle, posts the name as the title and starts the first posture load. Both loaders share one
 * offset counter: a refresh resets it to zero, and each successful page advances it by 20. A
 * failure posts an unsuccessful state with an empty list and leaves the offset unchanged. delete
 * runs a removal request with a dialog shown and reports back only on success.
 */
package com.alririx.coach.ui.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alririx.coach.data.model.api.apiService
import com.alririx.coach.data.model.bean.PostureResponse
import com.alririx.coach.data.model.bean.ShapeResponse
import com.alririx.common.network.stateCallback.ListDataUiState
import com.alririx.mvvmcore.ext.requestApi

class AssessmentRecordViewModel : TakeViewModel() {
    private val _listDataUiState = MutableLiveData<ListDataUiState<PostureResponse>>()
    val listDataUiState: LiveData<ListDataUiState<PostureResponse>> get() = _listDataUiState
    private val _listDataShapeUiState = MutableLiveData<ListDataUiState<ShapeResponse>>()
    val listDataShapeUiState: LiveData<ListDataUiState<ShapeResponse>> get() = _listDataShapeUiState
    private var vipId: String? = null
    var uiTitleStatus = MutableLiveData<String>()
    /**
     * Start of the next page for either list. After a refresh and two successful loads it reads
     * 40.
     */
    private var offset = 0

    fun init(bundle: Bundle?) {
        bundle?.let {
            val vipName = it.getString("vip_name")
            vipId = it.getString("vip_id")
            uiTitleStatus.postValue(vipName)
        }
        // Runs even when the bundle is null, so the first posture page always loads.
        getAssessmentPosture(true)
    }

    fun getAssessmentPosture(isRefresh: Boolean) {
        if (isRefresh) offset = 0
        this.requestApi({
            apiService.getPostureList(offset = offset)
        }, {
            // Advanced only on success, by the page size of 20. A refresh requests offset 0 and
            // leaves 20 for the next load-more call.
            offset += 20
            val isEmpty: Boolean = it.isEmpty()
            val hasMore: Boolean = it.hasMore(offset)
            // True only on a refresh, so the UI can tell an empty first page from an exhausted
            // later page.
            val isFirstEmpty: Boolean = isRefresh && it.isEmpty()
            _listDataUiState.postValue(ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = isEmpty,
                    hasMore = hasMore,
                    isFirstEmpty = isFirstEmpty,
                    listData = it.result as ArrayList<PostureResponse>)
            )
        }, {
            // The offset is not advanced here, so a retry requests the same page again.
            _listDataUiState.postValue(ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf()))
        })
    }

    fun getAssessmentShape(isRefresh: Boolean) {
        if (isRefresh) offset = 0
        this.requestApi({
            // 20 is the page size and matches the step added to offset on success.
            apiService.getShapeListById(20, offset, vipId)
        }, {
            offset += 20
            val isEmpty: Boolean = it.isEmpty()
            val hasMore: Boolean = it.hasMore(offset)
            val isFirstEmpty: Boolean = isRefresh && it.isEmpty()
            _listDataShapeUiState.postValue(ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = isEmpty,
                    hasMore = hasMore,
                    isFirstEmpty = isFirstEmpty,
                    listData = it.result as ArrayList<ShapeResponse>)
            )
        }, {
            _listDataShapeUiState.postValue(ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf()))
        })
    }

    fun delete(profileId: String?, userId: String?, success: () -> Unit) {
        this.requestApi({
            apiService.deleteAssessment(profileId, userId)
        }, {
            // Only a successful request reaches the callback, because no failure handler is
            // passed.
            success.invoke()
        }, isShowDialog = true)
    }
}
