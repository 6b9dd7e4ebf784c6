/*
 * Shows the signed-in user's profile page and its actions: opening the privacy and agreement
 * pages, editing the profile, logging out and checking for an app update. The view model's fetched
 * data is passed into userViewModel.userinfo, and only that second observer fills the profile
 * fields. An update check finishes through updateUi, which either opens the market or the browser.
 * initData requests the user info, and the result reaches the screen through those observers.
 */
package com.alririx.coach.ui.fragment.user

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.alririx.coach.R
import com.alririx.coach.databinding.FragmentMeBinding
import com.alririx.coach.ui.viewmodel.MeViewModel
import com.alririx.coach.utils.UserUtils
import com.alririx.common.base.AppVmDbBaseFragment
import com.alririx.common.base.BaseWebViewActivity
import com.alririx.common.ext.init
import com.alririx.common.utils.CommonSpUtils
import com.alririx.common.utils.CommonUtils
import com.alririx.common.utils.DialogUtils
import com.alririx.ktx.ext.clickN
import com.alririx.ktx.ext.getInstalledMarketPkgs
import com.alririx.ktx.ext.getVersionCode
import com.alririx.ktx.ext.getVersionName
import com.alririx.ktx.ext.launchAppDetail
import com.alririx.ktx.ext.toBrowser

class MeFragment : AppVmDbBaseFragment<MeViewModel, FragmentMeBinding>() {
    override fun getLayoutResId(): Int = R.layout.fragment_me

    override fun initView(savedInstanceState: Bundle?) {
        // Both legal links open the same web activity, passing a string-resource title and a fixed
        // page address.
        mBinding.tvPrivacyPolicy.clickN {
            BaseWebViewActivity.startAct(
                requireContext(),
                getString(R.string.app_privacy_policy),
                "http://static.example/static/html/7303530f81984c089bd3a2167cf7988c.html"
            )
        }
        mBinding.tvUserAgreement.clickN {
            BaseWebViewActivity.startAct(
                requireContext(),
                getString(R.string.app_user_agreement),
                "http://static.example/static/html/4182167af2de51a1b9410e60c6e5acd6.html"
            )
        }
        // The toolbar's end view starts hidden, so it is made visible and given an edit icon;
        // tapping it opens the edit screen with isEditInfo set to true.
        mBinding.includeToolbar
            .tvEnd
            .apply {
                visibility = View.VISIBLE
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_edit_account, 0, 0, 0)
            }.clickN {
                findNavController().navigate(R.id.action_me_to_editInfo, bundleOf("isEditInfo" to true))
            }
        mBinding.includeToolbar.toolbar.init(requireActivity(), "我的")
        // On confirm, login state is cleared first, then the login screen opens only if the
        // fragment is still added. The host activity is finished afterwards, so back does not
        // return to this page.
        mBinding.tvOutLogin.clickN {
            DialogUtils.showCommonDialog(
                context = requireActivity(),
                message = "确认退出登录?",
                okBtn = "退出",
                cancelBtn = "取消",
                okCallBack = {
                    CommonSpUtils.loginOut()
                    activity?.let {
                        if (isAdded) {
                            startActivity(Intent(it, LoginActivity::class.java))
                        }
                    }
                    requireActivity().finish()
                }
            )
        }
        // The check only starts the request; its result arrives through updateUi in startObserve.
        mBinding.viewAppVersion.clickN {
            mViewModel.checkUpdate()
        }
    }

    override fun startObserve() {
        // Scoped to the fragment, not the view. Null updates are ignored; any non-null update must
        // carry apkURL or this throws. A handled update is cleared, so coming back to this page
        // (whose setup runs again) does not open the market or browser again.
        mViewModel.updateUi.observe(this) {
            if (it != null) {
                updateApk(it.apkURL!!)
                mViewModel.updateUi.value = null
            }
        }
        // postValue hands the result to userinfo, so the profile is drawn only by the observer
        // below.
        mViewModel.data.observe(viewLifecycleOwner) {
            userViewModel.userinfo.postValue(it)
        }
        // Defaults apply field by field: a null province shows "上海", sex 1 shows "男" and any other
        // value "女", and an empty pic keeps the current image.
        userViewModel.userinfo.observe(viewLifecycleOwner) {
            if (it != null) {
                if (!TextUtils.isEmpty(it.pic))
                    mBinding.imgPortrait.setImageURI(it.pic)
                mBinding.tvName.text = it.userName ?: ""
                mBinding.tvBindNum.text = "绑定会员数" + it.userNums
                mBinding.tvAddress.text = it.provinceName ?: "上海"
                mBinding.txtSex.text = if (it.sex == 1) "男" else "女"
                mBinding.tvBirthday.text = UserUtils.getBirthdayStr(it.birthday)
                mBinding.tvNumber.text = it.phone ?: ""
                mBinding.tvBrand.text = it.brandName ?: ""
                // Version name and code are joined by an underscore; for example, name 2.1.0 and
                // code 15 give "2.1.0_15".
                mBinding.tvVersion.text = getVersionName(requireContext()) + "_" + getVersionCode(requireActivity())
                // Device name and last saved EMS version are separated by two spaces.
                mBinding.tvEmsVersion.text = CommonUtils.getDeviceName(CommonSpUtils.bindEmsName) + "  " + CommonSpUtils.lastEmsVersion
            }
        }
    }

    override fun initData() {
        // The base setup runs before the user info request.
        super.initData()
        mViewModel.getUserInfo()
    }

    /**
     * 更新app
     */
    private fun updateApk(url: String) {
        // When getInstalledMarketPkgs returns null or an empty result, the update URL opens in a
        // browser; otherwise this app's own package name is passed to launchAppDetail, and the URL
        // is not used.
        requireActivity().also {
            if (getInstalledMarketPkgs(it).isNullOrEmpty()) {
                toBrowser(it, url)
            } else {
                launchAppDetail(it, it.packageName, "")
            }
        }
    }
}
