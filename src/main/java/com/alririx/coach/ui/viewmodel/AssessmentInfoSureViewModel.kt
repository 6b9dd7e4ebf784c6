/*
 * Backs a screen that confirms a body assessment and submits it. init reads AssessmentParams from
 * a Bundle and copies its VipInfo into observable fields bound to the form. submitProfile checks
 * those fields and creates a profile through the GalsaNix SDK. A non-empty profile id goes to
 * commit, which uploads the saved photos and, if height or weight changed, updates the member
 * record at the same time, then posts a UiAssessmentEnd. mVipInfo is shared by commit, checkUpdate
 * and getUserObject, so init must run with a VipInfo before any of them.
 */
package com.alririx.coach.ui.viewmodel

import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alririx.coach.data.model.api.apiService
import com.alririx.coach.data.model.api.upAipService
import com.alririx.coach.data.model.bean.AssessmentParams
import com.alririx.coach.data.model.bean.VipInfo
import com.alririx.common.config.PathConfigHelper
import com.alririx.common.event.MessageEvent
import com.alririx.common.utils.CalendarUtils
import com.alririx.common.utils.CommonSpUtils
import com.alririx.mvvmcore.ext.executeResponse
import com.alririx.mvvmcore.network.ExceptionHandle
import com.alririx.mvvmcore.state.ResultState
import com.alririx.mvvmcore.utils.StringUtils
import com.alririx.mvvmcore.viewmodel.BaseViewModel
import com.galsanix.sdk.GalsaNix
import com.galsanix.sdk.callbacks.MWApiCallback
import com.galsanix.sdk.callbacks.errors.MWApiError
import com.galsanix.sdk.guide.MWCreateProfilePost
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.io.File

class AssessmentInfoSureViewModel : BaseViewModel() {
    companion object{
        const val KEY_FRONT_NAME = "front.jpg"
        const val KEY_SIDE_NAME = "side.jpg"
    }

    val uiCommitStatus = MutableLiveData<UiAssessmentEnd>()
    val ageStatus = ObservableField("")
    val nickName = ObservableField("")
    val heightStatus = ObservableField("")//单位cm
    val weightStatus = ObservableField("")
    val sexMaleField = ObservableField(true)
    val sexFeMaleFiled = ObservableField(false)
    /**
     * Result posted to uiCommitStatus only when the upload succeeds and the member update succeeds
     * or was skipped; assessmentParams falls back to a default AssessmentParams when none was
     * passed in.
     */
    inner class UiAssessmentEnd(val profileId:String,val vipInfo: VipInfo?,val assessmentParams: AssessmentParams)
    internal var mAssessmentParams : AssessmentParams? = null
    internal lateinit var mVipInfo : VipInfo
    /**
     * A null bundle leaves every field at its initial value; otherwise the fields are filled from
     * the stored VipInfo.
     */
    fun init(bundle: Bundle?) {
        bundle?.let {
            mAssessmentParams = bundle.getParcelable<AssessmentParams>("AssessmentParams")
            if (mAssessmentParams?.vipInfo != null) {
                mVipInfo = mAssessmentParams!!.vipInfo!!
            }
            updateVipInfo(mVipInfo)
        }
    }

    /**
     * Sex code 1 sets the male flag and 2 the female flag; any other code clears both, and
     * submitProfile then sends "m". Age is filled only when a birthday exists.
     */
    private fun updateVipInfo(vipInfo: VipInfo) {
        val birthday = vipInfo.birthday
        if (birthday != null) {
            val age = CalendarUtils.getAgeByBirth(birthday.year, birthday.month, birthday.day)
            ageStatus.set(age.toString())
        }
        nickName.set(vipInfo.name)
        heightStatus.set(vipInfo.height.toString())
        weightStatus.set(vipInfo.weight.toString())
        sexMaleField.set(vipInfo.sex == 1)
        sexFeMaleFiled.set(vipInfo.sex == 2)
    }

    /**
     * A null post returns at once. Each empty field stops the submit with its own toast, checked
     * in the order name, weight, height.
     */
    fun submitProfile(post: MWCreateProfilePost?) {
        post?:return
        if(TextUtils.isEmpty(nickName.get())){
            toastChange.showToast.postValue("昵称不能为空")
            return
        }
        if(TextUtils.isEmpty(weightStatus.get())){
            toastChange.showToast.postValue("体重不能为空")
            return
        }
        if(TextUtils.isEmpty(heightStatus.get())){
            toastChange.showToast.postValue("身高不能为空")
            return
        }
        post.name = nickName.get()
        post.weight_guess = StringUtils.getNumDecimal(weightStatus.get())
        // Height is typed in centimetres but sent in metres, so "175" becomes 1.75.
        post.height_guess = StringUtils.getNumDecimal(heightStatus.get()) / 100.0
        //gender
        var sex = "m"
        if (sexFeMaleFiled.get() == true)
            sex = "f"
        post.gender = sex
        loadingChange.showDialog.postValue("请稍后...")
        GalsaNix.getApi().createProfile(post, object : MWApiCallback<String>() {
            override fun onSuccess(result: String?) {
                // An empty profile id only closes the dialog, with no toast and no upload.
                if (!TextUtils.isEmpty(result)) {
                    commit(result!!)
                } else {
                    loadingChange.dismissDialog.postValue(false)
                }
            }
            override fun onError(error: MWApiError?) {
                loadingChange.dismissDialog.postValue(false)
                toastChange.showToast.postValue(error?.msg)
            }
        })
    }

