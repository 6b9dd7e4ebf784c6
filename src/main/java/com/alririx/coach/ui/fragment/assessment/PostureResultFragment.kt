/*
 * Shows a posture assessment result, switching between a result panel and a waiting panel that are
 * held in two view stubs. initData hands the fragment arguments to the view model, and
 * startObserve then watches uiStatus and uiVipInfo. Status 200 inflates and fills the result panel
 * and hides the waiting panel if it exists; any other status inflates the waiting panel, which
 * offers a return button. Member info may arrive before or after the result panel exists, so it is
 * written both from its own observer and from setResultShow.
 */
package com.alririx.coach.ui.fragment.assessment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.alririx.coach.R
import com.alririx.coach.data.model.bean.PostureResponse
import com.alririx.coach.data.model.bean.VipInfo
import com.alririx.coach.databinding.FragmentPostureResultBinding
import com.alririx.coach.databinding.IncludeAssessmentWaitBinding
import com.alririx.coach.databinding.IncludePostureResultBinding
import com.alririx.coach.ui.viewmodel.MagicVmDbBaseFragment
import com.alririx.coach.ui.viewmodel.PostureResultViewModel
import com.alririx.common.ext.initClose
import com.alririx.ktx.ext.clickN

/**
 * <pre>
 *     desc   : 体态评估结果
 * </pre>
 */
class PostureResultFragment :
    MagicVmDbBaseFragment<PostureResultViewModel, FragmentPostureResultBinding>() {
    override fun getLayoutResId(): Int = R.layout.fragment_posture_result

    override fun initView(savedInstanceState: Bundle?) {
        with(mBinding.includeToolbar) {
            toolbar.initClose(requireActivity(), "体态评估") {
                findNavController().navigateUp()
            }
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel.uiStatus.observe(this, Observer {
            it?.run {
                // Each stub is inflated at most once, so a later status 200 fills the result only
                // the first time, and a repeated non-200 status does nothing new.
                if (status == 200) {
                    if (!mBinding.postureResult.isInflated) {
                        mBinding.postureResult.viewStub?.inflate()
                        setResultShow(it)
                    }
                    if (mBinding.postureWait.isInflated) {
                        mBinding.postureWait.root?.visibility = View.GONE
                    }
                } else {
                    if (!mBinding.postureWait.isInflated) {
                        mBinding.postureWait.viewStub?.inflate()
                        setWait()
                    }
                }
            }
        })
        // Updates are ignored until the result panel is inflated; setResultShow reads
        // uiVipInfo.value itself, so info that arrived earlier still gets shown.
        mViewModel.uiVipInfo.observe(this, Observer {
            if (mBinding.postureResult.isInflated) {
                if (mBinding.postureResult.binding is IncludePostureResultBinding)
                    showVipInfo(
                        it,
                        mBinding.postureResult.binding as IncludePostureResultBinding
                    )
            }
        })
    }

    override fun initData() {
        super.initData()
        // The view model takes its inputs, such as mFromRes, from the arguments bundle.
        mViewModel.init(arguments)
    }

    /**
     * 设置确切结果
     */
    private fun setResultShow(data: PostureResponse) {
        // This guards the cast below, so the method does nothing if the stub's binding is of any
        // other type.
        if (mBinding.postureResult.binding !is IncludePostureResultBinding) return
        with(mBinding.postureResult.binding as IncludePostureResultBinding) {
            tvCorrect.clickN {
                // The plan screen receives the member id and name, recommend_type 1, and this
                // fragment's id as from_action_id to record where it was opened from.
                val bundle = Bundle().apply {
                    putString("vip_id", data.userId)
                    putString("vip_name", data.userName)
                    putInt("from_action_id", R.id.postureResultFragment)
                    putInt("recommend_type", 1)
                }
                findNavController().navigate(R.id.action_postureResult_to_plan, bundle)
            }
            tvDate.text = data.createTime ?: ""
            tvRetry.clickN {
                // Retry restarts the assessment with the current member info, type 1 and the
                // action to the take screen. The origin passed on is mFromRes, or this fragment's
                // id when mFromRes is 0.
                mViewModel.startAssessment(
                    mViewModel.uiVipInfo.value,
                    1,
                    R.id.action_postureResult_to_take,
                    if (mViewModel.mFromRes == 0) {
                        R.id.postureResultFragment
                    } else {
                        mViewModel.mFromRes
                    }
                )
            }
            showVipInfo(mViewModel.uiVipInfo.value, this)
            // Each of the four fixed indicators gets its level and a colour that
            // PostureResponse.getColorByLevel derives from that same level.
            level1.updateLevel(
                data.headShifting,
                PostureResponse.getColorByLevel(data.headShifting)
            )
            level2.updateLevel(
                data.headLead,
                PostureResponse.getColorByLevel(data.headLead)
            )
            level3.updateLevel(
                data.heightLowShoulder,
                PostureResponse.getColorByLevel(data.heightLowShoulder)
            )
            level4.updateLevel(
                data.roundShoulder,
                PostureResponse.getColorByLevel(data.roundShoulder)
            )
            // Only the first three labels are shown, each filling slots 5 to 7 with its level and
            // title. Extra entries fall through the when, and a shorter list leaves the remaining
            // slots as the layout sets them.
            data.getLabelList().forEachIndexed { i, it ->
                when (i) {
                    0 -> {
                        level5.updateLevel(it.second, PostureResponse.getColorByLevel(it.second))
                        tvTitle5.text = it.first
                    }
                    1 -> {
                        level6.updateLevel(it.second, PostureResponse.getColorByLevel(it.second))
                        tvTitle6.text = it.first
                    }
                    2 -> {
                        level7.updateLevel(it.second, PostureResponse.getColorByLevel(it.second))
                        tvTitle7.text = it.first
                    }
                }
            }
        }
    }

    /**
     * Does nothing when vipInfo is null, which is how the call in setResultShow copes with info
     * that has not arrived yet.
     */
    private fun showVipInfo(vipInfo: VipInfo?, resultBinding: IncludePostureResultBinding) {
        vipInfo?.run {
            // A null name shows as blank text.
            resultBinding.tvName.text = name ?: ""
            resultBinding.tvAge.text = age.toString()
            // Sex 2 shows as female, and every other value, including an unset one, shows as male.
            resultBinding.tvSex.text = if (sex == 2) "女" else "男"
        }
    }

    /**
     * 不是确切结果
     */
    private fun setWait() {
        // This guards the cast below, so no button is wired if the stub's binding is of any other
        // type.
        if (mBinding.postureWait.binding !is IncludeAssessmentWaitBinding) return
        with(mBinding.postureWait.binding as IncludeAssessmentWaitBinding) {
            // Return leaves the result screen while the assessment is still pending.
            this.btnReturn.clickN {
                findNavController().navigateUp()
            }
        }
    }
}
