/*
 * Loads one member's info and a paged list of that member's shape assessments, and deletes single
 * assessments. init reads the member id and name from the bundle, posts the title, then starts the
 * info request and a refreshing first-page request. Both requests share vipId, and list paging
 * depends on the offset field, which only getAssessmentShape changes. Page results reach observers
 * through listDataUiState.
 */
package com.alririx.coach.ui.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alririx.coach.data.model.api.getApiService
import com.alririx.coach.data.model.bean.ShapeResponse
import com.alririx.coach.data.model.bean.VipInfo
import com.alririx.common.network.stateCallback.ListDataUiState
import com.alririx.mvvmcore.ext.requestApi

class VipShapeListViewModel : TakeViewModel() {
    private val _listDataUiState = MutableLiveData<ListDataUiState<ShapeResponse>>()
    val listDataUiState: LiveData<ListDataUiState<ShapeResponse>> = _listDataUiState

    var vipInfo: VipInfo? = null

    private var vipId: String? = null
    /**
     * Start index of the next page to request; pages are 20 items long.
     */
    private var offset: Int = 0
    var uiTitleStatus = MutableLiveData<String>()

    fun init(bundle: Bundle?) {
        if (bundle == null) {
            // With no bundle, vipId stays null, so the list request sends a null id and getVipInfo
            // sends an empty string.
            uiTitleStatus.postValue("体态评估")
        } else {
            val name = bundle.getString("vip_name")
            vipId = bundle.getString("vip_id")
            uiTitleStatus.postValue(name)
        }
        getVipInfo()
        getAssessmentShape(true)
    }


    fun getAssessmentShape(isRefresh: Boolean) {
        if (isRefresh) {
            // A refresh starts over from the first page; a load-more keeps the offset left by the
            // last successful page.
            offset = 0
        }
        // Offset only advances on success, so a failed load-more repeats the same page. For
        // example, a refresh requests offset 0, then success sets offset to 20, hasMore is checked
        // against 20, and the next load-more requests offset 20.
        requestApi(
            block = { getApiService().getShapeListById(20, offset, vipId) },
            success = {
                offset += 20
                _listDataUiState.postValue(
                    ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = it.isEmpty(),
                        hasMore = it.hasMore(offset),
                        isFirstEmpty = isRefresh && it.isEmpty(),
                        listData = it.result as ArrayList<ShapeResponse>
                    )
                )
            },
            error = {
                _listDataUiState.postValue(
                    ListDataUiState(
                        isSuccess = false,
                        errMessage = it.errorMsg,
                        isRefresh = isRefresh,
                        listData = arrayListOf()
                    )
                )
            }
        )
    }


    private fun getVipInfo() {
        // Only the success handler is given, so on failure vipInfo keeps its previous value, null
        // on first load.
        requestApi({ getApiService().getVipInfo(vipId ?: "") }, {
            vipInfo = it
        }
        )
    }


    /**
     * The list is not changed here; the caller's success callback runs only after the delete
     * request succeeds.
     */
    fun delete(data: ShapeResponse, success: () -> Unit) {
        requestApi({
            getApiService().deleteAssessment(
                data.profileId,
                data.userId
            )
        }, {
            success()
        }, isShowDialog = true)
    }
}
