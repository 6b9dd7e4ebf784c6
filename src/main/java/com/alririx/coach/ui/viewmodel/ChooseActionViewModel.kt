/*
 * Holds the state of a screen where moments are picked for a course. init reads arguments from a
 * Bundle, updateSelected toggles moments in selectList, updateLevel toggles a level filter, and
 * getBundle writes the state back under the same keys. Each change posts to a LiveData, with
 * selection changes posting the new count, so views observe results instead of reading fields.
 */
package com.alririx.coach.ui.viewmodel

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alririx.coach.data.model.api.getApiService
import com.alririx.coach.data.model.bean.LevelBean
import com.alririx.coach.data.model.bean.MomentBean
import com.alririx.coach.data.model.bean.MovementUnitResponse
import com.alririx.common.network.stateCallback.ListDataUiState
import com.alririx.mvvmcore.ext.requestApi
import com.alririx.mvvmcore.viewmodel.BaseViewModel

class ChooseActionViewModel : BaseViewModel() {
    val uiTitleStatus = MutableLiveData<String>()
    val selectList = mutableListOf<MomentBean>()
    val selectListDataUiState = MutableLiveData<Int>(0)
    val levelDataUiState = MutableLiveData<Int>()
    val unitDataList = MutableLiveData<MovementUnitResponse>()
    private val _listDataUiState = MutableLiveData<ListDataUiState<MomentBean>>()
    val listDataUiState: LiveData<ListDataUiState<MomentBean>>
        get() = _listDataUiState

    var currentLevel: Int = 0
    var mFromActionId: Int = 0
    var courseId: Long = 0
    private var planId: Long = 0
    private var vipId: String? = null
    private var courseName: String? = null
    val uiRefreshAll = MutableLiveData<Boolean>()
    val uiRefreshChoose = MutableLiveData<Boolean>()

    fun init(bundle: Bundle?) {
        bundle?.let {
            vipId = it.getString("vip_id")
            planId = it.getLong("plan_id", 0)
            courseId = it.getLong("course_id", 0)
            courseName = it.getString("name")
            mFromActionId = it.getInt("from_action_id", 0)
            val nickname = it.getString("vip_name")
            // With no course name, the title is built from the member nickname plus a fixed
            // suffix.
            uiTitleStatus.postValue(
                if (TextUtils.isEmpty(courseName)) {
                    "${nickname}课程定制"
                } else {
                    courseName
                }
            )
            (it.getParcelableArrayList<MomentBean>("list"))?.let { list ->
                if (!list.isEmpty()) {
                    selectList.addAll(list)
                    selectListDataUiState.postValue(selectList.size)
                }
            }
        }
    }

    fun getMomentUnit() {
        requestApi({
            getApiService().getMovementUnit()
        }, {
            unitDataList.postValue(it)
        })
    }

    /**
     * Matches by id, not equality: if a bean with the same id is already selected, the stored one
     * is removed; otherwise the new bean is appended.
     */
    fun updateSelected(data: MomentBean) {
        var old: MomentBean? = null
        for (bean in selectList) {
            if (data.id == bean.id) {
                old = bean
                break
            }
        }
        if (old == null) {
            selectList.add(data)
        } else {
            selectList.remove(old)
        }
        selectListDataUiState.postValue(selectList.size)
    }

    fun updateLevel(levelBean: LevelBean) {
        // Choosing the current level again clears the filter to 0.
        val newLevel = if (currentLevel == levelBean.id) {
            0
        } else {
            levelBean.id
        }
        currentLevel = newLevel
        levelDataUiState.postValue(newLevel)
    }

    fun getBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("vip_id", vipId)
        bundle.putLong("plan_id", planId)
        bundle.putLong("course_id", courseId)
        bundle.putString("name", courseName)
        bundle.putInt("from_action_id", mFromActionId)
        // Copies selectList so later toggles do not change the list already placed in the Bundle;
        // vip_name is not written back.
        bundle.putParcelableArrayList("list", ArrayList<MomentBean>(selectList))
        return bundle
    }

    /**
     * Steps rest time by 30 within 0 to 120 and changes data in place; for example 90 plus 30
     * gives 120, while 120 plus 30 returns null and leaves restTime unchanged.
     */
    fun getRestTimes(isAdd: Boolean, data: MomentBean): Int? {
        val newTime = if (isAdd) {
            data.restTime + 30
        } else {
            data.restTime - 30
        }
        if (newTime > 120) {
            return null
        }
        if (newTime < 0) {
            return null
        }
        data.restTime = newTime
        return data.restTime
    }

    /**
     * Only posts signals; the views decide what to reload.
     */
    fun refreshAll() {
        uiRefreshAll.postValue(true)
    }

    fun refreshList() {
        uiRefreshChoose.postValue(true)
    }
}
