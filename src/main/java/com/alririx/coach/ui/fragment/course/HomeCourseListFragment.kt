/*
 * Shows a paged course list with pull-to-refresh and load-more, both served by the view model's
 * getList: true asks for a fresh list and false for the next page. Every result comes back through
 * listDataUiState, and its isRefresh flag decides whether the adapter's data is replaced or
 * appended. Three click handlers open the same navigation action with AssessmentParams that differ
 * only in their third argument.
 */
package com.alririx.coach.ui.fragment.course

import android.content.Context
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.alririx.coach.R
import com.alririx.coach.data.model.bean.AssessmentParams
import com.alririx.coach.databinding.FragmentHomeCourseBinding
import com.alririx.coach.ui.adapter.HomeCourseListAdapter
import com.alririx.coach.ui.viewmodel.CourseViewModel
import com.alririx.common.base.AppVmDbBaseFragment
import com.alririx.common.ext.initFooter
import com.alririx.libswipes.SwipeRecyclerView

class HomeCourseListFragment: AppVmDbBaseFragment<CourseViewModel, FragmentHomeCourseBinding>() {
    private lateinit var mAdapter: HomeCourseListAdapter

    override fun initView(savedInstanceState: Bundle?) {
        mAdapter = HomeCourseListAdapter(this)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = mAdapter
        mBinding.swipeRefresh.setOnRefreshListener {
            mViewModel.getList(true)
        }
        mBinding.recyclerView.initFooter(SwipeRecyclerView.LoadMoreListener {
            mViewModel.getList(false)
        })
    }

    override fun initData() {
        super.initData()
        // The spinner is switched on by hand for the first load because only the observer turns it
        // off.
        mBinding.swipeRefresh.isRefreshing = true
        mViewModel.getList(true)
    }

    override fun startObserve() {
        super.startObserve()
        // Tied to the view, so after coming back to the tab a load-more page is added once.
        mViewModel.listDataUiState.observe(viewLifecycleOwner) {
            // A null state is ignored, which leaves the refresh spinner as it was.
            if (it != null) {
                mBinding.swipeRefresh.isRefreshing = false
                // Tells the footer whether this page was empty and whether more pages exist.
                mBinding.recyclerView.loadMoreFinish(it.isEmpty, it.hasMore)
                // A refresh result replaces the whole list, while a load-more result is added
                // after the rows already shown.
                if (it.isRefresh) {
                    mAdapter.setDataList(it.listData)
                } else {
                    mAdapter.addDataList(it.listData)
                }
            }
        }
    }

    fun onClickFreeTrain() {
        val bundle = Bundle()
        // The key must match what the chooseVip destination reads. fromId records the course tab
        // as the origin, and the third argument is 5 here, 3 and 4 in the two handlers below.
        bundle.putParcelable("AssessmentParams", AssessmentParams(
            fromId = R.id.tabFragment,
            vipInfo = null,
            5
        ))
        findNavController().navigate(R.id.action_course_to_chooseVip, bundle)
    }

    fun onClickStartTrain() {
        val bundle = Bundle()
        bundle.putParcelable("AssessmentParams", AssessmentParams(
            fromId = R.id.tabFragment,
            vipInfo = null,
            3
        ))
        findNavController().navigate(R.id.action_course_to_chooseVip, bundle)
    }

    fun onClickStartRecommend() {
        val bundle = Bundle()
        bundle.putParcelable("AssessmentParams", AssessmentParams(
            fromId = R.id.tabFragment,
            vipInfo = null,
            4
        ))
        findNavController().navigate(R.id.action_course_to_chooseVip, bundle)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_home_course

    class TopSmoothScroller(context: Context): LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Ignores snapPreference and the item's end, so the item's start always lines up with
            // the list's start. For example, viewStart 300 and boxStart 0 give -300, which scrolls
            // the item up to the top.
            return boxStart - viewStart
        }
    }
}
