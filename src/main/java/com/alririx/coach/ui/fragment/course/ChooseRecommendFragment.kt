/*
 * Shows a tabbed list of recommended courses, with one tab per part in the category list that the
 * view model loads from this fragment's arguments. initData passes the arguments to the view model
 * and starts the load. The categoryList observer then builds the view pager and its indicator from
 * the same list, so tab i and page i always refer to the same PartBean. The toolbar close action
 * navigates up.
 */
package com.alririx.coach.ui.fragment.course

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.alririx.coach.R
import com.alririx.coach.data.model.bean.PartBean
import com.alririx.coach.databinding.FragmentChooseRecommendBinding
import com.alririx.coach.ui.viewmodel.CourseRecommendFilterViewModel
import com.alririx.common.base.AppVmDbBaseFragment
import com.alririx.common.ext.initClose
import com.alririx.common.weight.indicator.CommonNavigator
import com.alririx.common.weight.indicator.CommonNavigatorAdapter
import com.alririx.common.weight.indicator.IPagerIndicator
import com.alririx.common.weight.indicator.IPagerTitleView
import com.alririx.common.weight.indicator.LinePagerIndicator
import com.alririx.common.weight.indicator.SimplePagerTitleView
import com.alririx.common.weight.indicator.ViewPagerHelper

class ChooseRecommendFragment :
    AppVmDbBaseFragment<CourseRecommendFilterViewModel, FragmentChooseRecommendBinding>() {
    /**
     * Creates one ChooseCourseListFragment per PartBean up front, each with arguments built by the
     * view model from its own item.
     */
    private fun initViewPager(list: ArrayList<PartBean>) {
        val fragmentList = ArrayList<Fragment>()
        for (item in list) {
            val fragment = ChooseCourseListFragment()
            fragment.arguments = mViewModel.getBundle(item)
            fragmentList.add(fragment)
        }
        // The pager uses childFragmentManager, so this fragment owns its pages.
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED.
        mBinding.viewPager.adapter =
            object : FragmentPagerAdapter(
                childFragmentManager,
                BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                override fun getItem(position: Int): Fragment {
                    return fragmentList[position]
                }

                override fun getCount(): Int {
                    // list.size equals fragmentList.size because exactly one fragment was added
                    // per item.
                    return list.size
                }

            }
        // Starts on the first page. The observer may move to another page right after this.
        mBinding.viewPager.currentItem = 0
    }

    /**
     * Builds the tab strip from the same list as the pager, so a title's index matches its page's
     * index.
     */
    private fun initMagicIndicator(list: ArrayList<PartBean>) {
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return list.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val title = SimplePagerTitleView(context)
                title.text = list[index].name
                title.setNormalColor(Color.parseColor("#9B9B9B"))
                title.setSelectedColor(Color.parseColor("#4A4A4A"))
                title.setNormalSize(15)
                title.setSelectedSize(15)
                // Tapping a title selects the page at the same index.
                title.setOnClickListener {
                    mBinding.viewPager.currentItem = index
                }
                return title
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = 2
                indicator.setColors(Color.parseColor("#F57F8A"))
                return indicator
            }

        }
        mBinding.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager)
    }

    override fun initData() {
        super.initData()
        mViewModel.init(arguments)
        mViewModel.loadCategoryList()
    }

    override fun startObserve() {
        super.startObserve()
        // Each non-null emission rebuilds both the adapter and the indicator from scratch. Null
        // emissions are ignored.
        mViewModel.categoryList.observe(this, Observer {
            it?.let {
                initViewPager(it.list)
                initMagicIndicator(it.list)
                // Index 0 is skipped because initViewPager has already selected it. A pageIndex of
                // 2, for example, opens the third tab.
                if (it.pageIndex != 0) {
                    mBinding.viewPager.currentItem = it.pageIndex
                }
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.includeToolbar.toolbar.initClose(requireActivity(), "会员课程") {
            findNavController().navigateUp()
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_choose_recommend
}
