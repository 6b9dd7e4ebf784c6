/*
 * Hosts the screen shown before a course starts. initData hands the fragment arguments to the view
 * model, and startObserve then watches its toTrainStatus value. Status 1 leads to the one-device
 * training destination and status 12 to the three-device one, with the view model's getBundle() as
 * arguments.
 */
package com.alririx.coach.ui.fragment.course

import android.os.Bundle

import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.alririx.coach.R
import com.alririx.coach.databinding.FragmentPreCourseNavBinding
import com.alririx.coach.ui.viewmodel.BaseCoursePreViewModel
import com.alririx.common.base.AppVmDbBaseFragment

class CourseDetailHostFragment :
    AppVmDbBaseFragment<BaseCoursePreViewModel, FragmentPreCourseNavBinding>() {
    override fun getLayoutResId(): Int = R.layout.fragment_pre_course_nav

    override fun initView(savedInstanceState: Bundle?) {}

    override fun initData() {
        super.initData()
        mViewModel.init(arguments)
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel.toTrainStatus.observe(
            this,
            {
                // When mFromId is positive, navigating pops the back stack down to that
                // destination and keeps it (inclusive is false). When mFromId is 0 or negative,
                // options stays null and the action's own navigation options apply.
                val builder = if (mViewModel.mFromId > 0) {
                    NavOptions.Builder().setPopUpTo(mViewModel.mFromId, false)
                } else {
                    null
                }
                val options = builder?.build()
                // Status values other than 1 or 12 are ignored and cause no navigation.
                when (it) {
                    1 -> {
                        //一机
                        findNavController().navigate(R.id.action_courseDetail_to_oneTrain,mViewModel.getBundle(),options)

                    }
                    12 -> {
                        //三机
                        findNavController().navigate(R.id.action_courseDetail_to_threeTrain,mViewModel.getBundle(),options)
                    }
                }
            }
        )
    }
}
