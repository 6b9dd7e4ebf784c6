/*
 * Holds the signed-in user as observable state; loginOut first clears stored login data and then
 * posts null to observers.
 */
package com.alririx.common.event

import com.alririx.common.model.bean.UserInfo
import com.alririx.common.utils.CommonSpUtils
import com.alririx.mvvmcore.livedata.UnPeekLiveData
import com.alririx.mvvmcore.viewmodel.BaseViewModel

class UserAppViewModel : BaseViewModel() {
    var userinfo = UnPeekLiveData<UserInfo?>()

    /**
     * 更新用户信息
     */
    fun updateUserInfo(info: UserInfo?) {
        // A null info is ignored, so clearing the user only happens through loginOut.
        info?.let {
            userinfo.postValue(it)
        }
    }

    /**
     * 退出登录下
     */
    fun loginOut() {
        CommonSpUtils.loginOut()
        userinfo.postValue(null)
    }
}
