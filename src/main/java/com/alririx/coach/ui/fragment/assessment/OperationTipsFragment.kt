/*
 * Shows a five-page image carousel of assessment tips that does not loop, with a caption below it
 * that follows the selected page. The assessment type in the arguments chooses the toolbar title,
 * the first two images and the caption array. Type 2 picks the shape set, and any other value,
 * including missing arguments, picks the posture set. Skip navigates up, and the toolbar close
 * pops the back stack.
 */
package com.alririx.coach.ui.fragment.assessment

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.alririx.coach.R
import com.alririx.coach.data.model.bean.AssessmentParams
import com.alririx.coach.databinding.FragmentOperationTipsBinding
import com.alririx.coach.ui.adapter.AssessmentImageAdapter
import com.alririx.common.base.AppVmDbBaseFragment
import com.alririx.common.ext.initClose
import com.alririx.ktx.ext.clickN
import com.alririx.mvvmcore.viewmodel.BaseViewModel
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener

/**
 * <pre>
 *     desc   : 评估操作注意事项
 * </pre>
 */
class OperationTipsFragment : AppVmDbBaseFragment<BaseViewModel, FragmentOperationTipsBinding>() {
    private var mParam: AssessmentParams? = null

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.run {
            // The parcelable is read under the key "AssessmentParams"; if it is absent, mParam
            // stays null and every type check below falls to the posture branch.
            mParam = this.getParcelable("AssessmentParams")
        }
        mBinding.tvSkip.clickN {
            findNavController().navigateUp()
        }
        with(mBinding.includeToolbar) {
            toolbar.initClose(requireActivity(), getString(if (mParam?.mAssessmentType == 2) R.string.assessment_shape else R.string.assessment_posture)) {
                findNavController().popBackStack()
            }
        }
        // Only pages one and two depend on the type, and pages three to five are shared, so the
        // list always holds five drawables.
        val list = ArrayList<Int>()
        list.add(if (mParam?.mAssessmentType == 2) R.drawable.tip_shape1 else R.drawable.tip_posture1)
        list.add(if (mParam?.mAssessmentType == 2) R.drawable.tip_shape2 else R.drawable.tip_posture2)
        list.add(R.drawable.tip_assessment3)
        list.add(R.drawable.tip_assessment4)
        list.add(R.drawable.tip_assessment5)
        // onPageSelected indexes this array by page position, so it needs at least five entries or
        // arrStr[position] throws.
        val arrStr = resources.getStringArray(if (mParam?.mAssessmentType == 2) R.array.posture_shape_tip else R.array.posture_assessment_tip)
        // The banner reports a page only once the user scrolls, so the first caption is set here.
        mBinding.tvTip.text = arrStr[0]

        mBinding.banner.setIndicator(CircleIndicator(requireContext()))
        mBinding.banner.isAutoLoop(false)
        mBinding.banner.setAdapter(object : AssessmentImageAdapter(list) {
            override fun onBindView(holder: ImageHolder, data: Int, position: Int, size: Int) {
                // This reads the captured list by position instead of the data argument; the value
                // is the same because the adapter was built from this list.
                holder.imageView.setImageResource(list[position])
            }
        }).addBannerLifecycleObserver(this)
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    mBinding.tvTip.text = arrStr[position]
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
    }

    override fun getLayoutResId(): Int = R.layout.fragment_operation_tips
}
