/*
 * Loads a course's moments for a detail screen: getCourseInfo requests the course by id with a
 * dialog shown, prepares each moment's pulse model, then publishes the list through
 * actionListUiState.
 */
package com.alririx.coach.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alririx.coach.data.model.api.getApiService
import com.alririx.coach.data.model.bean.MomentBean
import com.alririx.mvvmcore.ext.requestApi
import com.alririx.mvvmcore.viewmodel.BaseViewModel

class CourseDetailViewModel : BaseViewModel() {

    val actionListUiState = MutableLiveData<List<MomentBean>>()
    fun getCourseInfo(courseId: Long) {
        requestApi(
            { getApiService().getCourseDetail(courseId) },
            {
                // Every moment is prepared before the list is posted, so observers only see the
                // list after all moments are prepared.
                for (moment in it) {
                    moment.initPulseModel()
                }
                actionListUiState.postValue(it)
            },
            isShowDialog = true
        )
    }
}
