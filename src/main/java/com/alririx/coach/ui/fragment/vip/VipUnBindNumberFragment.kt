/*
 * Lets the user change a member's bound phone number. Fragment arguments go to the view model's
 * init, the layout is bound to the view model, and the button calls update. When updateStatus
 * emits true the screen navigates up; false or null keeps it open.
 */
package com.alririx.coach.ui.fragment.vip

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.alririx.common.base.AppVmDbBaseFragment
import com.alririx.common.ext.initClose
import com.alririx.coach.R
import com.alririx.coach.databinding.FragmentVipUnbindBinding
import com.alririx.coach.ui.viewmodel.VipUpdatePhoneViewModel
import com.alririx.ktx.ext.clickN

class VipUnBindNumberFragment :
    AppVmDbBaseFragment<VipUpdatePhoneViewModel, FragmentVipUnbindBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.includeToolbar.toolbar.initClose(requireActivity(), "换绑手机号") {
            findNavController().popBackStack()
        }
        mBinding.viewModel = mViewModel
        mBinding.btnUpdate.clickN {
            mViewModel.update()
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.init(arguments)
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel.updateStatus.observe(this) {
            if (it == true) {
                findNavController().navigateUp()
            }
        }
    }

    override fun getLayoutResId() = R.layout.fragment_vip_unbind
}
