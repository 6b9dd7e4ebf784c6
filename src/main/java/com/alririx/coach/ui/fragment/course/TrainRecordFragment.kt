/*
 * Shows a paged, pull-to-refresh list of training records, with an optional "vip_id" argument.
 * initView wires the toolbar, the load-state wrapper, refresh and load-more to the view model's
 * getList: true reloads from the start and false fetches the next page. initData registers the row
 * binder and starts the first load. startObserve turns each list state into adapter updates and
 * empty, error or success views, and hands the latest maxQuantity to the row binder. Each row
 * scales its progress bar against that value and opens one of two detail screens when clicked.
 */
package com.alririx.coach.ui.fragment.course

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.alririx.coach.R
import com.alririx.coach.data.model.bean.CourseTrainRecordBean
import com.alririx.coach.databinding.FragmentRefreshListToolbalBinding
import com.alririx.coach.databinding.ItemTrainingRecordBinding
import com.alririx.coach.ui.viewmodel.TrainingRecordViewModel
import com.alririx.common.base.AppVmDbBaseFragment
import com.alririx.common.ext.initClose
import com.alririx.common.ext.init
import com.alririx.common.ext.initFooter
import com.alririx.common.ext.loadServiceInit
import com.alririx.common.ext.showEmpty
import com.alririx.common.ext.showError
import com.alririx.common.ext.showLoading
import com.alririx.ktx.ext.clickN
import com.alririx.libswipes.SwipeRecyclerView
import com.alririx.mvvmcore.utils.StringUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.kingja.loadsir.core.LoadService

/**
 * 训练记录列表
 */
class TrainRecordFragment : AppVmDbBaseFragment<TrainingRecordViewModel, FragmentRefreshListToolbalBinding>() {

    private lateinit var loadsir: LoadService<Any>

    private lateinit var mAdapter: BaseBinderAdapter

    /**
     * Assigned in initData, but the observer in startObserve writes to it, so no list state may
     * arrive before initData has run.
     */
    private lateinit var mItem: TrainItemBinder

    override fun getLayoutResId(): Int = R.layout.fragment_refresh_list_toolbal

    override fun initView(savedInstanceState: Bundle?) = mBinding.run {
        includeToolbar.toolbar.initClose(requireActivity(), "训练记录") { findNavController().navigateUp() }
        mAdapter = BaseBinderAdapter()
        // The retry lambda reads loadsir, which is already assigned by the time a retry can run;
        // it shows loading and reloads the first page.
        loadsir = loadServiceInit(swipeRefresh) {
            loadsir.showLoading()
            mViewModel.getList(true)
        }
        swipeRefresh.init {
            mViewModel.getList(true)
        }
        // Reaching the list end asks for the next page with getList(false).
        recyclerView.init(LinearLayoutManager(context), mAdapter).initFooter(SwipeRecyclerView.LoadMoreListener {
            mViewModel.getList(false)
        })

        loadsir.showLoading()
    }

    override fun initData() {
        super.initData()
        // A null or empty vip_id makes each row show userName instead of trainName (see convert).
        val vipId = arguments?.getString("vip_id")
        mItem = TrainItemBinder(this, vipId)
        mAdapter.addItemBinder(CourseTrainRecordBean::class.java, mItem)
        mViewModel.init(vipId)
        mViewModel.getList(true)
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel.listDataUiState.observe(this) {
            it?.state?.let { state ->
                mItem.maxQuantity = it.maxQuantity
                mBinding.swipeRefresh.isRefreshing = false
                // Runs for every state, success or failure, so the footer always leaves its
                // loading state.
                mBinding.recyclerView.loadMoreFinish(state.isEmpty, state.hasMore)
                if (state.isSuccess) {
                    // Only an empty first page shows the empty view; otherwise a refresh replaces
                    // the list and a later page is appended.
                    if (state.isFirstEmpty) {
                        loadsir.showEmpty()
                    } else {
                        if (state.isRefresh) {
                            mAdapter.setList(state.listData)
                            loadsir.showSuccess()
                        } else {
                            mAdapter.addData(state.listData)
                            loadsir.showSuccess()
                        }
                    }
                } else {
                    // A failed refresh replaces the page with the error view, while a failed later
                    // page only shows the error in the footer and keeps loaded rows.
                    if (state.isRefresh) {
                        loadsir.showError(state.errMessage)
                    } else {
                        mBinding.recyclerView.loadMoreError(0, state.errMessage)
                    }
                }
            }
        }
    }

    private class TrainItemBinder(
        val fragment: Fragment,
        val vipId: String?
    ) :
        QuickDataBindingItemBinder<CourseTrainRecordBean, ItemTrainingRecordBinding>() {

        /**
         * Defaults to 1 so convert can divide before the first state has set a real maximum.
         */
        var maxQuantity: Float = 1f

        override fun onCreateDataBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): ItemTrainingRecordBinding {
            return ItemTrainingRecordBinding.inflate(layoutInflater, parent, false)
        }

        override fun convert(
            holder: BinderDataBindingHolder<ItemTrainingRecordBinding>,
            data: CourseTrainRecordBean
        ) {
            with(holder.dataBinding) {
                // Without vipId the row is titled by the member's userName; with one, by
                // trainName. Null fields show as empty text.
                tvVipName.text =
                    if (TextUtils.isEmpty(vipId)) data.userName ?: "" else data.trainName ?: ""
                tvTime.text = data.startTime ?: ""
                tvDuration.text = data.trainTime ?: ""
                tvTotal.text = StringUtils.formatDecimal2(data.elecQuantitySum)
                tvMaxStrength.text = data.maxStrength.toString()
                // Percentage of the largest quantity: elecQuantitySum 3.0 with maxQuantity 12.0
                // gives 25, and toInt drops any fraction.
                progressBarRecord.progress =
                    (data.elecQuantitySum / maxQuantity * 100).toInt()
                executePendingBindings()
                // The row's bean and current maxQuantity go to the detail screen; trainType 1
                // opens the train detail, and any other value opens the free-train detail.
                root.clickN {
                    val bundle = Bundle()
                    bundle.putParcelable("CourseTrainRecordBean", data)
                    bundle.putFloat("maxQuantity", maxQuantity)
                    if (data.trainType == 1) {
                        fragment.findNavController().navigate(R.id.action_list_to_train_detail, bundle)
                    } else {
                        fragment.findNavController().navigate(R.id.action_list_to_free_train_detail, bundle)
                    }
                }
            }
        }
    }
}
