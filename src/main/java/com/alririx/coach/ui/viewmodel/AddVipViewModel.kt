/*
 * Collects a new member's profile and phone number, sends an SMS verification code with a
 * 60-second resend countdown, and submits the registration. sendCode checks the phone, asks for
 * focus on the code input, and on success disables sending and starts the timer, which turns
 * sending back on when it finishes. addVip checks the profile in checkCommit, then the phone and
 * the code. It posts a JSON body built by getUserObject plus phone and sms, and on success
 * publishes the new VipInfo both on EventBus and through uiAddVipStatus. Validation failures and
 * request errors are reported through toastChange.showToast.
 */
package com.alririx.coach.ui.viewmodel

import android.os.CountDownTimer
import android.text.TextUtils

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.alririx.coach.R
import com.alririx.coach.data.model.api.getApiService
import com.alririx.coach.data.model.bean.VipInfo
import com.alririx.coach.utils.UserUtils
import com.alririx.common.event.MessageEvent
import com.alririx.common.model.api.getCommonService
import com.alririx.common.model.bean.BirthdayBean
import com.alririx.common.utils.CalendarUtils
import com.alririx.ktx.getAppContext
import com.alririx.mvvmcore.ext.requestApi
import com.alririx.mvvmcore.utils.StringUtils

import java.util.Date

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class AddVipViewModel : TakeViewModel() {
    /**
     * Cleared after a code is sent and set back by the countdown's onFinish.
     */
    val smsEnableStatus = ObservableField(true)
    val codeField = ObservableField("")
    val smsStatus = ObservableField("获取验证码")
    val uiCodeFocus = MutableLiveData<Boolean>()
    /**
     * The two sex flags are separate fields, so both can be false; checkCommit rejects that case.
     */
    val sexMaleField = ObservableField(true)
    val sexFeMaleFiled = ObservableField(false)
    val birthdayField = ObservableField("")
    val phoneNumField = ObservableField("")
    val nickNameField = ObservableField("")
    val heightField = ObservableField("")
    val weightField = ObservableField("")
    val uiAddVipStatus = MutableLiveData<VipInfo>()
    private var mBirthdayBean : BirthdayBean?=null

    fun updateBirthday(date : Date){
        val ymd = CalendarUtils.getDate(date)
        // The structured date is kept for the request body and VipInfo, while birthdayField holds
        // only the display text.
        mBirthdayBean = BirthdayBean(ymd[0], ymd[1], ymd[2])
        birthdayField.set(UserUtils.getBirthdayStr(mBirthdayBean))
    }

    fun sendCode(){
        if (TextUtils.isEmpty(phoneNumField.get())){
            toastChange.showToast.postValue("手机号不能为空")
        } else if(!StringUtils.isNumeric(phoneNumField.get())){
            toastChange.showToast.postValue("手机号不正确")
        } else {
            // Focus is requested before the request is sent, whatever its outcome.
            uiCodeFocus.postValue(true)
            requestApi({
                getApiService()
                    .sendLoginCode(phoneNumField.get()?:"", 0, null)
            }, {
                toastChange.showToast.postValue(getAppContext().getString(R.string.code_has_sent))
                smsEnableStatus.set(false)
                countDownTimer.start()
            }, {
                toastChange.showToast.postValue(it.errorMsg)
            }, true)
        }
    }

    fun addVip(){
        // Profile fields are checked before phone and code. Each check stops at the first failure
        // and shows exactly one message.
        if (!checkCommit()){
            return
        }

        if (TextUtils.isEmpty(phoneNumField.get())){
            toastChange.showToast.postValue("请输入正确的手机号")
            return
        }

        if (TextUtils.isEmpty(codeField.get())){
            toastChange.showToast.postValue("请输入验证码")
            return
        }
        requestApi({
            // The body is sent as application/json, for example
            // {"height":"175","weight":"70","name":…,"sex":1,"birthday":{…},"phone":…,"sms":…}.
            getCommonService().addVip(
                getUserObject()
                    .put("phone", phoneNumField.get())
                    .put("sms", codeField.get())
                    .toString()
                    .toRequestBody("application/json".toMediaType()))
        }, {
            val vipInfo = VipInfo(
                it.userId,
                nickNameField.get(),
                if(sexFeMaleFiled.get() == true) 2 else 1,
                mBirthdayBean,
                phoneNumField.get(),
                StringUtils.getNumDecimal(heightField.get()).toFloat(),
                StringUtils.getNumDecimal(weightField.get()).toFloat())
            // Subscribers receive the new VipInfo under event code 32, alongside the
            // uiAddVipStatus observers.
            EventBus.getDefault().post(MessageEvent(32, vipInfo))
            uiAddVipStatus.postValue(vipInfo)
        }, {
            toastChange.showToast.postValue(it.errorMsg)
        })
    }

    private fun checkCommit() : Boolean{
        if (TextUtils.isEmpty(nickNameField.get())){
            toastChange.showToast.postValue("名称不能为空")
            return false
        }

        if (TextUtils.isEmpty(heightField.get())){
            toastChange.showToast.postValue("身高不能为空")
            return false
        }

        if (TextUtils.isEmpty(weightField.get())){
            toastChange.showToast.postValue("体重不能为空")
            return false
        }

        if (TextUtils.isEmpty(birthdayField.get())){
            toastChange.showToast.postValue("生日不能为空")
            return false
        }

        // Passes when either flag is true, e.g. male true and female false.
        if (sexFeMaleFiled.get() != true && sexMaleField.get() != true){
            toastChange.showToast.postValue("请选择性别")
            return false
        }

        return true
    }

    private fun getUserObject() : JSONObject {
        val userObj = JSONObject()
        userObj.put("height", heightField.get())
        userObj.put("weight", weightField.get())
        userObj.put("name", nickNameField.get())
        // Sex is 1 only when sexMaleField is true; false or null sends 2.
        userObj.put("sex", if (sexMaleField.get() != true) 2 else 1)
        // The birthday object is added only after updateBirthday has run; if birthdayField was
        // filled by other means, it is left out.
        if (mBirthdayBean != null){
            val birthdayObj = JSONObject()
            birthdayObj.put("day", mBirthdayBean!!.day)
            birthdayObj.put("month", mBirthdayBean!!.month)
            birthdayObj.put("year", mBirthdayBean!!.year)
            userObj.put("birthday", birthdayObj)
        }
        return userObj
    }

    /**
     * Runs for 60000 ms with a tick every 1000 ms. A tick at 45300 ms remaining shows 45 seconds.
     */
    private val countDownTimer = object : CountDownTimer(1000L * 60, 1000){
        override fun onTick(millisUntilFinished: Long) {
            smsStatus.set((millisUntilFinished / 1000).toString() + "秒后重新获取")
        }

        override fun onFinish() {
            smsEnableStatus.set(true)
            smsStatus.set("获取验证码")
        }

    }

    override fun onCleared() {
        // Cancelling stops ticks from updating the fields after the ViewModel is cleared.
        countDownTimer.cancel()
        super.onCleared()
    }
}