    /**
     * Runs the upload and the optional member update as two async jobs in viewModelScope and waits
     * for both before choosing one outcome.
     */
    private fun commit(magicId: String) {
        //同时请求上传评估图片和个人信息更新
        viewModelScope.launch {
            val upAipLiveData = async {
                try {
                    //封装Multipart.Part
                    val builder = MultipartBody.Builder()
                    builder.setType(MultipartBody.FORM)
                    builder.addFormDataPart("ftype", "1")
                    builder.addFormDataPart("profile_id", magicId)
                    builder.addFormDataPart("mw_jwt", GalsaNix.getApi().token)
                    // Missing user id is sent as "1", and a missing assessment type as "0".
                    builder.addFormDataPart("user_id", mVipInfo.userId?:"1")
                    builder.addFormDataPart("type", (mAssessmentParams?.mAssessmentType?.toString() ?: "0"))
                    builder.addFormDataPart("employee_id", CommonSpUtils.userId)

                    // Each photo is attached only if its file exists on disk, so the upload can go
                    // out with one photo or none.
                    val f1 = File(PathConfigHelper.getPath(2), "mw_save_photo_front.jpeg")
                    if (f1.exists()){
                        builder.addFormDataPart("file1", KEY_FRONT_NAME, f1.asRequestBody("image/jpg".toMediaType()))
                    }
                    val f2 = File(PathConfigHelper.getPath(2), "mw_save_photo_side.jpeg")
                    if (f2.exists()){
                        builder.addFormDataPart("file2", KEY_SIDE_NAME, f2.asRequestBody("image/jpg".toMediaType()))
                    }
                    val multipartBody: MultipartBody = builder.build()
                    return@async upAipService.upLoadMultiMediaFile1(multipartBody).executeResponse()
                } catch (e: Exception) {
                    loadingChange.dismissDialog.postValue(true)
                    // Reports the exception's cause when it has one, else the exception itself,
                    // and also closes the dialog here.
                    return@async ResultState.Error(ExceptionHandle.handleException(e.cause ?: e))
                }
            }

            // When checkUpdate is false this job is null, and the success check below treats the
            // update as passed.
            val updateVipLiveData = if (checkUpdate()) {
                async {
                    val jsonObject: JSONObject = getUserObject()
                    val body: RequestBody = jsonObject.toString().toRequestBody("application/json".toMediaType())
                    apiService.updateVip(body).executeResponse()
                }
            } else null

            val result = upAipLiveData.await()
            val result1 = updateVipLiveData?.await()

            val success = result is ResultState.Success && (result1 == null || result1 is ResultState.Success)
            if (success) {
                EventBus.getDefault().post(MessageEvent(48))
                loadingChange.dismissDialog.postValue(true)
                uiCommitStatus.postValue(UiAssessmentEnd(magicId,mVipInfo,mAssessmentParams?: AssessmentParams()))
            } else if (result is ResultState.Error) {
                loadingChange.dismissDialog.postValue(true)
                toastChange.showToast.postValue(result.toString())
            } else if (result1 is ResultState.Error) {
                loadingChange.dismissDialog.postValue(true)
                toastChange.showToast.postValue(result1.toString())
            }
        }
    }

    //校验身高体重是否有修改
    internal fun checkUpdate(): Boolean {
        // Values are compared as Float against the stored record: stored weight 70.0 with field
        // "70.5" returns true, while "70" and 70.0 count as unchanged.
        val weight: Double = StringUtils.getNumDecimal(weightStatus.get())
        if (mVipInfo.weight != weight.toFloat()) return true
        return (mVipInfo.height != StringUtils.getNumDecimal(heightStatus.get()).toFloat())
    }

    /**
     * Height and weight are sent as the strings the user typed, not parsed numbers. Sex uses the
     * same codes updateVipInfo reads, 2 for female and 1 otherwise, and a missing user id becomes
     * an empty string.
     */
    internal fun getUserObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("height", heightStatus.get())
        jsonObject.put("weight", weightStatus.get())
        jsonObject.put("name", nickName.get())
        jsonObject.put("sex", if (sexFeMaleFiled.get() == true) 2 else 1)
        jsonObject.put("user_id", mVipInfo.userId ?: "")
        return jsonObject
    }
}
