/*
 * Shows a paged list of posture assessments, for one vip when arguments are given. init sets the
 * title and loads the first page. getAssessmentPosture pages 20 at a time through the shared
 * offset and posts one ListDataUiState per request. startAssessment loads the vip once and then
 * reuses the cached vipInfo.
 */
package com.alririx.coach.ui.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alririx.coach.R
import com.alririx.coach.data.model.api.apiService
import com.alririx.coach.data.model.bean.PostureResponse
import com.alririx.coach.data.model.bean.VipInfo
import com.alririx.common.network.stateCallback.ListDataUiState
import com.alririx.mvvmcore.ext.requestApi

class VipPostureListViewModel : TakeViewModel() {
    private var vipId: String? = null
    /**
     * Holds the start index of the next page: it is reset to 0 on refresh and advanced by 20 after
     * each successful page.
     */
    private var offset = 0

    private val _listDataUiState: MutableLiveData<ListDataUiState<PostureResponse>> = MutableLiveData()
    val listDataUiState:LiveData<ListDataUiState<PostureResponse>> = _listDataUiState

    var uiTitleStatus = MutableLiveData<String?>()

    var vipInfo: VipInfo? = null

    fun init(bundle: Bundle?) {
        // Without arguments, vipId stays null and the default title is used.
        if (bundle == null) {
            uiTitleStatus.postValue("体态评估")
        } else {
            val vipName = bundle.getString("vip_name")
            vipId = bundle.getString("vip_id")
            uiTitleStatus.postValue(vipName)
        }
        getAssessmentPosture(true)
    }

    fun getAssessmentPosture(isRefresh: Boolean) {
        if (isRefresh) {
            offset = 0
        }
        requestApi({ apiService.getPostureListById(20,offset, vipId) }, {
            // The offset moves only on success, so a failed load asks for the same page again;
            // after the first page it is 20, and hasMore is checked against 20.
            offset += 20
            val listDataUiState = ListDataUiState(true, isRefresh = isRefresh, isEmpty = it.isEmpty(), hasMore = it.hasMore(offset), isFirstEmpty = isRefresh && it.isEmpty(), listData = it.result as ArrayList<PostureResponse>)
            _listDataUiState.postValue(listDataUiState)
        }, {
            // A failure posts an empty list with the error message and keeps the refresh flag.
            val listDataUiState = ListDataUiState(false, it.errorMsg, isRefresh = isRefresh, listData = ArrayList<PostureResponse>())
            _listDataUiState.postValue(listDataUiState)
        })
    }

    fun delete(data: PostureResponse,success:() -> Unit) {
        requestApi({ apiService.deleteAssessment(data.profileId, data.userId) }, {
            success.invoke()
        }, isShowDialog = true)
    }

    fun startAssessment() {
        val tmpVip=vipInfo
        if(tmpVip==null){
            // A null vipId is sent as an empty string, and if this request fails the assessment
            // still starts with no vip.
            requestApi({apiService.getVipInfo(vipId?:"")},{
                vipInfo=it
                startAssessment(vipInfo,1,R.id.action_vipPostureList_to_assessment,R.id.postureListFragment)
            },{
                startAssessment(null,1,R.id.action_vipPostureList_to_assessment,R.id.postureListFragment)
            },true)
        }else{
            startAssessment(vipInfo,1,R.id.action_vipPostureList_to_assessment,R.id.postureListFragment)
        }
    }
}
