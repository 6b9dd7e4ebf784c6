package com.alririx.coach.ui.fragment.user

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.alririx.coach.R
import com.alririx.coach.data.model.bean.ThirdLoginResponse
import com.alririx.coach.databinding.FragmentLoginModeBinding
import com.alririx.coach.ui.activity.MainActivity
import com.alririx.coach.ui.viewmodel.LoginViewModel
import com.alririx.common.base.AppVmDbBaseFragment
import com.alririx.libumeng.UmengLogin

/**
 * Log in by phone and SMS code, or through WeChat, QQ or Weibo. The LoginViewModel is shared
 * with BindMobilePhoneFragment, which carries on a social login that has no phone yet.
 */
class LoginFragment : AppVmDbBaseFragment<LoginViewModel, FragmentLoginModeBinding>() {

    override fun getLayoutResId(): Int = R.layout.fragment_login_mode

    override fun createViewModel(): LoginViewModel =
        ViewModelProvider(requireActivity())[LoginViewModel::class.java]

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = mViewModel
        mBinding.click = ProxyClick()
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel.uiCodeFocus.observe(viewLifecycleOwner) {
            if (it == true) mBinding.editCode.requestFocus()
        }
        mViewModel.uiLoginStatus.observe(viewLifecycleOwner) {
            it ?: return@observe
            mViewModel.uiLoginStatus.value = null
            userViewModel.updateUserInfo(it)
            // A coach who has not completed the profile does that first.
            if (it.isEdit == 0) {
                findNavController().navigate(R.id.action_loginFragment_to_perfectInfoFragment)
            } else {
                startActivity(Intent(requireActivity(), MainActivity::class.java))
                requireActivity().finish()
            }
        }
        // A social account not yet bound goes on to bind a phone number.
        mViewModel.uiThirdLogin.observe(viewLifecycleOwner) {
            it ?: return@observe
            mViewModel.uiThirdLogin.value = null
            findNavController().navigate(
                R.id.action_loginFragment_to_bindMobilePhoneFragment,
                bundleOf(ThirdLoginResponse.KEY_TYPE to it.tType, ThirdLoginResponse.KEY_UNIONID to it.unionId)
            )
        }
    }

    inner class ProxyClick {
        fun onClickLoginByWX() = loginThird(UmengLogin.PLATFORM_WECHAT)

        fun onClickLoginByQQ() = loginThird(UmengLogin.PLATFORM_QQ)

        fun onClickLoginByWB() = loginThird(UmengLogin.PLATFORM_WEIBO)

        private fun loginThird(platform: Int) {
            UmengLogin.login(requireActivity(), platform) { mViewModel.loginThird(platform, it) }
        }
    }
}
