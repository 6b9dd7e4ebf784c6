/*
 * Shows a paged, pull-to-refresh list of posture assessment records, with a header that offers two
 * entry buttons. initView connects the refresh and load-more callbacks to the view model's
 * getAssessmentPosture, passing true to reload from the start and false to fetch the next page.
 * initData issues the first load. startObserve applies each listDataUiState by either replacing
 * the list or appending to it, and an event-bus message of type 48 triggers a reload.
 */
package com.alririx.coach.ui.fragment.assessment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.alririx.coach.R
import com.alririx.coach.data.model.bean.AssessmentParams
import com.alririx.coach.databinding.FragmentRefreshListBinding
import com.alririx.coach.ui.adapter.HomePostureListAdapter
import com.alririx.coach.ui.viewmodel.AssessmentRecordViewModel
import com.alririx.coach.ui.viewmodel.MagicVmDbBaseFragment
import com.alririx.common.event.MessageEvent
import com.alririx.common.ext.init
import com.alririx.common.ext.initFooter
import com.alririx.ktx.ext.clickN
import com.alririx.libswipes.SwipeRecyclerView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AssessmentPostureFragment: MagicVmDbBaseFragment<AssessmentRecordViewModel, FragmentRefreshListBinding>() {
    private lateinit var mAdapter : HomePostureListAdapter
    override fun initView(savedInstanceState: Bundle?) {
        mAdapter = HomePostureListAdapter(mViewModel)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = mAdapter
        mBinding.swipeRefresh.init {
            //调用viewModel 请求列表数据
            mViewModel.getAssessmentPosture(true)
        }
        mBinding.recyclerView.init(LinearLayoutManager(context), mAdapter)
            .initFooter(
                SwipeRecyclerView.LoadMoreListener {
                    //加载更多就再去请求
                    mViewModel.getAssessmentPosture(false)
                }
            )
        // The header is inflated with a null root and not attached, so its layout params are not
        // taken from any container.
        val headerView = LayoutInflater.from(requireContext()).inflate(
            R.layout.item_assessment_start,
            null,
            false
        )
        headerView?.let { view ->
            view.findViewById<ImageView>(R.id.image).setImageResource(R.drawable.start_posture)
            view.findViewById<View>(R.id.tvStart)?.clickN {
                // tvStart opens the chooseVip route and tvView opens the operation tips screen.
                // Each passes AssessmentParams(R.id.tabFragment, null, 1) stored under the key
                // "AssessmentParams".
                val params = AssessmentParams(R.id.tabFragment, null, 1)
                val bundle = Bundle()
                bundle.putParcelable("AssessmentParams", params)
                findNavController().navigate(R.id.action_course_to_chooseVip, bundle)
            }
            view.findViewById<View>(R.id.tvView).clickN {
                val bundle = Bundle()
                val params = AssessmentParams(R.id.tabFragment, null, 1)
                bundle.putParcelable("AssessmentParams", params)
                findNavController().navigate(R.id.action_to_operationTipsFragment, bundle)
            }
            mAdapter.addHeaderView(view)
        }
    }

    override fun initData() {
        super.initData()
        // Passes true, the same flag that pull-to-refresh uses, to request the first page.
        mViewModel.getAssessmentPosture(true)
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel.listDataUiState.observe(viewLifecycleOwner, Observer {
            // The spinner is stopped on every emission, including a null state, so a null result
            // does not leave it spinning.
            mBinding.swipeRefresh.isRefreshing = false
            it?.let { uiState ->
                mBinding.recyclerView.loadMoreFinish(uiState.isEmpty, uiState.hasMore)
                when {
                    // When isRefresh is true, listData replaces all rows. When it is false,
                    // listData is appended after the rows already shown, as with a page fetched by
                    // load-more.
                    uiState.isRefresh -> {
                        mAdapter.setList(uiState.listData)
                    }
                    else -> {
                        mAdapter.addData(uiState.listData)
                    }
                }
            }
        })
    }

    /**
     * Delivered on the main thread because the reload feeds the list UI. Only type 48 is handled,
     * and all other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent){
        when(event.type){
            48 ->{
                mViewModel.getAssessmentPosture(true)
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_refresh_list
    }

    /**
     * The subscriber above is reached only while this fragment is registered with the event bus.
     */
    override fun isRegister(): Boolean {
        return true
    }
}
