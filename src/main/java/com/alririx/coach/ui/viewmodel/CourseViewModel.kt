/*
 * Loads the coach's course training records page by page into the list state of
 * BaseRefreshViewModel. An offset advances by 20 after each successful request, and a failure
 * publishes an empty list with the error message.
 */
package com.alririx.coach.ui.viewmodel

import com.alririx.coach.data.model.api.apiService
import com.alririx.coach.data.model.bean.CourseTrainRecordBean
import com.alririx.common.network.stateCallback.ListDataUiState
import com.alririx.common.viewmodel.BaseRefreshViewModel
import com.alririx.mvvmcore.ext.requestApi

open class CourseViewModel : BaseRefreshViewModel<CourseTrainRecordBean>() {

    override fun getList(isRefresh: Boolean) {
        // A refresh starts again at offset 0, while a load-more continues from the stored offset.
        if (isRefresh) offset = 0
        requestApi({ apiService.employeeUserTrains(offset) }, {
            // The offset is advanced before hasMore gets it. A failed request leaves it unchanged,
            // so a retry asks for the same page.
            offset += 20
            _listDataUiState.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.hasMore(offset),
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it.result as ArrayList<CourseTrainRecordBean>
            )

        }, {
            _listDataUiState.value = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf()
            )
        })
    }
}
