/*
 * Shows a full-screen dialog for manual control of a free training session. The view model it uses
 * depends on the device type stored in its arguments. showDialog puts the type into the arguments
 * before showing the dialog. onCreateView reads that type and takes the matching view model from
 * the activity's store, so the dialog shares state with anything else in that activity that uses
 * the same class. onStart makes the window fill the screen, and onViewCreated connects the close,
 * end and touch controls to the view model.
 */
package com.alririx.coach.ui.fragment.course

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider

import com.alririx.common.utils.DialogUtils
import com.alririx.coach.R
import com.alririx.coach.databinding.FragmentManualControlFullBinding
import com.alririx.coach.ui.viewmodel.BaseFreeControlViewModel
import com.alririx.coach.ui.viewmodel.FreeTrainOneViewModel
import com.alririx.coach.ui.viewmodel.FreeTrainThreeViewModel
import com.alririx.coach.ui.widget.CustomControlView
import com.alririx.ktx.ext.clickN

class DialogFreeTrainControl : DialogFragment() {

    companion object {
        const val TAG = "DialogFreeTrainingControl"
        const val EXTRA_DEV_TYPE = "dev_type"

        @JvmStatic
        fun showDialog(transaction: FragmentTransaction, devType:Int): DialogFreeTrainControl {
            val dialogManualControlFull = DialogFreeTrainControl()
            val bundle = Bundle()
            bundle.putInt(EXTRA_DEV_TYPE, devType)
            dialogManualControlFull.arguments = bundle
            dialogManualControlFull.show(
                transaction,
                TAG
            )
            return dialogManualControlFull
        }
    }

    /**
     * Assigned in onCreateView, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel:BaseFreeControlViewModel
    private lateinit var mDataBinding: FragmentManualControlFullBinding
    private var mDevType = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_manual_control_full, container, false
        )
        // getInt returns 0 when the key is missing, and the elvis operator covers null arguments.
        // Either way the type falls through to the base view model.
        val type = arguments?.getInt(EXTRA_DEV_TYPE) ?: 0
        mDevType = type
        // Because the provider is scoped to the activity, reopening the dialog with the same type
        // returns the same view model instance and keeps its state. For example, type 12 always
        // gets the activity's single FreeTrainThreeViewModel.
        mViewModel = when(type){
            1->{
                ViewModelProvider(requireActivity()).get(FreeTrainOneViewModel::class.java)
            }
            12->{
                ViewModelProvider(requireActivity()).get(FreeTrainThreeViewModel::class.java)
            }else ->{
                ViewModelProvider(requireActivity()).get(BaseFreeControlViewModel::class.java)
            }
        }
        mDataBinding.viewModel = mViewModel
        return mDataBinding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            setCancelable(true)
            val window: Window = window ?: throw NullPointerException()
            with(window) {
                attributes.gravity = Gravity.CENTER
                // A value of -1 is MATCH_PARENT, so the window fills the screen in both width and
                // height.
                setLayout(-1, -1)
                setBackgroundDrawable(ColorDrawable(Color.WHITE))
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dismissing with state loss allowed avoids an IllegalStateException if the activity has
        // already saved its state.
        mDataBinding.imageClose.clickN { dismissAllowingStateLoss()  }
        // Ending the session asks for confirmation first. Only the OK callback closes the dialog
        // and then sends the end order.
        mDataBinding.txtEnd.clickN {
            DialogUtils.showCommonDialog(requireActivity(),
                message = "是否确认结束？",
                cancelBtn = "取消",
                okCallBack = {
                    dismissAllowingStateLoss()
                    mViewModel.sendEndOrder()
                })
        }
        with(mDataBinding.tvTouch){
            // Pressing the control view calls onManualDown and releasing it calls onManualUp, so
            // the view model sees each press as a matching down and up pair.
            controlTouchListener = (object: CustomControlView.ControlTouchListener{

                override fun onDown() {
                    mViewModel.onManualDown()
                }

                override fun onUp() {
                    mViewModel.onManualUp()
                }

            })
        }
    }

}
