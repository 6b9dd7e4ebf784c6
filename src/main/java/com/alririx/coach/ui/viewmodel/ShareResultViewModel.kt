/*
 * Loads the result screen's data from a Bundle and exposes it through uiVipInfo and uiStatus. init
 * reads the Bundle once. A member missing from the Bundle is fetched by user id. A result that is
 * missing, or whose status is not 200, is requested from PostureRepository instead of being shown
 * directly.
 */
package com.alririx.coach.ui.viewmodel

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alririx.coach.data.model.api.getApiService
import com.alririx.coach.data.model.bean.ShapeResponse
import com.alririx.coach.data.model.bean.VipInfo
import com.alririx.coach.data.model.repository.PostureRepository
import com.alririx.mvvmcore.ext.requestApi
import com.alririx.mvvmcore.state.ResultState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ShareResultViewModel : TakeViewModel() {
    private val repository = PostureRepository()

    var vipInfo: VipInfo? = null

    val uiStatus = MutableLiveData<ShapeResponse>()
    val uiVipInfo = MutableLiveData<VipInfo>()
    /**
     * Raw value of the page_from_res key; getInt gives 0 when the key is absent.
     */
    var mFromRes = 0

    fun init(bundle: Bundle?) {
        if(bundle != null){
            vipInfo = bundle.getParcelable("VipInfo")
            vipInfo?.let { uiVipInfo.postValue(it) }
            val pReqId = bundle.getString("profile_id")
            val shapeResponse = bundle.getParcelable<ShapeResponse>("ShapeResponse")
            mFromRes = bundle.getInt("page_from_res")
            // The member is fetched only when the Bundle held no VipInfo but the result carries a
            // non-empty userId.
            if(vipInfo == null && !TextUtils.isEmpty(shapeResponse?.userId)){
                getVipInfo(shapeResponse?.userId!!)
            }
            if(shapeResponse != null){
                if(shapeResponse.status == 200){
                    uiStatus.postValue(shapeResponse)
                }else{
                    // Any status other than 200 is reloaded by ids rather than posted from the
                    // Bundle.
                    refreshResult(shapeResponse.userId,shapeResponse.profileId)
                }
            }else{
                // With no result in the Bundle, the ids come from the member info and the
                // profile_id key, and either may be null.
                refreshResult(vipInfo?.userId,pReqId)
            }
        }
    }

    // Polls every 3 seconds while the result is still being processed (status 0)
    private fun refreshResult(vipId: String?, pReqId: String?){
        viewModelScope.launch {
            // Null ids are sent as empty strings.
            when(val response = repository.shapeInfoData(vipId ?: "", pReqId ?: "")){
                is ResultState.Success ->{
                    val shapeResponse = response.data
                    uiStatus.postValue(shapeResponse)
                    if(shapeResponse.status == 0){
                        delay(3000)
                        refreshResult(vipId, pReqId)
                    }
                }
                is ResultState.Error ->{
                    toastChange.showToast.postValue(response.toString())
                }
                else -> {}
            }
        }
    }

    /**
     * 获取会员信息
     * @param vipId 会员编号id
     */
    private fun getVipInfo(vipId: String){
        requestApi({getApiService().getVipInfo(vipId)},
            {
                // Stored as well as posted, so later reads of vipInfo see the fetched member.
                vipInfo = it
                uiVipInfo.postValue(it)
            }
            , isShowDialog = true)
    }
}
