/*
 * Shows a paged course list inside a parent fragment and moves it between loading, empty, error
 * and content states. initView builds the adapter from the "vip_id" and "from_action_id" arguments
 * and wires three triggers: a LoadService retry, pull-to-refresh and a load-more footer. All three
 * call getList, where true asks for the first page and false for the next one. initData gives the
 * arguments to the view model before the first request, and lazyLoadData requests again behind a
 * loading screen. startObserve turns each ListDataUiState into adapter changes and LoadService
 * states.
 */
package com.alririx.coach.ui.fragment.course

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alririx.coach.R
import com.alririx.coach.data.model.bean.RecommendTrainBean
import com.alririx.coach.databinding.FragmentRefreshListBinding
import com.alririx.coach.ui.adapter.ChooseCourseListAdapter
import com.alririx.coach.ui.viewmodel.CourseListViewModel
import com.alririx.coach.ui.viewmodel.CourseRecommendFilterViewModel
import com.alririx.common.base.AppVmDbBaseFragment
import com.alririx.common.ext.init
import com.alririx.common.ext.initFooter
import com.alririx.common.ext.loadServiceInit
import com.alririx.common.ext.showEmpty
import com.alririx.common.ext.showError
import com.alririx.common.ext.showLoading
import com.alririx.common.network.stateCallback.ListDataUiState
import com.alririx.ktx.ext.loge
import com.alririx.libswipes.SwipeRecyclerView
import com.kingja.loadsir.core.LoadService

class ChooseCourseListFragment : AppVmDbBaseFragment<CourseListViewModel, FragmentRefreshListBinding>() {
    private lateinit var loadService: LoadService<Any>
    private lateinit var mAdapter: ChooseCourseListAdapter
    private lateinit var mParentViewModel: CourseRecommendFilterViewModel

    override fun getLayoutResId(): Int {
        return R.layout.fragment_refresh_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        // When arguments are null, the vip id is null and the action id falls back to 0.
        mAdapter = ChooseCourseListAdapter(
                arguments?.getString("vip_id"),
                arguments?.getInt("from_action_id") ?: 0)
        // The retry action from the error or empty screen shows loading again and reloads from
        // page one.
        loadService = loadServiceInit(mBinding.swipeRefresh) {
            loadService.showLoading()
            mViewModel.getList(true)
        }
        // Pull-to-refresh reloads page one without the full-screen loading state; the spinner is
        // stopped in the observer.
        mBinding.swipeRefresh.init {
            mViewModel.getList(true)
        }
        mBinding.recyclerView.init(LinearLayoutManager(context), mAdapter).initFooter(SwipeRecyclerView.LoadMoreListener {
            mViewModel.getList(false)
        })

    }

    override fun initData() {
        super.initData()
        mViewModel.initData(arguments)
        mViewModel.getList(true)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        loadService.showLoading()
        mViewModel.getList(true)
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel.listDataUiState.observe(this, Observer<ListDataUiState<RecommendTrainBean>> { listUi ->
            listUi?.let {
                // The refresh spinner is stopped for every result, whether it succeeded or failed.
                mBinding.swipeRefresh.isRefreshing = false
                //结束播放动画，判断是否显示空view，是否有更多数据
                mBinding.recyclerView.loadMoreFinish(it.isEmpty, it.hasMore)
                if (listUi.isSuccess) {
                    // An empty first page shows the empty state and leaves the adapter untouched.
                    if (listUi.isFirstEmpty) {
                        loadService.showEmpty()
                    } else {
                        // A refresh replaces the whole list, while a next page is appended. For
                        // example, a 10-item first page plus a 10-item second page leaves 20
                        // items, which is the count logged below.
                        if (it.isRefresh) {
                            mAdapter.setList(it.listData)
                            loadService.showSuccess()
                        } else {
                            mAdapter.addData(it.listData)
                            "总数据:${mAdapter.data.size}".loge("ChooseActionList")
                            loadService.showSuccess()
                        }
                    }
                } else {
                    // If the first page fails, the whole screen becomes an error. If a later page
                    // fails, the loaded items stay and only the footer shows the error.
                    if (it.isRefresh) {
                        loadService.showError(it.errMessage)
                    } else {
                        mBinding.recyclerView.loadMoreError(0, it.errMessage)
                    }
                }
            }
        })
    }

    override fun createViewModel(): CourseListViewModel {
        // Scoping the lookup to the parent fragment returns the same filter view model instance
        // the parent uses. requireParentFragment throws if this fragment has no parent fragment.
        mParentViewModel = ViewModelProvider(requireParentFragment())[CourseRecommendFilterViewModel::class.java]
        return super.createViewModel()
    }
}
