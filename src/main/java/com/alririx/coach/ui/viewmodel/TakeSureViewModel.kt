/*
 * Drives a two-shot photo confirmation: each picture is previewed through uiPathUri, then retaken
 * via retry or confirmed via sure, which copies it into a fixed folder. mIsFont tracks which shot
 * is pending. Confirming the first shot flips it to false and asks for the second. Confirming the
 * second posts a navigation target carrying the AssessmentParams. init with a non-null Bundle must
 * run before sure or getCover, because mAssessmentParams is lateinit.
 */
package com.alririx.coach.ui.viewmodel

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alririx.coach.R
import com.alririx.coach.data.model.bean.AssessmentParams
import com.alririx.common.config.PathConfigHelper
import com.alririx.ktx.core.func.copyFile
import com.alririx.mvvmcore.livedata.UnPeekLiveData
import com.alririx.mvvmcore.viewmodel.BaseViewModel
import com.galsanix.sdk.GalsaNix
import com.galsanix.sdk.guide.MWCreateProfilePost
import java.io.File

class TakeSureViewModel : BaseViewModel() {
    /**
     * Path of the photo being previewed; each takeCallBack replaces it.
     */
    private var mPath: String? = null

    lateinit var mAssessmentParams: AssessmentParams
    val uiTitleStatus = MutableLiveData<String>()
    val uiPathUri = MutableLiveData<Uri>()
    val uiToTake = MutableLiveData<Boolean>()
    val uiToPage = UnPeekLiveData<UiToPageStatus>()

    private var mIsFont = true

    fun init(bundle: Bundle?, post: MWCreateProfilePost){
        if(bundle != null){
            mPath = bundle.getString("file_path")
            // A missing AssessmentParams falls back to a default instance, so the lateinit field
            // is set even when the key is absent.
            mAssessmentParams = bundle.getParcelable("AssessmentParams") ?: AssessmentParams()
            // Type 2 selects the first title, and any other type the second.
            uiTitleStatus.postValue(if(mAssessmentParams.mAssessmentType == 2) "体型评估" else "体态评估")
            if(!TextUtils.isEmpty(mPath)){
                val uriStr = Uri.fromFile(File(mPath!!))
                uiPathUri.postValue(uriStr)
            }
        }
    }

    fun retry(){
        // Asks the screen to retake the same shot, since mIsFont is left unchanged.
        uiToTake.postValue(mIsFont)
    }

    fun sure(){
        if(!TextUtils.isEmpty(mPath)){
            // The copy target depends on the pending shot: the front file name while mIsFont is
            // true, the side one afterwards.
            val destPath = if(mIsFont){
                File(PathConfigHelper.getPath(2),"mw_save_photo_front.jpeg")
            }else{
                File(PathConfigHelper.getPath(2),"mw_save_photo_side.jpeg")
            }
            copyFile(File(mPath!!), destPath, true)
            if(mIsFont){
                mIsFont = false
                uiToTake.postValue(false)
            }else{
                val bundle = Bundle()
                bundle.putParcelable("AssessmentParams", mAssessmentParams)
                uiToPage.postValue(
                    UiToPageStatus(if(mAssessmentParams.vipInfo == null) R.id.action_posture_to_chooseVip else R.id.action_assessment_info_sure, bundle))
            }
        }
    }

    fun takeCallBack(data: Intent, isFont: Boolean){
        // The caller decides which shot this photo belongs to, and the next sure acts on that
        // choice.
        mIsFont = isFont
        mPath = GalsaNix.getPhotoUri(data)
        if(TextUtils.isEmpty(mPath)){
            toastChange.showToast.postValue("Photo file is empty")
        }else{
            val uriStr = Uri.fromFile(File(mPath!!))
            uiPathUri.postValue(uriStr)
        }
    }

    /**
     * Uses the same cover choice as TakeViewModel for the first shot; the second shot uses bg_side
     * whatever the type.
     */
    fun getCover(isFont: Boolean) = if(isFont){
        if(mAssessmentParams.mAssessmentType == 2)
            R.drawable.bg_font_shape
        else
            R.drawable.bg_font_posture
    }else{
        R.drawable.bg_side
    }

    inner class UiToPageStatus(val actionId: Int, val bundle: Bundle)
}
