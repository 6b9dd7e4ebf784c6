/*
 * Shows a posture analysis result, polls the server until the result is ready, and loads the
 * member's info. init takes the ids from the Bundle and posts any result passed in. Polling starts
 * only when no result was passed in or its status is not 200. refreshResult repeats every 3
 * seconds inside viewModelScope, so polling stops when the view model is cleared.
 */
package com.alririx.coach.ui.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alririx.coach.data.model.api.getApiService
import com.alririx.coach.data.model.bean.PostureResponse
import com.alririx.coach.data.model.bean.VipInfo
import com.alririx.coach.data.model.repository.PostureRepository
import com.alririx.mvvmcore.ext.requestApi
import com.alririx.mvvmcore.state.ResultState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PostureResultViewModel: TakeViewModel() {
    private val repository = PostureRepository()
    val uiStatus = MutableLiveData<PostureResponse>()
    val uiVipInfo = MutableLiveData<VipInfo>()

    private var profileId : String? = null
    private var vipId : String? = null
    var mFromRes : Int = 0

    fun init(bundle: Bundle?) {
        bundle?.let {
            profileId = it.getString("profile_id")
            // When a PostureResponse is passed in, its own profile and user ids overwrite these.
            vipId = it.getParcelable<VipInfo>("VipInfo")?.userId
            mFromRes = it.getInt("page_from_res")
            it.getParcelable<PostureResponse>("PostureResponse")?.apply {
                this@PostureResultViewModel.profileId = this.profileId
                this@PostureResultViewModel.vipId = this.userId
                uiStatus.postValue(this)
            }?.let { response ->
                if (response.status == 200){
                    // A status of 200 means the result is ready. This returns from let only, so
                    // getVipInfo still runs.
                    return@let
                }
                refreshResult()
            } ?: let {
                refreshResult()
            }
            getVipInfo()
        }
    }

    private fun refreshResult() {
        viewModelScope.launch {
            // Null ids are sent as empty strings rather than skipping the request.
            when (val state = repository.postureData(vipId ?: "", profileId ?: "")) {
                is ResultState.Success -> {
                    uiStatus.postValue(state.data)
                    // Poll again until the result is ready
                    if ((state.data as PostureResponse).status != 200) {
                        // Each non-200 reply posts the interim result, waits 3 seconds, then
                        // launches a new request. An Error reply ends polling after showing a
                        // toast.
                        delay(3000)
                        refreshResult()
                    }
                }
                is ResultState.Error -> {
                    toastChange.showToast.postValue(state.toString())
                }
                else -> {
                    //Do nothing
                }
            }
        }
    }


    /**
     * This reads vipId as init left it, so it must run after init has set the ids.
     */
    private fun getVipInfo() {
        requestApi(
            block = {
                getApiService().getVipInfo(vipId?:"")
            },
            success = {
                uiVipInfo.postValue(it)
            }
        )
    }
}
