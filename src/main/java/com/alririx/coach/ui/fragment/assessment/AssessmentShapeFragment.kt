/*
 * Shows a paged list of shape assessment records under a header card that starts a new assessment
 * or opens an example. Pull-to-refresh, the first lazy load and the refresh event all call
 * getAssessmentShape(true), while the list footer calls it with false to load the next page.
 * Results come back through listDataShapeUiState, and the observer either replaces the adapter's
 * list or appends to it, depending on the isRefresh flag.
 */
package com.alririx.coach.ui.fragment.assessment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.alririx.coach.R
import com.alririx.coach.data.model.bean.AssessmentParams
import com.alririx.coach.databinding.FragmentRefreshListBinding
import com.alririx.coach.ui.adapter.HomeShapeListAdapter
import com.alririx.coach.ui.viewmodel.AssessmentRecordViewModel
import com.alririx.coach.ui.viewmodel.MagicVmDbBaseFragment
import com.alririx.common.event.MessageEvent
import com.alririx.common.ext.init
import com.alririx.common.ext.initFooter
import com.alririx.common.recyclerview.SpaceItemDecoration
import com.alririx.common.utils.DisplayUtils
import com.alririx.ktx.ext.clickN
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 描述: 查看评估记录的形体资料
 */
class AssessmentShapeFragment :
    MagicVmDbBaseFragment<AssessmentRecordViewModel, FragmentRefreshListBinding>() {
    private lateinit var mAdapter: HomeShapeListAdapter

    override fun initView(savedInstanceState: Bundle?) {
        mAdapter = HomeShapeListAdapter(mViewModel)
        val lm = LinearLayoutManager(requireContext())
        mBinding.recyclerView.layoutManager = lm
        mBinding.recyclerView.adapter = mAdapter

        //下拉刷新
        val swipeRefresh = mBinding.swipeRefresh
        swipeRefresh.init {
            //获取我的评估列表(形体)
            mViewModel.getAssessmentShape(true)
        }

        //添加底部刷新
        mBinding.recyclerView.init(LinearLayoutManager(context), mAdapter).apply {
            // The second spacing argument is 8dp converted to whole pixels for the platform's
            // display density.
            addItemDecoration(SpaceItemDecoration(0, DisplayUtils.dp2pxInt(8f)))
            // Passing false marks the request as load-more, so the observer appends the page
            // instead of replacing the list.
            initFooter {
                //获取我的评估列表(形体)
                mViewModel.getAssessmentShape(false)
            }
        }

        // Inflated with a null parent because it is attached later as an adapter header, so layout
        // params on the XML root are not applied.
        val startView =
            LayoutInflater.from(requireContext()).inflate(R.layout.item_assessment_start, null)
        startView?.let {
            it.findViewById<ImageView>(R.id.image).setImageResource(R.drawable.start_shape)
            //开始评估
            it.findViewById<View>(R.id.tvStart)?.clickN {
                val params = AssessmentParams(R.id.tabFragment, null, 2)
                val bundle = Bundle()
                bundle.putParcelable("AssessmentParams", params)
                findNavController().navigate(R.id.action_course_to_chooseVip, bundle)
            }

            //示例查看
            val tvView = it.findViewById<View>(R.id.tvView)
            tvView.clickN {
                val bundle = Bundle()
                bundle.putParcelable(
                    "AssessmentParams", AssessmentParams(R.id.tabFragment, null, 2)
                )
                findNavController().navigate(R.id.action_to_operationTipsFragment, bundle)
            }
            // Registered as a header so the start card scrolls together with the record list.
            mAdapter.addHeaderView(it)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_refresh_list
    }

    override fun isRegister(): Boolean {
        // Returns true to opt this fragment into the base class's registration, which
        // onMessageEvent depends on.
        return true
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        //获取我的评估列表(形体)
        mViewModel.getAssessmentShape(true)
    }

    override fun startObserve() {
        super.startObserve()
        // Bound to viewLifecycleOwner so the observer is dropped with the view and never touches a
        // destroyed binding.
        mViewModel.listDataShapeUiState.observe(viewLifecycleOwner) {
            it?.let {
                // Clears the spinner for both refresh and load-more results, since either may have
                // started from a gesture.
                mBinding.swipeRefresh.isRefreshing = false
                // The footer state comes from the empty and has-more flags of the same result that
                // fills the list.
                mBinding.recyclerView.loadMoreFinish(it.isEmpty, it.hasMore)
                if (it.isRefresh) {
                    //下拉刷新
                    mAdapter.setList(it.listData)
                } else {
                    //上拉加载
                    mAdapter.addData(it.listData)
                }
            }
        }
    }

    /**
     * Delivered on the main thread because the reload it triggers ends in UI updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // 48: 评估列表需要刷新
        if (event.type == 48) {
            //获取我的评估列表(形体)
            mViewModel.getAssessmentShape(true)
        }
    }
}
