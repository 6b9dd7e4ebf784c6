/*
 * Hosts the posture-calibration screen, supplying only its layout and doing no setup in initView,
 * so the screen shows exactly what the layout declares.
 */
package com.alririx.coach.ui.fragment.assessment

import android.os.Bundle
import com.alririx.coach.R
import com.alririx.coach.databinding.FragmentPostureCorrectBinding
import com.alririx.common.base.AppVmDbBaseFragment
import com.alririx.mvvmcore.viewmodel.BaseViewModel

/**
 * <pre>
 *     desc   : 体态校准中
 * </pre>
 */
class PostureCorrectFragment : AppVmDbBaseFragment<BaseViewModel, FragmentPostureCorrectBinding>() {
    override fun getLayoutResId(): Int = R.layout.fragment_posture_correct

    override fun initView(savedInstanceState: Bundle?) {
    }
}
