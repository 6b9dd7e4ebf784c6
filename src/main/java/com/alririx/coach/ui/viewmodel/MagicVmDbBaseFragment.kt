/*
 * Base fragment that runs a camera capture flow driven by its TakeViewModel. When
 * uiPhotographStatus emits, it asks for the CAMERA permission and, once granted, launches
 * GalsaNix.takePhoto with the emitted request code. The photo comes back through onActivityResult,
 * where a front-photo result goes to GalsaNix.handlePhoto together with the activity-scoped
 * MainViewModel's post, and then to takeBack. Emissions of uiToTakeSureStatus navigate with their
 * action id and bundle. Neither flow starts unless startObserve has run.
 */
package com.alririx.coach.ui.viewmodel

import android.Manifest
import android.content.Intent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.alririx.common.base.AppVmDbBaseFragment
import com.alririx.ktx.ext.permission.request
import com.alririx.ktx.ext.toast
import com.galsanix.sdk.GalsaNix
import com.galsanix.sdk.camera.CameraInfo

abstract class MagicVmDbBaseFragment<VM: TakeViewModel, DB: ViewDataBinding> : AppVmDbBaseFragment<VM, DB>() {

    companion object{
        const val REQUEST_FRONT: Int = 0x19
        const val REQUEST_SIDE: Int = 0x1A
    }

    /**
     * Any outcome other than a grant (denied, rationale or never ask again) shows the same toast
     * and never opens the camera.
     */
    private fun requestPermission(title: String, desc: String, cover: Int, requestCode: Int){
        requireActivity().request(
            Manifest.permission.CAMERA,
        ) {
            onGranted {
                take(title, desc, cover, requestCode)
            }
            onDenied {
                toast(requireContext(), "请开启相机权限")
            }
            onShowRationale {
                toast(requireContext(), "请开启相机权限")
            }
            onNeverAskAgain {
                toast(requireContext(), "请开启相机权限")
            }
        }
    }

    /**
     * The requestCode given here is the one onActivityResult receives later, so it decides which
     * branch handles the photo.
     */
    fun take(title: String, desc: String, cover: Int, requestCode: Int){
        val info = CameraInfo().apply {
            this.title = title
            this.desc = desc
            this.cover = cover
            this.confirm = false
        }
        GalsaNix.takePhoto(this, requestCode, info)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode 3 is processed. Any other result, or a null Intent, is ignored after
        // super runs.
        if(resultCode == 3){
            data?.run {
                when(requestCode){
                    REQUEST_FRONT -> {
                        // The provider is scoped to the activity, so every fragment in it shares
                        // this one post object.
                        val post = ViewModelProvider(requireActivity()).get(MainViewModel::class.java).post
                        if(GalsaNix.handlePhoto(this, true, post)){
                            (mViewModel as TakeViewModel).takeBack(this)
                        }
                    }
                }
            }
        }
    }

    override fun startObserve() {
        super.startObserve()
        (mViewModel as TakeViewModel).uiPhotographStatus.observe(this){
            // Null emissions are skipped, so no permission request is made for them.
            it?.run {
                requestPermission(title, des, cover, requestCode)
            }
        }

        (mViewModel as TakeViewModel).uiToTakeSureStatus.observe(this){
            it?.run {
                findNavController().navigate(actionId, bundle)
            }
        }
    }
}
