/*
 * Confirms a captured assessment photo and lets the user retake it. Buttons forward to
 * TakeSureViewModel, and the view model drives the screen through LiveData: the toolbar title, the
 * image URI, camera launches and navigation targets. The activity-scoped MainViewModel is fetched
 * in createViewModel, before this fragment's model exists. Its post value is passed to the view
 * model's init and to GalsaNix.handlePhoto. Camera results come back through onActivityResult, and
 * the request code tells a front shot from a side shot.
 */
package com.alririx.coach.ui.fragment.assessment

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.alririx.coach.R
import com.alririx.coach.databinding.FragmentTakeSureBinding
import com.alririx.coach.ui.viewmodel.MainViewModel
import com.alririx.coach.ui.viewmodel.TakeSureViewModel
import com.alririx.common.base.AppVmDbBaseFragment
import com.alririx.common.ext.initClose
import com.alririx.ktx.ext.clickN
import com.facebook.drawee.backends.pipeline.Fresco
import com.galsanix.sdk.GalsaNix
import com.galsanix.sdk.camera.CameraInfo

class TakeSureFragment: AppVmDbBaseFragment<TakeSureViewModel, FragmentTakeSureBinding>() {
    companion object {
        const val EXTRA_PATH = "file_path"
        const val EXTRA_IS_FONT = "isFont"
        /**
         * The request code chosen when the camera launches is read back in onActivityResult to
         * decide front versus side.
         */
        const val REQUEST_FRONT = 25
        const val REQUEST_SIDE = 26
        const val EXTRA_TITLE = "title"
    }

    lateinit var activityModel: MainViewModel

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.btnRetry.clickN {
            mViewModel.retry()
        }
        mBinding.btnSure.clickN {
            mViewModel.sure()
        }
    }

    override fun initData() {
        super.initData()
        // Asking the activity's provider returns the same MainViewModel instance already stored in
        // activityModel.
        val model = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        mViewModel.init(arguments, model.post)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 3 with non-null data is processed. takeCallBack runs only when
        // handlePhoto accepts the photo.
        if(resultCode == 3 && data != null) {
            val isFront = requestCode == REQUEST_FRONT
            if(GalsaNix.handlePhoto(data, isFront, activityModel.post)) {
                mViewModel.takeCallBack(data, requestCode == REQUEST_FRONT)
            }
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel.uiTitleStatus.observe(this, androidx.lifecycle.Observer {
            if(it != null) {
                // Closing pops the back stack directly, rather than navigating up as the result
                // screen does.
                mBinding.includeToolbar.toolbar.initClose(requireActivity(), it) {
                    findNavController().popBackStack()
                }
            }
        })
        mViewModel.uiPathUri.observe(this, androidx.lifecycle.Observer {
            if(it != null) {
                // The same URI is cleared from the memory and disk caches, so setImageURI decodes
                // the file again instead of showing a cached copy.
                val imagePipeline = Fresco.getImagePipeline();
                imagePipeline.evictFromMemoryCache(it);
                imagePipeline.evictFromDiskCache(it);
                imagePipeline.evictFromCache(it);
                mBinding.imageView.setImageURI(it)
            }
        })
        mViewModel.uiToTake.observe(this, androidx.lifecycle.Observer {
            val camera = CameraInfo().apply {
                // true gives the front title from resources, false gives the literal "side". The
                // cover image also depends on the same flag.
                title = if(it) getString(R.string.magic_take_font) else "side"
                desc = getString(R.string.magic_take_des)
                cover = mViewModel.getCover(it)
                confirm = false
            }
            GalsaNix.takePhoto(this, if(it) REQUEST_FRONT else REQUEST_SIDE, camera)
        })
        mViewModel.uiToPage.observe(this, androidx.lifecycle.Observer {
            if(it != null) {
                findNavController().navigate(it.actionId, it.bundle)
            }
        })
    }

    /**
     * activityModel must be assigned before any observer or onActivityResult reads it; this
     * override runs before the fragment's model is created.
     */
    override fun createViewModel(): TakeSureViewModel {
        // The shared activity-scoped model must be ready before this fragment's model is created
        activityModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        return super.createViewModel()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_take_sure
    }
}
