/*
 * Pages through a user's training records in steps of 20. Each page is published together with the
 * largest elecQuantitySum seen so far, so observers can scale values against it. getList(true)
 * restarts from offset 0, and getList(false) continues from the last offset. Call init first to
 * set the user id, or "0" is used.
 */
package com.alririx.coach.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alririx.coach.data.model.api.getApiService
import com.alririx.coach.data.model.bean.CourseTrainRecordBean
import com.alririx.common.network.stateCallback.ListDataUiState
import com.alririx.mvvmcore.ext.requestApi
import com.alririx.mvvmcore.viewmodel.BaseViewModel

open class TrainingRecordViewModel : BaseViewModel() {

    private var offset: Int = 0
    private val _listDataUiState = MutableLiveData<UiStatus>()
    val listDataUiState: LiveData<UiStatus>
        get() = _listDataUiState
    /**
     * Starts at 1 and only grows, even across refreshes. A page peaking at 3.5 after an earlier
     * peak of 5 still reports 5.
     */
    private var maxQuantity = 1f

    private var mId = "0"

    fun init(id: String?) {
        mId = id ?: "0"
    }

    fun getList(isRefresh: Boolean) {
        if (isRefresh) {
            offset = 0
        }
        requestApi({
            getApiService().employeeUserTrains(offset, userId = mId)
        }, {
            // Advanced only on success, so a failed page is requested again at the same offset.
            offset += 20
            val state = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.hasMore(offset),
                isFirstEmpty = it.isEmpty() && isRefresh,
                listData = it.result as ArrayList<CourseTrainRecordBean>
            )
            val f = getMaxCalculation(it.result)
            _listDataUiState.value = UiStatus(f, state)
        }, {
            val state = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf<CourseTrainRecordBean>()
            )
            // Errors report the last known maximum unchanged.
            _listDataUiState.value = UiStatus(maxQuantity, state)
        })
    }

    private fun getMaxCalculation(it: List<CourseTrainRecordBean>?): Float {
        it?.forEach { maxQuantity = maxQuantity.coerceAtLeast(it.elecQuantitySum) }
        return maxQuantity
    }

    inner class UiStatus(
        val maxQuantity: Float,
        val state: ListDataUiState<CourseTrainRecordBean>
    )
}
