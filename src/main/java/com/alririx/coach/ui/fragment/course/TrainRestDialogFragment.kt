/*
 * Shows a full-screen, non-cancelable rest countdown between training movements, driven by the
 * view model's current action. showDialog attaches the model and shows the dialog, then
 * onViewCreated starts the timer, previews the next movement and wires the buttons. Timer end and
 * Skip both dismiss and call startNext. Quit dismisses and opens a confirmation whose callback
 * calls quitTrain.
 */
package com.alririx.coach.ui.fragment.course

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import com.alririx.coach.R
import com.alririx.coach.databinding.DialogTrainRestBinding
import com.alririx.coach.ui.viewmodel.BaseCourseTrainViewModel
import com.alririx.coach.ui.widget.RestGroupView
import com.alririx.common.utils.DialogUtils
import com.alririx.ktx.ext.clickN

class TrainRestDialogFragment : DialogFragment() {

    companion object {
        const val TAG = "TrainRestDialogFragment"

        @JvmStatic
        fun showDialog(
            transaction: FragmentTransaction,
            viewModel: BaseCourseTrainViewModel
        ): TrainRestDialogFragment {
            val instance = TrainRestDialogFragment()
            // The view model is set only here, not through arguments. An instance created any
            // other way reaches onViewCreated with mViewModel unset and dismisses itself.
            instance.mViewModel = viewModel
            instance.show(transaction, TAG)
            return instance
        }
    }

    private lateinit var mViewModel: BaseCourseTrainViewModel
    private lateinit var mBinding: DialogTrainRestBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the full-screen style is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // onViewCreated gets this binding back from the root view with getBinding, so the returned
        // view must stay the binding's root.
        val binding = DataBindingUtil.inflate<DialogTrainRestBinding>(inflater, R.layout.dialog_train_rest, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside taps do not close the dialog, so it closes only through the
        // timer or the buttons.
        dialog?.setCancelable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The framework also rebuilds dialog fragments on restore through the no-argument
        // constructor, which reaches this guard without a model.
        if (!::mViewModel.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        mBinding = DataBindingUtil.getBinding(view)!!
        // restTime is read from the current action, and the setup below runs only when that action
        // is non-null.
        mViewModel.currentAction?.apply {
            mBinding.restView.start(restTime, 0)
            mBinding.restView.restGroupListener = (object : RestGroupView.RestGroupListener {
                override fun onRestEnd() {
                    dismissAllowingStateLoss()
                    // The dialog is dismissed first, so the next movement starts with the rest
                    // screen already closing.
                    mViewModel.startNext()
                }
            })
            // The preview is for the movement at currentActionIndex + 1; a null result leaves the
            // preview views as inflated.
            mViewModel.getMovementByIndex(mViewModel.currentActionIndex + 1)?.apply {
                mBinding.tvNextName.text = this.name ?: ""
                mBinding.imageNexCover.setImageURI(this.pic)
            }
            mBinding.tvQuitTrain.clickN {
                dismissAllowingStateLoss()
                showEndDialog()
            }
            mBinding.tvPause.clickN {
                // The button label follows the timer state and names the action the next tap will
                // take.
                if (mBinding.restView.isRunning()) {
                    mBinding.restView.pause()
                    mBinding.tvPause.text = "继续"
                } else {
                    mBinding.restView.resume()
                    mBinding.tvPause.text = "暂停"
                }
            }
            // Skip ends the countdown early and then takes the same dismiss-then-startNext path as
            // onRestEnd.
            mBinding.tvSkip.clickN {
                mBinding.restView.stop()
                dismissAllowingStateLoss()
                mViewModel.startNext()
            }
        }
    }

    private fun showEndDialog(){
        val act = requireActivity()
        DialogUtils.showCommonDialog(act, false, "退出确认", "是否结束训练?", "是", "否", {
            // The rest dialog is already dismissed when this runs, so nothing here resumes the
            // countdown.
            mViewModel.quitTrain()
        })
    }
}
