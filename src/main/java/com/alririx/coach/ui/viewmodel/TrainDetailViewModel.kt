/*
 * Builds the list for a training-record detail screen: the record itself comes first, then each of
 * its actions, and the list is published through uiStatus. If the passed record already carries
 * its detail, init uses it directly. Otherwise it fetches the record by its id and replaces mData
 * with the server copy.
 */
package com.alririx.coach.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alririx.coach.data.model.api.getApiService
import com.alririx.coach.data.model.bean.CourseTrainActionBean
import com.alririx.coach.data.model.bean.CourseTrainRecordBean
import com.alririx.mvvmcore.ext.requestApi
import com.alririx.mvvmcore.viewmodel.BaseViewModel

class TrainDetailViewModel : BaseViewModel() {

    var mData: CourseTrainRecordBean? = null
    val uiStatus = MutableLiveData<List<Any>>()
    private var mTrainingId: String? = null

    private val mList = arrayListOf<Any>()

    fun init(data: CourseTrainRecordBean?) {
        mTrainingId = data?.id
        mData = data
        mList.clear()
        mData?.let { mList.add(it) }
        if(mData?.detail == null) getList() else {
            mData?.detail?.forEach { mList.add(it) }
            uiStatus.postValue(mList)
        }
    }

    private fun getList() {
        requestApi({
            getApiService().getTrainDetail(mTrainingId)
        }, {
            mData = it
            mList.clear()
            mList.add(it)
            it.detail?.forEach { action: CourseTrainActionBean -> mList.add(action) }
            uiStatus.postValue(mList)
        }, {
            // On failure observers still receive the list, which holds only the passed-in record,
            // or nothing if it was null.
            uiStatus.postValue(mList)
        })
    }
}
