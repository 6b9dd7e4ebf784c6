/*
 * Handles phone login with an SMS code and third-party login, driven by data-bound fields that the
 * page fills in. sendCode and loginByCode check the phone and code fields before making a request.
 * Successful results from both loginByCode and loginThird go through loginSuc, which reads the
 * JWT's expiry, saves the token and posts the user to uiLoginStatus. tType and unionId are shared
 * state, set by initData or loginThird and sent with later SMS and code requests. A 60-second
 * countdown keeps the SMS button disabled after a code is sent.
 */
package com.alririx.coach.ui.viewmodel

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.alririx.coach.R
import com.alririx.coach.data.model.api.getApiService
import com.alririx.coach.data.model.bean.ThirdLoginResponse
import com.alririx.common.model.bean.UserInfo
import com.alririx.common.utils.CommonSpUtils
import com.alririx.ktx.getAppContext
import com.alririx.ktx.ext.getVersionName
import com.alririx.libumeng.model.BaseInfo
import com.alririx.mvvmcore.ext.requestApi
import com.alririx.mvvmcore.ext.requestNoCheck
import com.alririx.mvvmcore.utils.StringUtils
import com.alririx.mvvmcore.viewmodel.BaseViewModel
import com.auth0.android.jwt.JWT

import java.util.HashMap

class LoginViewModel : BaseViewModel() {

    //记录验证码输入框获取焦点
    val uiCodeFocus = MutableLiveData<Boolean>()

    //记录协议选中状态
    val uiAgreementChecked = ObservableField<Boolean>(false)

    //记录登录状态，成功的时候保存用户信息
    val uiLoginStatus = MutableLiveData<UserInfo>()

    //短信状态
    val smsStatus = ObservableField<String>("获取验证码")

    //手机号
    val userName = ObservableField<String>("")

    //验证码
    val verificationCode = ObservableField<String>("")

    //短信点击状态
    val smsEnableStatus = ObservableField<Boolean>(true)

    /**
     * Starts as 0 and unionId starts as null until initData or loginThird sets them; both go out
     * with sendCode and loginByCode.
     */
    private var tType = 0
    private var unionId:String?=null

    //第三方登录状态
    val uiThirdLogin =  MutableLiveData<ThirdLoginResponse>()

    /**
     * Ticks once per second for 60 seconds; it is started only after a send succeeds and is
     * cancelled in onCleared.
     */
    private val countDownTimer = object : CountDownTimer(60000, 1000) {
        // 重写父类方法 每秒钟回调一次方法
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 45,800 ms remaining shows as 45 seconds.
            smsStatus.set("${millisUntilFinished / 1000}秒后重新获取")
        }

