/*
 * Pages through the course list for one category. initData takes the category id from a PartBean
 * in the bundle, and getList fetches pages and publishes each success or failure as a
 * ListDataUiState. offset is shared between calls, so a refresh restarts at zero and a later call
 * continues from the last success.
 */
package com.alririx.coach.ui.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alririx.coach.data.model.api.getApiService
import com.alririx.coach.data.model.bean.PartBean
import com.alririx.coach.data.model.bean.RecommendTrainBean
import com.alririx.common.network.stateCallback.ListDataUiState
import com.alririx.mvvmcore.ext.requestApi
import com.alririx.mvvmcore.viewmodel.BaseViewModel

class CourseListViewModel : BaseViewModel() {
    /**
     * Stays "0" when the bundle has no PartBean under that key.
     */
    private var mCateId: String? = "0"
    private var offset: Int = 0
    private val _listDataUiState = MutableLiveData<ListDataUiState<RecommendTrainBean>>()
    val listDataUiState: LiveData<ListDataUiState<RecommendTrainBean>> = _listDataUiState
    fun initData(bundleEx: Bundle?) {
        bundleEx?.getParcelable<PartBean>("PartBean")?.let {
            mCateId = it.id
        }
    }

    fun getList(isRefresh: Boolean) {
        // The reset happens before the request, so a refresh always asks for offset 0.
        if (isRefresh) offset = 0
        requestApi(
            { getApiService().getCourseList(offset, mCateId) }, {
                // Advanced by 20 before hasMore is asked, so after the first page hasMore receives
                // 20. A failed request leaves offset unchanged, so the next call asks for the same
                // page again.
                offset += 20
                // A refresh never reports empty. Only a later page with no items does; an empty
                // first page shows the empty state.
                val isEmpty = if (isRefresh) false else it.isEmpty()
                _listDataUiState.value = ListDataUiState(
                    true,
                    isRefresh = isRefresh,
                    isEmpty = isEmpty,
                    hasMore = it.hasMore(offset),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.result as ArrayList<RecommendTrainBean>
                )
            }, {
                _listDataUiState.value = ListDataUiState(
                    false, it.errorMsg, isRefresh = isRefresh,
                    listData = ArrayList()
                )
            }
        )
    }

    fun search(filter: String?) {
    }
}
