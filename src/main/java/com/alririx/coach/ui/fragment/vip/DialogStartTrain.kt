/*
 * Shows a centered, non-cancelable dialog offering several ways to start training. The caller
 * opens it through showDialog, which passes a showPlan flag in the arguments and keeps a click
 * listener in a field. onViewCreated reads the flag to show or hide the current-plan option. It
 * wires each option to forward its own view to the listener and then dismiss the dialog.
 */
package com.alririx.coach.ui.fragment.vip

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import com.alririx.coach.R
import com.alririx.coach.databinding.DialogStartTrainBinding
import com.alririx.ktx.ext.clickN
import kotlin.jvm.JvmStatic

class DialogStartTrain : DialogFragment() {

    companion object{
        const val TAG = "DialogStartTrain"
        @JvmStatic
        fun showDialog(transaction: FragmentTransaction, clickListener : View.OnClickListener, showPlan : Boolean) : DialogStartTrain{
            var bundle = Bundle()
            bundle.putBoolean("showPlan", showPlan)
            var fragment = DialogStartTrain()
            fragment.arguments = bundle
            fragment.show(transaction, TAG)
            fragment.mOnClickListener = clickListener
            return fragment
        }
    }

    /**
     * Receives the tapped option's view, so the caller tells the choices apart by comparing it
     * with the binding's views.
     */
    private var mOnClickListener : View.OnClickListener ? = null

    override fun onStart() {
        super.onStart()
        val dialog = dialog

        dialog?.apply {
            //防止点击外部和取消可以消失对话框
            setCancelable(false)
            val window = window!!
            // Centers the window and swaps the default dialog background for a transparent one.
            window.attributes.gravity = Gravity.CENTER
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding = DataBindingUtil.inflate<DialogStartTrainBinding>(inflater,
            R.layout.dialog_start_train, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fetches the binding that onCreateView inflated, looked up from its root view.
        val binding: DialogStartTrainBinding? = DataBindingUtil.getBinding(view)
        // Falls back to false when arguments are absent, which hides the current-plan option.
        val showPlan = arguments?.getBoolean("showPlan", false) ?: false
        binding?.apply {
            tvCurrentPlan.visibility = if (showPlan) View.VISIBLE else View.GONE
            // Close only dismisses; the listener is not called.
            btnClose.clickN {
                dismissAllowingStateLoss()
            }
            tvCurrentPlan.clickN{
                // Passes the option's view to the listener before dismissing;
                // dismissAllowingStateLoss does not throw if the state is already saved.
                mOnClickListener?.onClick(binding.tvCurrentPlan)
                dismissAllowingStateLoss()
            }
            tvRecommend.clickN{
                mOnClickListener?.onClick(binding.tvRecommend)
                dismissAllowingStateLoss()
            }
            tvCustomTrain.clickN{
                mOnClickListener?.onClick(binding.tvCustomTrain)
                dismissAllowingStateLoss()
            }
            tvFreeTrain.clickN{
                mOnClickListener?.onClick(binding.tvFreeTrain)
                dismissAllowingStateLoss()
            }
        }

    }
}
