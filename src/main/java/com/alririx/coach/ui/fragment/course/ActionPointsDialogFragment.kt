/*
 * Shows a full-screen dialog that the user cannot cancel, with a looping video, an HTML
 * description and a cover image taken from a shared course-training view model. showDialog creates
 * the dialog, gives it the view model and shows it. onViewCreated then wires the views and
 * observes uiVideoUrl. Each non-null MomentBean replaces the text, cover and video and starts
 * playback. When the player is prepared, onPrepared turns on looping and hides the cover once the
 * first video frame is drawn.
 */
package com.alririx.coach.ui.fragment.course

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.alririx.coach.R
import com.alririx.coach.data.model.bean.MomentBean
import com.alririx.coach.databinding.DialogActionPointsBinding
import com.alririx.coach.ui.viewmodel.BaseCourseTrainViewModel
import com.alririx.ktx.ext.clickN

class ActionPointsDialogFragment : DialogFragment() ,MediaPlayer.OnPreparedListener{

    private lateinit var mBinding: DialogActionPointsBinding
    /**
     * Assigned only by showDialog. An instance created any other way reaches onViewCreated with
     * this unset and is dismissed there.
     */
    private lateinit var mViewModel: BaseCourseTrainViewModel
    private var mediaController: MediaController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog window is created, for the full-screen
        // theme to take effect.
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<DialogActionPointsBinding>(inflater, R.layout.dialog_action_points, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // With cancel disabled, neither back presses nor touches outside the dialog close it, so
        // btnClose is the only way out.
        dialog?.setCancelable(false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads back the binding that onCreateView inflated with DataBindingUtil; the !! relies on
        // that view being the binding root.
        mBinding = DataBindingUtil.getBinding<DialogActionPointsBinding>(view)!!
        if (!::mViewModel.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        mBinding.data = mViewModel
        mBinding.btnClose.clickN {
            dismissAllowingStateLoss()
        }
        mediaController = MediaController(requireContext())
        mediaController?.setAnchorView(mBinding.videoView)
        mBinding.videoView.setMediaController(mediaController)
        mBinding.videoView.setOnPreparedListener(this)
        // Null emissions are ignored. Each new MomentBean replaces the description, cover and
        // video source and calls start again, so switching moments restarts playback on the new
        // video.
        mViewModel.uiVideoUrl.observe(this, Observer<MomentBean> {
            if (it != null) {
                mBinding.tvDes.text = Html.fromHtml(it.stepEditor)
                mBinding.imageCover.setImageURI(it.pic)
                mBinding.videoView.setVideoURI(Uri.parse(it.video))
                mBinding.videoView.start()
            }
        })
    }
    companion object {
        const val TAG = "TrainRestDialogFragment"
        @JvmStatic
        fun showDialog(transaction: FragmentTransaction, viewModel: BaseCourseTrainViewModel):ActionPointsDialogFragment {
            val dialog = ActionPointsDialogFragment()
            dialog.mViewModel = viewModel
            dialog.show(transaction, TAG)
            return dialog
        }
    }

    override fun onPrepared(mp: MediaPlayer?) {
        mp?.let {
            it.isLooping = true
            // Returning true marks every info event as handled.
            mp.setOnInfoListener(object: MediaPlayer.OnInfoListener {
                override fun onInfo(p0: MediaPlayer?, what: Int, extra: Int): Boolean {
                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        // The cover stays up until a real frame is drawn, so the user never sees a
                        // blank video surface while the video buffers.
                        if (mBinding.imageCover.visibility == View.VISIBLE) {
                            mBinding.imageCover.visibility = View.GONE
                        }
                    }
                    return true
                }
            })
        }
    }

}