        // 重写父类方法 倒计时结束后回调方法
        override fun onFinish() {
            // Turns the SMS button back on only when the countdown ends.
            smsEnableStatus.set(true)
            smsStatus.set("获取验证码")
        }
    }


    /**
     * A null bundle keeps the current values; a missing key gives 0 for tType and null for
     * unionId, as Bundle returns those defaults.
     */
    fun initData(bundle: Bundle?){
        bundle?.let {
            tType = it.getInt("tType")
            unionId = it.getString("unionId")
        }
    }

    //发送验证码
    fun sendCode(){
        // Checks for an empty phone number first, so an empty value gets its own message and never
        // reaches the numeric check.
        if (TextUtils.isEmpty(userName.get())) {
            toastChange.showToast.postValue("手机号不能为空")
        } else if (!StringUtils.isNumeric(userName.get())) {
            toastChange.showToast.postValue("手机号不正确")
        }else{
            //发短信
            uiCodeFocus.postValue(true)
            // The button is disabled and the timer started only in the success callback, so a
            // failed send leaves the button usable.
            requestApi({
                getApiService().sendLoginCode(userName.get()?:"",tType,unionId)
            },{
                toastChange.showToast.postValue(getAppContext().getString(R.string.code_has_sent))
                smsEnableStatus.set(false)
                countDownTimer.start()
            },{
                toastChange.showToast.postValue(it.errorMsg)
            },true)
        }
    }

    //登录
    fun loginByCode(){
        // Compares with false, so a null value in the field does not block login.
        if (uiAgreementChecked.get() == false) {
            toastChange.showToast.postValue("请阅读并接受《用户协议》及《隐私政策》")
            return
        }
        if (TextUtils.isEmpty(userName.get())) {
            toastChange.showToast.postValue("手机号不能为空")
        } else if (!StringUtils.isNumeric(userName.get())) {
            toastChange.showToast.postValue("手机号不正确")
        }else if (TextUtils.isEmpty(verificationCode.get())) {
            toastChange.showToast.postValue("验证码不能为空")
        }else{
            loadingChange.showDialog.postValue("登录中...")
            requestNoCheck({
                var map = HashMap<String,String>()
                map["phone"] = userName.get()?:""
                map["sms"] = verificationCode.get()?:""
                map["channel"] = "android-c"
                map["version"] = getAppContext().getVersionName()
                // The current time in milliseconds, so every request sends a different key.
                map["uniqueKey"] = System.currentTimeMillis().toString()
                map["tType"] = tType.toString()
                map["unionId"] = unionId?:""
                getApiService().loginByCode(map)
            },{
                // Both the outer code and data.status must be 0; when baseInfo is missing, a
                // UserInfo is built from employeeId and the typed phone number.
                if (it.code == 0 && it.data.status == 0) {
                    val userInfo:UserInfo = if (it.data.baseInfo == null){
                        UserInfo(it.data.employeeId,userName.get(),0)
                    }else{
                        it.data.baseInfo!!
                    }
                    loginSuc(it.data.jwt,it.data.employeeId,userInfo)
                } else {
                    toastChange.showToast.postValue(it.error)
                }
            },{
                toastChange.showToast.postValue(it.errorMsg)
            },false)
        }
    }

    /*
    * 第三方登录：3、已注册，直接登录；其余情况交给页面处理
    * */
    fun loginThird(type:Int,info: BaseInfo?){
        if (info != null){
            val map = HashMap<String, String>().apply {
                put("city", info.city)
                put("privilege", info.province)
                put("headImgURL", info.iconurl)
                put("nickname", info.name)
                // Sends "2" only on an exact match of that gender text; any other value sends "1".
                put("sex", if ("女".contentEquals(info.gender)) "2" else "1")
                put("tType", type.toString())
                put("unionId", info.uid)
                put("uniqueKey", info.uid)
                put("channel", "android-c")
                put("version", getAppContext().getVersionName())
            }
            // Stored so that a later bindMobilePhone call sends this provider type and uid with
            // the phone login.
            tType = type
            unionId = info.uid
            requestApi({
                getApiService().loginByThird(map)
            },{
                // Logs in directly only when bind is 3 and baseInfo is present; every other
                // response is posted for the page to handle.
                if (it.bind == 3){
                    if (it.baseInfo == null){
                        uiThirdLogin.postValue(it)
                    }else{
                        loginSuc(it.jwt,it.baseInfo.id,it.baseInfo)
                    }
                }else{
                    uiThirdLogin.postValue(it)
                }
            },{
                toastChange.showToast.postValue(it.errorMsg)
            },true)
        }
    }

    /**
     * Fails on an empty jwt, an empty employeeId, a missing exp claim or a parse exception; each
     * case closes the dialog and shows the same toast.
     */
    private fun loginSuc(jwt: String?,employeeId: String?,userInfo: UserInfo?){
        if (TextUtils.isEmpty(jwt)){
            loadingChange.dismissDialog.postValue(false)
            toastChange.showToast.postValue("登录失败")
        }else{
            try {
                val exp = JWT(jwt!!).getClaim("exp").asLong()
                if (TextUtils.isEmpty(employeeId) || exp == null){
                    loadingChange.dismissDialog.postValue(false)
                    toastChange.showToast.postValue("登录失败")
                }else{
                    // exp is multiplied by 1000 before saving, for example an exp of 1,000 is
                    // saved as 1,000,000.
                    CommonSpUtils.saveToken(jwt, employeeId!!, exp * 1000)
                    uiLoginStatus.postValue(userInfo)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                loadingChange.dismissDialog.postValue(false)
                toastChange.showToast.postValue("登录失败")
            }
        }
    }

    //绑定手机号
    fun bindMobilePhone(){
        // Reuses the code login, so the stored tType and unionId link the phone number to the
        // third-party account.
        loginByCode()
    }

    override fun onCleared() {
        // Stops the timer so that later ticks do not update fields after the ViewModel is cleared.
        countDownTimer.cancel()
        super.onCleared()
    }

}
