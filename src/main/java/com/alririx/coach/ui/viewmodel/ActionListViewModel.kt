/*
 * Loads a paged list of movements for one body part and difficulty level and publishes each
 * result, success or failure, as a list UI state through LiveData. initData should run before the
 * first getMomentList, otherwise the part id sent is "0". Paging is held in offset, which moves in
 * steps of 20 after each successful page; updateLevel and refreshes reset it to 0.
 */
package com.alririx.coach.ui.viewmodel

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alririx.coach.data.model.api.getApiService
import com.alririx.coach.data.model.bean.MomentBean
import com.alririx.coach.data.model.bean.PartBean
import com.alririx.common.network.stateCallback.ListDataUiState
import com.alririx.mvvmcore.ext.requestApi
import com.alririx.mvvmcore.viewmodel.BaseViewModel

class ActionListViewModel : BaseViewModel() {

    //动作难度系数
    var currentLevel = 0

    //分页偏移量
    private var offset = 0
    /**
     * Only this ViewModel writes the state; observers get the read-only listDataUiState. Both
     * callbacks assign value directly, so they must run on the main thread.
     */
    private val _listDataUiState = MutableLiveData<ListDataUiState<MomentBean>>()
    val listDataUiState: LiveData<ListDataUiState<MomentBean>> = _listDataUiState
    fun initData(bundle: Bundle?){
        bundle?.let {
            // If the bundle is null or has no "PartBean" entry, mPartId keeps its earlier value,
            // initially "0".
            val partBean = it.getParcelable<PartBean>("PartBean")
            partBean?.let {
                mPartId = it.id
            }
        }

    }

    //部位 id
    private var mPartId: String? = "0"
    /**
     * 获取动作列表
     */
    fun getMomentList(isRefresh: Boolean) {
        //如果是刷新，分页偏移量更改为 0
        if (isRefresh) {
            // When loading more, offset is the value the previous successful page advanced it to.
            offset = 0
        }
        // A failed request leaves offset unchanged, so retrying loads the same page again.
        requestApi({
            // 第一个参数使用默认值
            getApiService().getMovementList(offset = offset, level = currentLevel, partId = mPartId)
        }, {
            //分页下标递增
            offset += 20
            //处理列表数据，给它的模式赋值
            it.result?.forEach { moment ->
                moment.initPulseModel()
            }
            // offset has already been advanced by 20 when hasMore is checked, so after the first
            // page it asks with 20. Only a refresh reports empty when there are no results.
            val listDataUiState = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = isRefresh && it.isEmpty(),
                hasMore = it.hasMore(offset),
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it.result as ArrayList<MomentBean>)
            _listDataUiState.value = listDataUiState
        }, {
            //请求错误,显示错误信息
            val listDataUiState = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf<MomentBean>())
            // The error state carries an empty list and does not set isEmpty.
            _listDataUiState.value = listDataUiState
        })
    }

    //改变动作难度
    fun updateLevel(level : Int){
        currentLevel = level
        // Changing the level always reloads from the first page.
        getMomentList(true)
    }

}
