/*
 * Hosts a two-page swipeable screen with a tab strip on top, where the first page shows posture
 * assessments and the second shape assessments. initView fills fragmentList and builds the tab
 * strip from a string array. It then binds the strip to the ViewPager2 so that swipes and tab taps
 * stay in step. Last, it installs a FragmentStateAdapter that takes its page count from
 * fragmentList but builds each page fresh in createFragment.
 */
package com.alririx.coach.ui.fragment.assessment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alririx.coach.R
import com.alririx.coach.databinding.FragmentAssessmentBinding
import com.alririx.common.base.AppVmDbBaseFragment
import com.alririx.common.weight.indicator.CommonNavigator
import com.alririx.common.weight.indicator.CommonNavigatorAdapter
import com.alririx.common.weight.indicator.IPagerIndicator
import com.alririx.common.weight.indicator.IPagerTitleView
import com.alririx.common.weight.indicator.PointPagerIndicator
import com.alririx.common.weight.indicator.SimplePagerTitleView
import com.alririx.common.weight.indicator.ViewPagerHelper
import com.alririx.mvvmcore.viewmodel.BaseViewModel

class AssessmentFragment: AppVmDbBaseFragment<BaseViewModel, FragmentAssessmentBinding>() {

    private val fragmentList : ArrayList<Fragment> = arrayListOf()

    override fun initView(savedInstanceState: Bundle?) {
        // 体态评估
        if (fragmentList.size<2) {
            fragmentList.add(AssessmentPostureFragment())
            // 体型评估
            fragmentList.add(AssessmentShapeFragment())
        }
        // The tab count follows this array's length while the page count follows fragmentList, so
        // the tabs and pages line up only when the array holds exactly two titles.
        val list = resources.getStringArray(R.array.tab_found_title).toMutableList()
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.setAdjustMode(true)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return list.size
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return PointPagerIndicator(context)
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.normalSize = 16
                simplePagerTitleView.selectedSize = 18
                simplePagerTitleView.text = list[index]
                simplePagerTitleView.normalColor = Color.parseColor("#9B9B9B")
                simplePagerTitleView.selectedColor = Color.parseColor("#4A4A4A")
                simplePagerTitleView.setOnClickListener(object: View.OnClickListener{
                    override fun onClick(v: View?) {
                        // Tapping a title moves the pager to that title's index, and the binding
                        // below then carries the pager's change back to the indicator.
                        mBinding.viewPager.currentItem = index
                    }

                })
                return simplePagerTitleView
            }
        }
        mBinding.magicIndicator.navigator = commonNavigator

        // Forwards the pager's scrolling and page selection to the tab strip, so swiping also
        // moves the highlight to the matching title.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager)

        // Passing this fragment ties the pages to this fragment's child fragment manager and
        // lifecycle.
        val adapter = object: FragmentStateAdapter(this){
            override fun getItemCount(): Int {
                return fragmentList.size
            }

            // Builds a new page instance, in the same order as fragmentList.
            override fun createFragment(position: Int): Fragment {
                // Any position other than 0 yields the shape page, and the instances stored in
                // fragmentList are never handed to the pager.
                return if (position == 0) AssessmentPostureFragment() else AssessmentShapeFragment()
            }
        }
        mBinding.viewPager.adapter = adapter
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_assessment
    }
}
