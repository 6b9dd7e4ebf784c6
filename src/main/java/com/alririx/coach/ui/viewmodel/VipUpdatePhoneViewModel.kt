/*
 * Changes a member's phone number after SMS verification, with its input state held in
 * data-binding fields. init takes the member's userId and current phone from a parcelled VipInfo.
 * sendCode checks the entered number, requests a code, disables sending and starts a 60-second
 * countdown whose label ticks each second and re-enables sending when it ends. update checks the
 * inputs, posts a JSON change request, and on success publishes the new number on EventBus and
 * sets updateStatus. The timer is cancelled when the ViewModel is cleared.
 */
package com.alririx.coach.ui.viewmodel

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alririx.coach.R
import com.alririx.coach.data.model.api.getApiService
import com.alririx.coach.data.model.bean.VipInfo
import com.alririx.common.event.MessageEvent
import com.alririx.ktx.appContext
import com.alririx.mvvmcore.ext.requestApi
import com.alririx.mvvmcore.utils.StringUtils
import com.alririx.mvvmcore.viewmodel.BaseViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class VipUpdatePhoneViewModel : BaseViewModel() {
    val uiCodeFocus = MutableLiveData<Boolean>()
    /**
     * False from a successful code send until the countdown finishes.
     */
    val smsEnableStatus = ObservableField<Boolean>(true)
    val codeField = ObservableField<String>("")
    val smsStatus = ObservableField<String>("获取验证码")
    val phoneNumField = ObservableField<String>("")
    val oldPhoneNumField = ObservableField<String>("")
    val updateStatus = MutableLiveData<Boolean>()
    /**
     * Null when the bundle or its VipInfo is missing; org.json's put drops a key whose value is
     * null, so user_id is then left out of the request.
     */
    private var vipId: String? = null

    fun init(bundle: Bundle?) {
        bundle?.apply {
            val vipInfo = getParcelable<VipInfo>("VipInfo")
            vipId = vipInfo?.userId
            vipInfo?.apply {
                oldPhoneNumField.set(phone)
            }
        }
    }


    /**
     * Runs for 60000 ms with 1000 ms ticks. onTick shows whole seconds by integer division, so
     * 59500 ms remaining displays 59.
     */
    private val countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        override fun onFinish() {
            smsEnableStatus.set(true)
            smsStatus.set("获取验证码")
        }

        override fun onTick(millisUntilFinished: Long) {
            smsStatus.set("${(millisUntilFinished / 1000)}秒后重新获取")
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the countdown so it no longer updates the fields after the ViewModel is gone.
        countDownTimer.cancel()
    }

    fun sendCode() {
        if (TextUtils.isEmpty(phoneNumField.get())) {
            toastChange.showToast.postValue("手机号不能为空")
        } else if (StringUtils.isNumeric(phoneNumField.get())) {
            uiCodeFocus.postValue(true)
            requestApi({ getApiService().sendLoginCode(phoneNumField.get() ?: "", 0, null) }, {
                toastChange.showToast.postValue(appContext.getString(R.string.code_has_sent))
                smsEnableStatus.set(false)
                countDownTimer.start()
            }, {
                toastChange.showToast.postValue(it.errorMsg)
            }, true)
        } else {
            toastChange.showToast.postValue("手机号不正确")
        }
    }

    fun update() {
        // Unlike sendCode, update does not check that the number is numeric.
        if (TextUtils.isEmpty(phoneNumField.get())) {
            toastChange.showToast.postValue("手机号不能为空")
        } else if (TextUtils.isEmpty(codeField.get())) {
            toastChange.showToast.postValue("验证码不能为空")
        } else {
            requestApi(
                {
                    val content = JSONObject().apply {
                        put("new_phone", phoneNumField.get())
                        put("sms", codeField.get())
                        put("user_id", vipId)
                    }.toString()
                    val body = content.toRequestBody("application/json".toMediaType())
                    getApiService().changeUserPhone(body)
                },
                {
                    // The event goes out before updateStatus is posted and carries the new number
                    // as read from the field.
                    EventBus.getDefault().post(MessageEvent(34, phoneNumField.get()))
                    updateStatus.postValue(true)
                }, {
                    toastChange.showToast.postValue(it.errorMsg)
                }, true
            )
        }
    }
}
