/*
 * Shows four tab pages in a ViewPager2 that is driven by a bottom navigation bar. The page
 * fragments are added to a list in onAttach. The pager adapter uses that list for its page count
 * and for the class of each page it creates. Selecting a nav item maps its id to a page index and
 * jumps to that page without animation.
 */
package com.alririx.coach.ui.fragment

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alririx.coach.R
import com.alririx.coach.databinding.FragmentMainBinding
import com.alririx.coach.ui.fragment.assessment.AssessmentFragment
import com.alririx.coach.ui.fragment.course.HomeCourseListFragment
import com.alririx.coach.ui.fragment.user.MeFragment
import com.alririx.coach.ui.fragment.vip.VipListFragment
import com.alririx.common.base.AppVmDbBaseFragment
import com.alririx.mvvmcore.viewmodel.BaseViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode

/**
 * 首页Fragment
 */
class MainFragment : AppVmDbBaseFragment<BaseViewModel, FragmentMainBinding>() {

    /**
     * The order of this list sets each page index: 0 course, 1 vip, 2 assessment, 3 me. The nav
     * listener's indices depend on this order.
     */
    private val fragmentList = mutableListOf<Fragment>()

    private val courseFragment by lazy { HomeCourseListFragment() }
    private val vipFragment by lazy { VipListFragment() }
    private val assessmentFragment by lazy { AssessmentFragment() }
    private val meFragment by lazy { MeFragment() }

    /**
     * The list is filled here, before initView builds the adapter that reads it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentList.apply {
            add(courseFragment)
            add(vipFragment)
            add(assessmentFragment)
            add(meFragment)
        }
    }

    override fun getLayoutResId() = R.layout.fragment_main

    override fun initView(savedInstanceState: Bundle?) {

        // A null tint makes the menu icons show their own colors instead of a shared tint.
        mBinding.navView.itemIconTintList = null

        initViewPager()

        mBinding.navView.labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED

        mBinding.navView.setOnNavigationItemSelectedListener(onNavigationItemSelected)
    }

    private fun initViewPager() {
        // Swiping is turned off, so pages change only through nav taps and the shown page stays in
        // step with the selected tab.
        mBinding.mainViewpager.isUserInputEnabled = false
        mBinding.mainViewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragmentList.size

            // Creates a new instance of the held fragment's class, so each page gets a fragment
            // that is not yet added to the child manager.
            override fun createFragment(position: Int): Fragment =
                fragmentList[position].javaClass.newInstance()
        }
    }

    override fun startObserve() {

    }

    private fun switchFragment(position: Int): Boolean {
        // Passing false jumps straight to the page with no smooth scroll. Returning true tells the
        // nav view to mark the tapped item as selected.
        mBinding.mainViewpager.setCurrentItem(position, false)
        return true
    }

    private val onNavigationItemSelected =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->

            when (item.itemId) {
                R.id.tabCurriculum -> {
                    return@OnNavigationItemSelectedListener switchFragment(0)
                }
                R.id.tabVip -> {
                    return@OnNavigationItemSelectedListener switchFragment(1)
                }
                R.id.tabAssessment -> {
                    return@OnNavigationItemSelectedListener switchFragment(2)
                }
                R.id.tabMe -> {
                    return@OnNavigationItemSelectedListener switchFragment(3)
                }
            }
            // Ids that match no tab also return true, so the item is shown as selected while the
            // page stays the same.
            return@OnNavigationItemSelectedListener true
        }
}
