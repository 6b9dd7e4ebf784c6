/*
 * Shows either a body-shape assessment result or a waiting screen, chosen by the status the view
 * model posts, with each screen held in a view stub that is inflated at most once. initData starts
 * the view model from the fragment arguments. The status observer then inflates and fills one of
 * the stubs. Member details can arrive before or after the result: setResultShow reads the current
 * member value, and the member observer refreshes those fields only once the result stub exists.
 * The retry button starts a new assessment from the result screen.
 */
package com.alririx.coach.ui.fragment.assessment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.alririx.coach.R
import com.alririx.coach.data.model.bean.ShapeResponse
import com.alririx.coach.data.model.bean.VipInfo
import com.alririx.coach.databinding.FragmentShapeResultBinding
import com.alririx.coach.databinding.IncludeAssessmentWaitBinding
import com.alririx.coach.databinding.IncludeShapeResultBinding
import com.alririx.coach.ui.viewmodel.MagicVmDbBaseFragment
import com.alririx.coach.ui.viewmodel.ShareResultViewModel
import com.alririx.common.ext.initClose
import com.alririx.ktx.ext.clickN

class ShapeResultFragment : MagicVmDbBaseFragment<ShareResultViewModel, FragmentShapeResultBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.includeToolbar.toolbar.initClose(requireActivity() as Activity, getString(R.string.assessment_shape_title)) { findNavController().navigateUp() }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel.uiStatus.observe(this, androidx.lifecycle.Observer {
            if (it != null) {
                if (it.status == 200) {
                    // The result is filled only on the first successful status, so later 200
                    // emissions leave the shown fields unchanged.
                    if (!mBinding.shapeResult.isInflated) {
                        mBinding.shapeResult.viewStub?.inflate()
                        setResultShow(it)
                    }
                    // Hides a wait screen inflated by an earlier non-200 status; the stub is not
                    // removed, only set to GONE.
                    if (mBinding.shapeWait.isInflated) {
                        mBinding.shapeWait.root?.visibility = View.GONE
                    }
                } else {
                    // Any status other than 200 never hides an already shown result; the wait
                    // screen is inflated once and its button wired once.
                    if (!mBinding.shapeWait.isInflated) {
                        mBinding.shapeWait.viewStub?.inflate()
                        setWait()
                    }
                }
            }
        })
        mViewModel.uiVipInfo.observe(this, androidx.lifecycle.Observer {
            // Before the result stub is inflated there is nowhere to write, so the value is picked
            // up later by setResultShow.
            if(mBinding.shapeResult.isInflated) {
                val binding = mBinding.shapeResult.binding
                if(binding is IncludeShapeResultBinding) {
                    showVipInfo(it, binding)
                }
            }
        })
    }

    override fun initData() {
        super.initData()
        mViewModel.init(arguments)
    }

    private fun showVipInfo(vipInfo: VipInfo?, resultBinding: IncludeShapeResultBinding) {
        vipInfo?.apply {
            resultBinding.tvName.text = name ?: ""
            resultBinding.tvAge.text = "$age"
            // A sex value of 2 selects the first label; every other value selects the second.
            resultBinding.tvSex.text = if(sex == 2) "女" else "男"
        }
    }

    private fun setResultShow(data: ShapeResponse) {
        val binding = mBinding.shapeResult.binding
        if (binding is IncludeShapeResultBinding) {
            binding.tvDate.text = data.createTime ?: ""
            val vip = mViewModel.uiVipInfo.value
            showVipInfo(vip, binding)
            // Only the first two entries fill the two labels, and extra entries are ignored; a
            // null list leaves both labels untouched.
            data.siteData?.forEachIndexed { index, desc ->
                if(index == 0) {
                    binding.tvLabel1.setBgColor(desc.color)
                    binding.tvLabel1.text = desc.name ?: ""
                } else if(index == 1) {
                    binding.tvLabel2.setBgColor(desc.color)
                    binding.tvLabel2.text = desc.name ?: ""
                }
            }

            binding.tvValue1.text = "${data.waist}"
            binding.tvValue2.text = "${data.thigh}"
            binding.tvValue3.text = "${data.chest}"
            binding.tvValue4.text = "${data.hip}"
            binding.tvValue5.text = "${data.abdomen}"
            binding.tvValue6.text = "${data.bicep}"
            binding.tvRetry.clickN {
                // The return destination is mFromRes when it is non-zero, otherwise this fragment.
                // For example, mFromRes 0 passes R.id.shapeResultFragment.
                mViewModel.startAssessment(mViewModel.vipInfo, 2, R.id.action_shapeDetail_to_take, if(mViewModel.mFromRes == 0) R.id.shapeResultFragment else mViewModel.mFromRes)
            }
        }
    }

    private fun setWait() {
        val binding = mBinding.shapeWait.binding
        if(binding is IncludeAssessmentWaitBinding) {
            binding.btnReturn.clickN {
                findNavController().navigateUp()
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_shape_result
    }
}
