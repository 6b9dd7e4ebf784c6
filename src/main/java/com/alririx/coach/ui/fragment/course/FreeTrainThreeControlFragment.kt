/*
 * Drives the three-channel manual control screen. A scale wheel reports strength differences, the
 * touch view reports press and release, and three label views toggle per-channel selection. All of
 * these go to an activity-scoped FreeTrainThreeViewModel, which the layout also receives for its
 * own bindings. The view model's LiveData then drives the three strength readouts, the label
 * selection and whether the wheel accepts touches. ProxyClick switches between the strength and
 * control panels and opens the full-screen dialog.
 */
package com.alririx.coach.ui.fragment.course

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alririx.coach.R
import com.alririx.coach.databinding.FragmentManualControlThreeBinding
import com.alririx.coach.ui.viewmodel.FreeTrainThreeViewModel
import com.alririx.coach.ui.widget.CustomControlView
import com.alririx.coach.ui.widget.strength.StrengthScaleGroupWeight
import com.alririx.common.base.AppVmDbBaseFragment

class FreeTrainThreeControlFragment :
    AppVmDbBaseFragment<FreeTrainThreeViewModel, FragmentManualControlThreeBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.click = ProxyClick()
        mBinding.viewModel = mViewModel
        mBinding.scaleView.mListener = (object :
            StrengthScaleGroupWeight.StrengthGroupScaleListener {
            // The wheel reports a change relative to the current value, not an absolute strength,
            // so the view model is the one that applies the diff.
            override fun onUpdateStrengthDiff(diff: Int) {
                mViewModel.updateStrength(diff)
            }

            override fun onUpdateComplete() {
                mViewModel.updateStrengthComplete()
            }
        })
        mBinding.tvTouch.controlTouchListener = (object :
            CustomControlView.ControlTouchListener {
            override fun onDown() {
                mViewModel.onManualDown()
            }

            override fun onUp() {
                mViewModel.onManualUp()
            }

        })
    }

    override fun startObserve() {
        super.startObserve()
        // Each channel's value is written to two text views, one in each panel, so whichever panel
        // onDownOrUp shows already holds the current number.
        mViewModel.uiStrength1.observe(this, Observer {
            mBinding.tvStrength1.text = it.toString()
            mBinding.tvControlStrength1.text = it.toString()
        })
        mViewModel.uiStrength2.observe(this, Observer {
            mBinding.tvStrength2.text = it.toString()
            mBinding.tvControlStrength2.text = it.toString()
        })
        mViewModel.uiStrength3.observe(this, Observer {
            mBinding.tvStrength3.text = it.toString()
            mBinding.tvControlStrength3.text = it.toString()
        })
        mViewModel.uiLabel1.observe(this, Observer {
            // Comparing with true turns a null value into not selected.
            mBinding.tvLabel1.isSelected = it == true
        })
        mViewModel.uiLabel2.observe(this, Observer {
            mBinding.tvLabel2.isSelected = it == true
        })
        mViewModel.uiLabel3.observe(this, Observer {
            mBinding.tvLabel3.isSelected = it == true
        })
        mViewModel.uiWheelTouchStatus.observe(this, Observer {
            // The view model decides when the wheel accepts touch input.
            mBinding.scaleView.isCanTouch = it
        })
    }

    override fun createViewModel(): FreeTrainThreeViewModel {
        return ViewModelProvider(requireActivity()).get(FreeTrainThreeViewModel::class.java)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_manual_control_three
    }

    // Click handlers bound from the layout
    inner class ProxyClick {
        /**
         * Unlike the one-channel screen, the hidden panel is GONE in both branches here, so it
         * gives up its layout space either way.
         */
        fun onDownOrUp() {
            if (mBinding.imageArrow.isSelected) {
                mBinding.imageArrow.isSelected = false
                mBinding.viewStrength.visibility = View.GONE
                mBinding.viewControl.visibility = View.VISIBLE
            } else {
                mBinding.imageArrow.isSelected = true
                mBinding.viewStrength.visibility = View.VISIBLE
                mBinding.viewControl.visibility = View.GONE
            }
        }

        fun onFull() {
            // Opens the same dialog as the one-channel screen, but passes 12 as its argument.
            DialogFreeTrainControl.showDialog(
                parentFragmentManager.beginTransaction(),
                12
            )
        }

        fun onClickLabel1() {
            // The first argument is the channel number, 1 to 3, and the second requests the
            // opposite of the label's current state. The view's selection only changes when
            // uiLabel1 emits, so the outcome is left to the view model.
            mViewModel.onClickLabel(1, !mBinding.tvLabel1.isSelected)
        }

        fun onClickLabel2() {
            mViewModel.onClickLabel(2, !mBinding.tvLabel2.isSelected)
        }

        fun onClickLabel3() {
            mViewModel.onClickLabel(3, !mBinding.tvLabel3.isSelected)
        }
    }
}
