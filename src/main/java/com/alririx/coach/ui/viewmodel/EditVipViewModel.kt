/*
 * Backs a screen for editing or deleting one member, whose VipInfo arrives in the bundle and is
 * copied into the observable fields bound to the form. Input changes go through verifyInput or
 * updateBirthday, and both recompute whether the form differs from vipInfo. commit checks the
 * form, copies the edits into vipInfo, sends them as JSON to updateVip, then posts event 33 and a
 * true uiReturnStatus. deleteVip sends the user id, then posts event 35 and a false
 * uiReturnStatus. vipInfo is changed before the update request goes out, so it keeps the edits
 * even if that request fails.
 */
package com.alririx.coach.ui.viewmodel

import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alririx.coach.data.model.api.getApiService
import com.alririx.coach.data.model.bean.VipInfo
import com.alririx.coach.utils.UserUtils
import com.alririx.common.event.MessageEvent
import com.alririx.common.model.bean.BirthdayBean
import com.alririx.common.utils.CalendarUtils
import com.alririx.mvvmcore.ext.requestApi
import com.alririx.mvvmcore.utils.StringUtils
import com.alririx.mvvmcore.viewmodel.BaseViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.util.Calendar
import java.util.Date

class EditVipViewModel : BaseViewModel() {
    val sexMaleField = ObservableField(true)
    /**
     * Only initData sets this; commit and checkUpdate read sexMaleField alone, sending sex 1 when
     * it is true and 2 otherwise.
     */
    val sexFeMaleFiled = ObservableField(false)
    val birthdayField = ObservableField("")
    val phoneNumField = ObservableField("")
    val nickNameField = ObservableField("")
    val heightField = ObservableField("")
    val weightField = ObservableField("")
    val phoneField = ObservableField("")
    /**
     * When null, initData is skipped, checkUpdate posts nothing and no birthday or user_id is
     * sent.
     */
    var vipInfo: VipInfo? = null
    /** true after a save, false after a delete. */
    val uiReturnStatus = MutableLiveData<Boolean>()

    /**
     * Posted by checkUpdate: true when any compared form value differs from vipInfo.
     */
    val uiUpdateInfoStatus = MutableLiveData<Boolean>()

    /**
     * A birthday picked in this session, kept apart from vipInfo so checkUpdate can compare the
     * two; commit copies it in.
     */
    private var newBirthdayBean: BirthdayBean? = null


    /**
     * Takes any string, ignores it and recomputes the change state.
     */
    val verifyInput = { _: String ->
        checkUpdate()
    }

    /**
     * A null bundle or a missing "VipInfo" entry leaves every field at its default.
     */
    fun init(bundle: Bundle?) {
        if (bundle == null) return
        vipInfo = bundle.getParcelable("VipInfo")
        if (vipInfo != null) {
            initData(vipInfo!!)
        }
    }

    private fun initData(userInfo: VipInfo) {
        birthdayField.set(UserUtils.getBirthdayStr(userInfo.birthday))
        nickNameField.set(userInfo.name)
        phoneNumField.set(userInfo.phone)
        heightField.set(userInfo.height.toString())
        weightField.set(userInfo.weight.toString())
        phoneField.set(userInfo.phone)
        sexMaleField.set(userInfo.sex == 1)
        sexFeMaleFiled.set(userInfo.sex == 2)
    }

    /**
     * Uses the picked birthday first, then the stored one, then the current calendar; the month
     * goes in one lower than the bean holds, so a bean month of 3 is passed as 2.
     */
    fun getBirthdayCalendar(): Calendar {
        return if (newBirthdayBean != null) {
            CalendarUtils.getCalendar(
                newBirthdayBean!!.year,
                newBirthdayBean!!.month - 1,
                newBirthdayBean!!.day
            )
        } else {
            vipInfo?.birthday?.let {
                CalendarUtils.getCalendar(it.year, it.month - 1, it.day)
            } ?: run {
                CalendarUtils.currentCalendar
            }
        }
    }

    /**
     * The first three elements of getDate's array go to the BirthdayBean constructor in that
     * order.
     */
    fun updateBirthday(date: Date) {
        val dateArray = CalendarUtils.getDate(date)
        newBirthdayBean = BirthdayBean(dateArray[0], dateArray[1], dateArray[2])
        birthdayField.set(UserUtils.getBirthdayStr(newBirthdayBean))
        checkUpdate()
    }

