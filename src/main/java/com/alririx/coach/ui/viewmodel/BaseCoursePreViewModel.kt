/*
 * Keeps the state of a course preview screen: member and course ids read from a Bundle, a mutable
 * selection of actions, and LiveData signals that the screen observes. The selection can be
 * toggled by id, saved as a snapshot in oldSelectList and later restored from that snapshot.
 * getBundle writes the ids, the device flag set by toTrain and a copy of the selection back into a
 * Bundle. It uses the keys that init reads, so a screen built from that Bundle sees the same
 * state. Call toTrain before getBundle when need_read matters.
 */
package com.alririx.coach.ui.viewmodel

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alririx.coach.data.model.bean.MomentBean
import com.alririx.mvvmcore.viewmodel.BaseViewModel

class BaseCoursePreViewModel : BaseViewModel() {
    var mVipId: String? = null
    val uiTitleStatus = MutableLiveData<String>()
    val selectList: MutableList<MomentBean> = mutableListOf()
    private val oldSelectList: MutableList<MomentBean> = mutableListOf()
    val addOrSubActionInList = MutableLiveData(false)
    var planId: Long = 0
    var mCourseId: Long = 0
    var courseName: String? = null
    val refreshCourseDetail = MutableLiveData(false)
    var mFromId = 0
    private var isGetDevice = false
    val uiRefreshAll = MutableLiveData<Boolean>()
    val toTrainStatus = MutableLiveData<Int?>()

    fun init(bundle: Bundle?) {
        bundle?.let {
            mVipId = it.getString("vip_id")
            planId = it.getLong("plan_id", 0)
            mCourseId = it.getLong("course_id", 0)
            courseName = it.getString("name")
            mFromId = it.getInt("from_action_id", 0)
            val vipName = it.getString("vip_name")
            // When the course has no name, the title falls back to the vip name plus a fixed
            // suffix.
            uiTitleStatus.postValue(
                if (TextUtils.isEmpty(courseName)) {
                    "${vipName}课程定制"
                } else {
                    courseName
                }
            )
        }
    }

    fun getBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("vip_id", mVipId)
        bundle.putLong("plan_id", planId)
        bundle.putLong("course_id", mCourseId)
        bundle.putString("name", courseName)
        bundle.putInt("from_action_id", mFromId)
        bundle.putBoolean("need_read", isGetDevice)
        // Copies the selection, so later edits to selectList do not change the list placed in the
        // bundle.
        val actionList = ArrayList(selectList)
        bundle.putParcelableArrayList("list", actionList)
        return bundle
    }

    fun getRestTimes(isAdd: Boolean, data: MomentBean): Int? {
        val times = if (isAdd) data.restTime + 30
        else data.restTime - 30
        // Rest time moves in steps of 30 within 0 to 120. For example, 90 plus 30 gives 120, which
        // is stored, while 120 plus 30 gives 150, which returns null and leaves data unchanged.
        if (times > 120) {
            return null
        }
        if (times < 0) {
            return null
        }
        data.restTime = times
        return data.restTime
    }

    fun refreshAll() {
        uiRefreshAll.postValue(true)
    }

    fun removeInEdit() {
        addOrSubActionInList.postValue(true)
    }

    // Toggles the action: removes the first entry with the same id, otherwise adds it
    fun chooseActionInList(data: MomentBean) {
        var needDelete: MomentBean? = null
        for (item in selectList) {
            if (data.id == item.id) {
                needDelete = item
                break
            }
        }
        // Removes the matched list entry rather than data itself, because the two can be different
        // objects that share only an id.
        if (needDelete == null) selectList.add(data) else selectList.remove(needDelete!!)
        addOrSubActionInList.postValue(true)
    }

    fun resetOldSelectList(refresh: Boolean) {
        oldSelectList.clear()
        // Saves a snapshot that resetSelectList restores, discarding any edits made after this
        // call.
        oldSelectList.addAll(selectList)
        refreshCourseDetail.postValue(refresh)
    }

    fun resetSelectList() {
        selectList.clear()
        selectList.addAll(oldSelectList)
        refreshCourseDetail.postValue(true)
    }

    fun toTrain(devType: Int, bundle: Bundle) {}

    fun toTrain(devType: Int, isGetDevice: Boolean) {
        // Kept for getBundle, which writes it under need_read.
        this.isGetDevice = isGetDevice
        toTrainStatus.postValue(devType)
    }
}
