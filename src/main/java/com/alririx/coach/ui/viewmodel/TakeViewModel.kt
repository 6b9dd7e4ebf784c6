/*
 * Starts a photo assessment and passes the captured picture on to a confirmation page. Both
 * startAssessment overloads store the AssessmentParams and a navigation action id. They then post
 * a UiPhotographStatus with the shared title, description, request code 25 and a cover chosen by
 * assessment type. takeBack reads the photo path from the returned Intent and posts it in a Bundle
 * together with the stored action id, so a startAssessment call must come first.
 */
package com.alririx.coach.ui.viewmodel

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.alririx.coach.R
import com.alririx.coach.data.model.bean.AssessmentParams
import com.alririx.coach.data.model.bean.VipInfo
import com.alririx.ktx.appContext
import com.alririx.mvvmcore.livedata.UnPeekLiveData
import com.alririx.mvvmcore.viewmodel.BaseViewModel
import com.galsanix.sdk.GalsaNix

open class TakeViewModel : BaseViewModel() {

    val uiPhotographStatus = UnPeekLiveData<UiPhotographStatus>()
    val uiToTakeSureStatus = UnPeekLiveData<UiPostureSureStatus>()

    /**
     * Set by startAssessment; while it is null, takeBack posts an empty Bundle with no path or
     * params.
     */
    private var mAssessmentParams: AssessmentParams? = null
    private var mTagActionId = 0

    fun startAssessment(params: AssessmentParams, tagActionId: Int){
        mAssessmentParams = params
        mTagActionId = tagActionId
        val title = appContext.getString(R.string.magic_take_font)
        val des = appContext.getString(R.string.magic_take_des)
        // Type 2 selects the shape cover; any other type, including null params, gets the posture
        // one.
        val cover = if(mAssessmentParams?.mAssessmentType == 2)
            R.drawable.bg_font_shape
        else
            R.drawable.bg_font_posture
        uiPhotographStatus.postValue(UiPhotographStatus(title, des, 25, cover))
    }

    fun startAssessment(vipInfo: VipInfo?, type: Int, tagActionId: Int, fromId: Int){
        // Unlike the other overload, this one builds new params from the separate values instead
        // of reusing a caller's object.
        mAssessmentParams = AssessmentParams(fromId, vipInfo, type)
        mTagActionId = tagActionId
        val title = appContext.getString(R.string.magic_take_font)
        val des = appContext.getString(R.string.magic_take_des)
        val cover = if(mAssessmentParams?.mAssessmentType == 2)
            R.drawable.bg_font_shape
        else
            R.drawable.bg_font_posture
        uiPhotographStatus.postValue(UiPhotographStatus(title, des, 25, cover))
    }


    fun takeBack(data: Intent){
        val path = GalsaNix.getPhotoUri(data)
        // An empty path only raises a toast, and no navigation event is posted.
        if(TextUtils.isEmpty(path)){
            toastChange.showToast.postValue("Photo file is empty")
        }else{
            val bundle = Bundle()
            mAssessmentParams?.run {
                bundle.putString("file_path", path)
                bundle.putParcelable("AssessmentParams", this)
            }
            // mTagActionId is 0 if no startAssessment call has run.
            uiToTakeSureStatus.postValue(UiPostureSureStatus(bundle, mTagActionId))
        }
    }

    inner class UiPhotographStatus(val title: String, val des: String, val requestCode: Int, val cover: Int)

    inner class UiPostureSureStatus(val bundle: Bundle, val actionId: Int)
}
