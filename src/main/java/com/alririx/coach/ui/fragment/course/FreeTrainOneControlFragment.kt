/*
 * Hosts the single-channel manual control screen. Press and release on the touch view go to a
 * FreeTrainOneViewModel shared with the host activity, and so do strength changes from the
 * strength widget. The widget is redrawn whenever that view model's uiStrength emits. ProxyClick,
 * bound from the layout, swaps between the control panel and the strength panel and opens the
 * full-screen control dialog.
 */
package com.alririx.coach.ui.fragment.course

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alririx.coach.R
import com.alririx.coach.databinding.FragmentManualControlBinding
import com.alririx.coach.ui.viewmodel.FreeTrainOneViewModel
import com.alririx.coach.ui.widget.CustomControlView
import com.alririx.coach.ui.widget.strength.StrengthGroupWeight
import com.alririx.common.base.AppVmDbBaseFragment

class FreeTrainOneControlFragment :
    AppVmDbBaseFragment<FreeTrainOneViewModel, FragmentManualControlBinding>() {

    /**
     * Both listeners only forward events; any resulting strength change comes back through
     * uiStrength in startObserve rather than being applied here.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.click = ProxyClick()
        mBinding.tvTouch.controlTouchListener = (object :
            CustomControlView.ControlTouchListener {
            override fun onDown() {
                mViewModel.onManualDown()
            }

            override fun onUp() {
                mViewModel.onManualUp()
            }

        })
        mBinding.viewManualGroupStrength.mListener = (object :
            StrengthGroupWeight.StrengthGroupListener {
            override fun onUpdateStrength(strength: Int) {
                mViewModel.onUpdateStrength(strength)
            }

            override fun onUpdateComplete() {
                mViewModel.onUpdateStrengthComplete()
            }

            // Animation end is handled the same way as a finished update, so either event ends the
            // strength change in the view model.
            override fun onAnimComplete() {
                mViewModel.onUpdateStrengthComplete()
            }
        })
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel.uiStrength.observe(this, Observer {
            mBinding.viewManualGroupStrength.updateStrength(it)
        })
    }

    override fun createViewModel(): FreeTrainOneViewModel {
        // The view model is scoped to the activity, so other fragments of the same activity that
        // request this class get the same instance and state. requireActivity throws if the
        // fragment is not attached.
        return ViewModelProvider(requireActivity()).get(FreeTrainOneViewModel::class.java)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_manual_control
    }

    // Click handlers bound from the layout
    inner class ProxyClick {
        /**
         * The arrow's selected flag records which panel shows. When selected, the strength group
         * is visible and the control group is GONE. When unselected, the control group returns and
         * the strength group is hidden with INVISIBLE, which keeps its layout space.
         */
        fun onDownOrUp() {
            if (mBinding.imageArrow.isSelected) {
                mBinding.imageArrow.isSelected = false
                mBinding.groupStrength.visibility = View.INVISIBLE
                mBinding.groupControl.visibility = View.VISIBLE
            } else {
                mBinding.imageArrow.isSelected = true
                mBinding.groupStrength.visibility = View.VISIBLE
                mBinding.groupControl.visibility = View.GONE
            }
        }

        fun onFull() {
            // Opens the dialog in a new transaction on the parent fragment manager, passing 1,
            // where the three-channel screen passes 12.
            DialogFreeTrainControl.showDialog(
                parentFragmentManager.beginTransaction(),
                1
            )
        }
    }
}
