/*
 * Handles the bind-phone step of login with the activity-scoped LoginViewModel. It binds the model
 * to the layout, passes the fragment arguments to initData and observes uiLoginStatus. When a
 * login result arrives, it is stored through userViewModel, and then isEdit picks the next screen.
 */
package com.alririx.coach.ui.fragment.user

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.alririx.coach.R
import com.alririx.coach.databinding.FragmentBindPhoneBinding
import com.alririx.coach.ui.activity.MainActivity
import com.alririx.coach.ui.viewmodel.LoginViewModel
import com.alririx.common.base.AppVmDbBaseFragment

class BindMobilePhoneFragment : AppVmDbBaseFragment<LoginViewModel, FragmentBindPhoneBinding>() {

    override fun getLayoutResId(): Int = R.layout.fragment_bind_phone

    // Shares LoginFragment's model, which holds the agreement and the social identity.
    override fun createViewModel(): LoginViewModel =
        ViewModelProvider(requireActivity())[LoginViewModel::class.java]

    /**
     * Left empty because the layout is driven by the data-bound model set in initData.
     */
    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        super.initData()
        mBinding.viewModel = mViewModel
        // arguments is passed as is and may be null when none were supplied.
        mViewModel.initData(arguments)
    }

    override fun startObserve() {
        mViewModel.uiLoginStatus.observe(this, Observer {
            // Null emissions are ignored, so only a real login result moves the flow on.
            it?.apply {
                userViewModel.updateUserInfo(this)
                // isEdit 0 opens the profile-completion screen, and any other value, e.g. 1, goes
                // to MainActivity.
                if(this.isEdit == 0){
                    findNavController().navigate(R.id.action_bindMobilePhoneFragment_to_perfectInfoFragment)
                }else{
                    val fragment = this@BindMobilePhoneFragment
                    val act = fragment.activity
                    // MainActivity is started only while the fragment is still attached to an
                    // activity.
                    if (act != null && fragment.isAdded) {
                        fragment.startActivity(Intent(act, MainActivity::class.java))
                    }
                    // The login activity is finished so that Back from MainActivity does not
                    // return to it.
                    requireActivity().finish()
                }
            }
        })
    }
}
