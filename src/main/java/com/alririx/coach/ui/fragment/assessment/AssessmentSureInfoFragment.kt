/*
 * Shows profile details for the user to confirm before submitting them for an assessment. initData
 * passes the fragment arguments to the view model, and the submit button sends the post held by
 * the activity-scoped MainViewModel. When uiCommitStatus emits, the fragment navigates to the
 * posture result when the type is 1 and to the shape result otherwise. It passes the profile id,
 * the source id and, when present, VipInfo.
 */
package com.alririx.coach.ui.fragment.assessment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.alririx.coach.R
import com.alririx.coach.databinding.FragmentEditCommitBinding
import com.alririx.coach.ui.viewmodel.AssessmentInfoSureViewModel
import com.alririx.coach.ui.viewmodel.MainViewModel
import com.alririx.coach.ui.viewmodel.TakeSureViewModel
import com.alririx.common.base.AppVmDbBaseFragment
import com.alririx.common.ext.initClose
import com.alririx.ktx.ext.clickN

/**
 * 描述: 评估确认资料
 */
class AssessmentSureInfoFragment :
    AppVmDbBaseFragment<AssessmentInfoSureViewModel, FragmentEditCommitBinding>() {
    private lateinit var mActivityViewModel: TakeSureViewModel
    override fun getLayoutResId(): Int {
        return R.layout.fragment_edit_commit
    }

    override fun initView(savedInstanceState: Bundle?) {
        //提交
        mBinding.btnAdd.clickN {
            // Looked up at click time from the activity scope, so the submitted post reflects
            // whatever other fragments of the activity have written to it.
            val vm = ViewModelProvider(requireActivity())[MainViewModel::class.java]
            mViewModel.submitProfile(vm.post)
        }
        mBinding.includeToolbar.toolbar.initClose(requireActivity(), "确认信息") {
            findNavController().navigateUp()
        }
        // Both gender options are disabled, so the gender shown cannot be changed on this screen.
        mBinding.rbMan.isEnabled = false
        mBinding.rbWomen.isEnabled = false
    }

    override fun initData() {
        super.initData()
        mBinding.viewModel = mViewModel
        // The view model reads its starting state from the arguments, which can be null if none
        // were supplied.
        mViewModel.init(arguments)
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel.uiCommitStatus.observe(this) { end ->
            end?.let {
                val bundle = Bundle()
                bundle.putString("profile_id", it.profileId)
                bundle.putInt("page_from_res", it.assessmentParams.mFromId)
                if (it.vipInfo != null) {
                    bundle.putParcelable("VipInfo", it.vipInfo)
                }
                //有来源页时，跳转后回退栈弹出到来源页
                var option: NavOptions? = if (it.assessmentParams.mFromId > 0) {
                    // With inclusive false, the source destination stays and everything above it
                    // is removed. For example, an mFromId of 0 gives a null option, so this screen
                    // stays on the back stack.
                    NavOptions.Builder().setPopUpTo(it.assessmentParams.mFromId, false).build()
                } else null
                // Only type 1 leads to the posture result, and any other value falls through to
                // the shape result.
                if (it.assessmentParams.mAssessmentType == 1) {
                    findNavController().navigate(
                        R.id.action_infoSure_to_postureResult, bundle, option
                    )
                } else {
                    findNavController().navigate(
                        R.id.action_infoSure_to_shapeResult, bundle, option
                    )
                }

            }
        }
    }

    override fun createViewModel(): AssessmentInfoSureViewModel {
        // Taken from the activity scope, so this instance is shared with other fragments of the
        // same activity.
        mActivityViewModel =
            ViewModelProvider(requireActivity())[TakeSureViewModel::class.java]
        return super.createViewModel()
    }
}
