/*
 * Holds state for the course editing screen. It sets the edit button caption from the course id,
 * publishes movement units fetched from the API, and tracks the selected level, which updateLevel
 * toggles and publishes through levelDataUiState.
 */
package com.alririx.coach.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alririx.coach.data.model.api.getApiService
import com.alririx.coach.data.model.bean.LevelBean
import com.alririx.coach.data.model.bean.MomentBean
import com.alririx.coach.data.model.bean.MovementUnitResponse
import com.alririx.common.network.stateCallback.ListDataUiState
import com.alririx.mvvmcore.ext.requestApi
import com.alririx.mvvmcore.viewmodel.BaseViewModel

class CourseEditViewModel : BaseViewModel() {

    var currentLevel = 0//当前选择的等级 0 未选择
    val levelDataUiState = MutableLiveData<Int>()//等级数据
    val unitDataList = MutableLiveData<MovementUnitResponse>()
    private val _listDataUiState = MutableLiveData<ListDataUiState<MomentBean>>()

    val uiBtnText: MutableLiveData<String> = MutableLiveData()//编辑按钮的文案
    val listDataUiState: LiveData<ListDataUiState<MomentBean>> = _listDataUiState

    fun init(courseId: Long) {
        // A positive id means an existing course and gives 完成; zero or a negative id gives 编辑课程.
        uiBtnText.postValue(if (courseId > 0) "完成" else "编辑课程")
    }

    fun getMomentUnit() {
        requestApi(
            { getApiService().getMovementUnit() },
            {
                unitDataList.postValue(it)
            }
        )
    }

    fun updateLevel(levelBean: LevelBean) {
        // Picking the level already selected clears it. With currentLevel 2, picking id 2 gives 0
        // and picking id 3 gives 3.
        currentLevel = if (currentLevel == levelBean.id) {
            0
        } else {
            levelBean.id.toInt()
        }
        levelDataUiState.postValue(currentLevel)
    }
}
