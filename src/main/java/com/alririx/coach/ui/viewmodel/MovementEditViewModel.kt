/*
 * Holds the movements chosen for a customized course and carries that selection between screens
 * through a Bundle. init reads the course params and any earlier selection, then posts the page
 * title and the list. getBundle writes the same two keys back, so the next screen can restore the
 * selection with init.
 */
package com.alririx.coach.ui.viewmodel

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alririx.coach.data.model.bean.CourseTrainParams
import com.alririx.coach.data.model.bean.MomentBean
import com.alririx.common.network.stateCallback.ListDataUiState
import com.alririx.mvvmcore.viewmodel.BaseViewModel

class MovementEditViewModel : BaseViewModel() {
    private val mSelectList = arrayListOf<MomentBean>()
    private var params : CourseTrainParams? = null
    val uiTitleStatus = MutableLiveData<String>()
    val selectListDataUiState = MutableLiveData<List<MomentBean>>()
    val selectList : List<MomentBean>
        get() = mSelectList
    private val _listDataUiState: MutableLiveData<ListDataUiState<MomentBean>> =
        MutableLiveData()
    val listDataUiState: LiveData<ListDataUiState<MomentBean>> =
        _listDataUiState
    fun init(bundle: Bundle?){
        bundle?.let {
            params = it.getParcelable("CourseTrainParams")
            if (params != null){
                // When courseName is empty, the title falls back to the vip name followed by a
                // fixed suffix.
                uiTitleStatus.postValue(if (TextUtils.isEmpty(params!!.courseName)) "${params!!.vipName}课程定制" else params!!.courseName)
            }
            val list = bundle.getParcelableArrayList<MomentBean>("list")
            // An absent or empty list leaves the selection unchanged and posts nothing.
            if (list != null && list.isNotEmpty()){
                mSelectList.addAll(list)
                selectListDataUiState.postValue(mSelectList)
            }
        }
    }

    fun getBundle(): Bundle{
        val bundle = Bundle()
        if (params != null){
            bundle.putParcelable("CourseTrainParams",params)
        }
        // The selection is copied into a new ArrayList so the bundle does not share the view
        // model's list. The key is written even when the selection is empty.
        bundle.putParcelableArrayList("list", ArrayList(mSelectList))
        return bundle
    }
}
