/*
 * Lets the user toggle three labels and adjust strength values by dragging a scale widget. Drag
 * steps, drag ends and label clicks all go to a view model shared across the hosting activity. The
 * fragment only writes back what that view model's live data emits: label selection, the three
 * strength numbers and whether the scale accepts touch.
 */
package com.alririx.coach.ui.fragment.course

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alririx.coach.R
import com.alririx.coach.databinding.FragmentStrengthThreeBinding
import com.alririx.coach.ui.viewmodel.FreeTrainThreeViewModel
import com.alririx.coach.ui.widget.strength.StrengthScaleGroupWeight
import com.alririx.common.base.AppVmDbBaseFragment

/**
 * 自由模式训练 - 设置上中下阻力值
 */
class FreeTrainThreeStrengthFragment: AppVmDbBaseFragment<FreeTrainThreeViewModel, FragmentStrengthThreeBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = mViewModel
        mBinding.click = ProxyClick()
        // Each drag step passes the view model a difference, not an absolute value. The end of a
        // drag is reported separately through updateStrengthComplete.
        mBinding.scaleView.mListener = (object : StrengthScaleGroupWeight.StrengthGroupScaleListener {
            override fun onUpdateStrengthDiff(diff: Int) {
                mViewModel.updateStrength(diff)
            }

            override fun onUpdateComplete() {
                mViewModel.updateStrengthComplete()
            }

        })
    }

    override fun getLayoutResId(): Int = R.layout.fragment_strength_three

    override fun startObserve() {
        super.startObserve()
        // Comparing with true makes a null value show as unselected.
        mViewModel.uiLabel1.observe(this) {
            mBinding.tvLabel1.isSelected = it == true
        }
        mViewModel.uiLabel2.observe(this) {
            mBinding.tvLabel2.isSelected = it == true
        }
        mViewModel.uiLabel3.observe(this) {
            mBinding.tvLabel3.isSelected = it == true
        }

        mViewModel.uiStrength1.observe(this) {
            mBinding.tvStrength1.text = it.toString()
        }
        mViewModel.uiStrength2.observe(this) {
            mBinding.tvStrength2.text = it.toString()
        }
        mViewModel.uiStrength3.observe(this) {
            mBinding.tvStrength3.text = it.toString()
        }
        mViewModel.uiWheelTouchStatus.observe(this) {
            mBinding.scaleView.isCanTouch = it
        }
    }


    inner class ProxyClick {
        fun onClickLabel1() {
            // Requests the opposite of what is shown now. The label is not flipped here, only by
            // the uiLabel1 observer.
            mViewModel.onClickLabel(1, mBinding.tvLabel1.isSelected.not())
        }
        fun onClickLabel2() {
            mViewModel.onClickLabel(2, mBinding.tvLabel2.isSelected.not())
        }
        fun onClickLabel3() {
            mViewModel.onClickLabel(3, mBinding.tvLabel3.isSelected.not())
        }
    }

    override fun createViewModel(): FreeTrainThreeViewModel {
        // The view model is scoped to the activity, so other fragments there that ask for it the
        // same way share its state. requireActivity throws if this fragment is not attached.
        return ViewModelProvider(requireActivity())[FreeTrainThreeViewModel::class.java]
    }
}
