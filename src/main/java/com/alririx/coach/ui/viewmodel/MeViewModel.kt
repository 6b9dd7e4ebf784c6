/*
 * Loads the user's profile and checks for an app update, and exposes both results through LiveData
 * for the page to observe. getUserInfo posts the cached user first, then overwrites it and the
 * cache with the server reply. checkUpdate compares the installed version code with the server's
 * and posts either the update info or an up-to-date toast.
 */
package com.alririx.coach.ui.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alririx.coach.data.model.api.getApiService
import com.alririx.coach.data.model.bean.UpdateInfoBean
import com.alririx.common.model.bean.UserInfo
import com.alririx.common.utils.CommonSpUtils
import com.alririx.ktx.appContext
import com.alririx.ktx.ext.versionCode
import com.alririx.mvvmcore.ext.requestApi
import com.alririx.mvvmcore.viewmodel.BaseViewModel

class MeViewModel : BaseViewModel() {
    private var _mData = MutableLiveData<UserInfo>()
    val data: LiveData<UserInfo>
        get() = _mData
    /**
     * Posted only when the server's version code is higher than the installed one and an apk URL
     * is present.
     */
    val updateUi : MutableLiveData<UpdateInfoBean> = MutableLiveData()

    /**
     * The cached user, if any, is posted first so the page has data before the network replies. A
     * successful reply then replaces it and refreshes the cache.
     */
    fun getUserInfo() {
        //优先获取缓存
        CommonSpUtils.userInfo?.let { _mData.postValue(it) }
        requestApi(
            block = {
                getApiService().getUserInfo()
            },
            success = {
                _mData.value = it
                CommonSpUtils.saveUserInfo(it)
            },
        )
    }

    fun checkUpdate(){
        requestApi(
            block = {
                getApiService().checkUpdate(5)
            },
            success = {
                val versionCode = appContext.versionCode
                try {
                    // An empty or null server versionCode posts nothing at all, neither update nor
                    // toast.
                    if (!TextUtils.isEmpty(it.versionCode)) {
                        // Example: with 41 installed, a server value of "42" plus a URL posts the
                        // update, while "42" without a URL, or "41", shows the toast. A
                        // non-numeric value makes toLong throw, and the catch below prints the
                        // trace and continues.
                        if (versionCode < it.versionCode!!.toLong() && !TextUtils.isEmpty(it.apkURL)) {
                            //需要升级
                            updateUi.postValue(it)
                        } else {
                            //当前已是最新版本
                            toastChange.showToast.postValue("当前已是最新版本！")
                        }
                    }
                    it.versionCode
                }catch (e:Exception){
                    e.printStackTrace()
                }
            },
        )
    }
}
