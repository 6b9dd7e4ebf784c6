/*
 * Reads the fragment arguments into BaseCoursePreViewModel and then navigates whenever
 * toTrainStatus emits. A value of 1 goes to the one-train destination, 12 goes to the three-train
 * destination, and both pass the view model's bundle.
 */
package com.alririx.coach.ui.fragment.course

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.alririx.coach.R
import com.alririx.coach.databinding.FragmentCustomNavBinding
import com.alririx.coach.ui.viewmodel.BaseCoursePreViewModel
import com.alririx.common.base.AppVmDbBaseFragment

class ChooseMovementHostFragment: AppVmDbBaseFragment<BaseCoursePreViewModel,FragmentCustomNavBinding>() {
    override fun getLayoutResId(): Int {
        return R.layout.fragment_custom_nav
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        super.initData()
        mViewModel.init(arguments)
    }
    override fun startObserve() {
        super.startObserve()
        mViewModel.toTrainStatus.observe(this, Observer<Int?> {
            var nav : NavOptions? = null
            // A positive mFromId pops the back stack down to that destination, keeping it, before
            // navigating. An mFromId of 0 or less navigates without popping.
            if(mViewModel.mFromId > 0){
                nav = NavOptions.Builder().setPopUpTo(mViewModel.mFromId,false).build()
            }
            // Null or any value other than 1 and 12 causes no navigation.
            when (it) {
                1 -> {
                    findNavController().navigate(
                        R.id.action_editAction_to_oneTrain,
                        mViewModel.getBundle(),nav)
                }
                12 -> {
                    findNavController().navigate(
                        R.id.action_editAction_to_threeTrain,
                        mViewModel.getBundle(),nav
                    )
                }
            }
        })
    }
}
