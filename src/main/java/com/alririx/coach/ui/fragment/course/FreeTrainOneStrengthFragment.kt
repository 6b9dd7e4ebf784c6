/*
 * Shows only the strength widget for single-channel free training. It reports the widget's changes
 * to the activity-scoped FreeTrainOneViewModel and redraws the widget from uiStrength, so it stays
 * in step with any other fragment of the same activity using that view model instance.
 */
package com.alririx.coach.ui.fragment.course

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alririx.coach.R
import com.alririx.coach.databinding.FragmentStrengthBinding
import com.alririx.coach.ui.viewmodel.FreeTrainOneViewModel
import com.alririx.coach.ui.widget.strength.StrengthGroupWeight
import com.alririx.common.base.AppVmDbBaseFragment

class FreeTrainOneStrengthFragment :
    AppVmDbBaseFragment<FreeTrainOneViewModel, FragmentStrengthBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // Strength changes go to the view model and come back through uiStrength below, which
        // pushes the value into the widget with updateStrength.
        mBinding.viewGroupStrength.mListener = (object :
            StrengthGroupWeight.StrengthGroupListener {
            override fun onUpdateStrength(strength: Int) {
                mViewModel.onUpdateStrength(strength)
            }

            override fun onUpdateComplete() {
                mViewModel.updateStrengthComplete()
            }

            override fun onAnimComplete() {
                mViewModel.onUpdateStrengthComplete()
            }
        })
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel.uiStrength.observe(this, Observer {
            mBinding.viewGroupStrength.updateStrength(it)
        })
    }

    override fun createViewModel(): FreeTrainOneViewModel {
        return ViewModelProvider(requireActivity()).get(FreeTrainOneViewModel::class.java)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_strength
    }
}
