/*
 * Shows a paged list of posture assessments from the view model in a recycler with pull-to-refresh
 * and load-more. Pull-to-refresh and the message handler call getAssessmentPosture(true) to reload
 * page one, and the footer calls it with false for the next page. Results come back through
 * listDataUiState, whose isRefresh flag decides whether the adapter's list is replaced or appended
 * to. The toolbar title arrives separately through uiTitleStatus. initData only hands the
 * arguments to the view model and starts no fetch itself.
 */
package com.alririx.coach.ui.fragment.assessment

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.alririx.coach.R
import com.alririx.coach.databinding.FragmentRefreshListToolbalBinding
import com.alririx.coach.ui.adapter.VipPostureListAdapter
import com.alririx.coach.ui.viewmodel.MagicVmDbBaseFragment
import com.alririx.coach.ui.viewmodel.VipPostureListViewModel
import com.alririx.common.event.MessageEvent
import com.alririx.common.ext.init
import com.alririx.common.ext.initClose
import com.alririx.common.ext.initFooter
import com.alririx.common.recyclerview.SimpleItemDecoration
import com.alririx.common.utils.DisplayUtils
import com.alririx.libswipes.SwipeRecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VipPostureListFragment : MagicVmDbBaseFragment<VipPostureListViewModel, FragmentRefreshListToolbalBinding>() {

    private lateinit var mAdapter: VipPostureListAdapter

    override fun isRegister(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The adapter is built with the view model, so it can only be created here, once
        // mViewModel is available.
        mAdapter = VipPostureListAdapter(mViewModel)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = mAdapter
        // The spinner started by the pull gesture is cleared in the listDataUiState observer, not
        // in this callback.
        mBinding.swipeRefresh.init {
            mViewModel.getAssessmentPosture(true)
        }

        mBinding.recyclerView.init(LinearLayoutManager(context),mAdapter).apply {
            addItemDecoration(SimpleItemDecoration(0, DisplayUtils.dp2pxInt(10F)))
        }.initFooter(object : SwipeRecyclerView.LoadMoreListener {
            override fun onLoadMore() {
                mViewModel.getAssessmentPosture(false)
            }
        })
    }

    override fun initData() {
        super.initData()
        // Only forwards the fragment arguments; unlike the shape list, no first page is requested
        // here.
        mViewModel.init(arguments)
    }


    override fun startObserve() {
        super.startObserve()
        mViewModel.listDataUiState.observe(viewLifecycleOwner,Observer{
            it?.let {
                // Every emission ends both the refresh spinner and the footer's loading state,
                // even when the page is empty.
                mBinding.swipeRefresh.isRefreshing = false
                mBinding.recyclerView.loadMoreFinish(it.isEmpty, it.hasMore)
                // For example, a refresh returning 10 items shows exactly those 10, and a later
                // load-more of 10 more leaves 20 rows.
                if (it.isRefresh){
                    mAdapter.setList(it.listData)
                }else{
                    mAdapter.addData(it.listData)
                }
            }
        })

        mViewModel.uiTitleStatus.observe(this, {
            // Null or empty titles are ignored, so the toolbar is only set up once a real title
            // arrives; its close action navigates up one destination.
            if(!TextUtils.isEmpty(it)){
                mBinding.includeToolbar.toolbar.initClose(requireActivity(), it!!)
                {
                    findNavController().navigateUp()
                }
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // Event type 48 reloads the list from the first page
        when(event.type){
            48 -> {
                mViewModel.getAssessmentPosture(true)
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_refresh_list_toolbal

}