    /**
     * Checks name, height, weight and birthday in that order, stopping at the first empty one with
     * its own toast.
     */
    private fun checkCommit(): Boolean {
        if (TextUtils.isEmpty(nickNameField.get())) {
            toastChange.showToast.postValue("名称不能为空")
            return false
        }
        if (TextUtils.isEmpty(heightField.get())) {
            toastChange.showToast.postValue("身高不能为空")
            return false
        }
        if (TextUtils.isEmpty(weightField.get())) {
            toastChange.showToast.postValue("体重不能为空")
            return false
        }
        if (TextUtils.isEmpty(birthdayField.get())) {
            toastChange.showToast.postValue("生日不能为空")
            return false
        }
        return true
    }

    fun commit() {
        if (checkCommit()) {
            // Must run before getUserObject, which reads the birthday only from vipInfo.
            newBirthdayBean?.let {
                vipInfo?.birthday = it
            }
            val root = getUserObject()
            val requestBody =
                root.toString().toRequestBody("application/json".toMediaType())
            requestApi({
                getApiService().updateVip(requestBody)
            }, {
                // The event carries vipInfo after getUserObject has written the form values into
                // it.
                EventBus.getDefault()
                    .post(
                        MessageEvent(
                            33,
                            vipInfo
                        )
                    )
                uiReturnStatus.postValue(true)
            }, {
                toastChange.showToast.postValue(it.errorMsg)
            })
        }
    }

    /**
     * Height and weight are sent as the raw field strings, but stored locally as floats through
     * getNumDecimal; user_id is added only when non-empty, and the birthday object only when
     * vipInfo has a birthday.
     */
    private fun getUserObject(): JSONObject {
        val root = JSONObject()
        root.put("height", heightField.get())
        root.put("weight", weightField.get())
        root.put("name", nickNameField.get())
        if (!TextUtils.isEmpty(vipInfo?.userId)) {
            root.put("user_id", vipInfo?.userId ?: "")
        }
        root.put("sex", if (sexMaleField.get() == true) 1 else 2)

        if (vipInfo?.birthday != null) {
            val birthday = vipInfo?.birthday
            val birthdayObject = JSONObject()
            birthdayObject.put("day", birthday?.day)
            birthdayObject.put("month", birthday?.month)
            birthdayObject.put("year", birthday?.year)
            root.put("birthday", birthdayObject)
        }
        //刷新本地
        vipInfo?.apply {
            height = StringUtils.getNumDecimal(heightField.get()).toFloat()
            weight = StringUtils.getNumDecimal(weightField.get()).toFloat()
            name = nickNameField.get()
            this.sex = if (sexMaleField.get() == true) 1 else 2
        }
        return root
    }

    /**
     * For example, sexMaleField true against a stored sex of 2 compares 1 with 2 and posts true;
     * any one difference is enough.
     */
    fun checkUpdate() {
        vipInfo?.apply {
            if ((if (sexMaleField.get() == true) 1 else 2) != this.sex ||
                checkBirthdayUpdate(newBirthdayBean) ||
                !TextUtils.equals(this.name, nickNameField.get()) ||
                this.height != StringUtils.getNumDecimal(heightField.get()).toFloat() ||
                this.weight != StringUtils.getNumDecimal(weightField.get()).toFloat()
            ) {
                uiUpdateInfoStatus.postValue(true)
            } else {
                uiUpdateInfoStatus.postValue(false)
            }
        }
    }

    /**
     * A null or empty phone is ignored; the phone is written into vipInfo directly, is not part of
     * getUserObject's JSON and does not trigger checkUpdate.
     */
    fun updatePhone(phone: String?) {
        if (!TextUtils.isEmpty(phone)) {
            vipInfo?.phone = phone
            phoneNumField.set(phone)
            // The field the edit screen shows, which keeps its edits when it comes back.
            phoneField.set(phone)
        }
    }

    /**
     * 删除会员信息
     */
    fun deleteVip() {
        // On success the event carries only the user id, and uiReturnStatus turns false so the
        // screen can tell a delete from a save.
        requestApi({
            getApiService().deleteVip(vipInfo?.userId)
        }, {
            EventBus.getDefault().post(
                MessageEvent(
                    35,
                    vipInfo?.userId
                )
            )
            uiReturnStatus.postValue(false)
        }, {
            toastChange.showToast.postValue(it.errorMsg)
        })
    }
}
