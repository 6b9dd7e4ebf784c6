/*
 * Loads a member's home info using the stored vipInfo's userId. It replaces vipInfo with the
 * returned base info and posts the response to listStatus. Load failures are shown as toasts.
 */
package com.alririx.coach.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alririx.coach.data.model.api.getApiService
import com.alririx.coach.data.model.bean.VipHomeInfoResponse
import com.alririx.coach.data.model.bean.VipInfo
import com.alririx.mvvmcore.ext.requestApi

class VipDetailViewModel : TakeViewModel() {

    var vipInfo: VipInfo? = null
    val listStatus = MutableLiveData<VipHomeInfoResponse>()

    fun init(vipInfo: VipInfo?) {
        this.vipInfo = vipInfo
    }

    fun refreshInfo() {
        requestApi({
            getApiService().getVipHomeInfo(vipInfo?.userId ?: "")
        }, {
            vipInfo = it.userBaseInfo
            listStatus.postValue(it)
        }, {
            toastChange.showToast.postValue(it.errorMsg)
        })
    }

    fun delete(vipId: String?, profileId: String?) {
        requestApi({
            getApiService().deleteAssessment(profileId, vipId)
        }, {
            // Home info is reloaded only after a successful delete. A failed delete triggers no
            // reload.
            refreshInfo()
        })
    }
}
