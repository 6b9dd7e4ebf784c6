/*
 * Shows a paged list of MomentBean rows loaded by ActionListViewModel and lets the user mark rows
 * as chosen in the shared BaseCoursePreViewModel. initView wires up the adapter, the load-state
 * page, pull-to-refresh and the load-more footer, and lazyLoadData requests the first page.
 * startObserve turns each listDataUiState into a replaced or appended list, or into an empty or
 * error state. Changes to the parent's LiveData make every row redraw, so each checkmark again
 * matches selectList. mParentViewModel must be assigned before initView runs, and initView must
 * run before lazyLoadData, which uses loadService.
 */
package com.alririx.coach.ui.fragment.course

import android.view.LayoutInflater
import android.view.ViewGroup
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alririx.coach.R
import com.alririx.coach.data.model.bean.MomentBean
import com.alririx.coach.databinding.FragmentRefreshListBinding
import com.alririx.coach.databinding.ItemCourseChooseActionBinding
import com.alririx.coach.ui.viewmodel.ActionListViewModel
import com.alririx.coach.ui.viewmodel.BaseCoursePreViewModel
import com.alririx.common.base.AppVmDbBaseFragment
import com.alririx.common.ext.init
import com.alririx.common.ext.initFooter
import com.alririx.common.ext.loadServiceInit
import com.alririx.common.ext.showLoading
import com.alririx.common.ext.showEmpty
import com.alririx.common.ext.showError
import com.alririx.ktx.ext.loge
import com.alririx.ktx.ext.clickN
import com.alririx.libswipes.SwipeRecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.kingja.loadsir.core.LoadService

class ChooseMovementListFragment : AppVmDbBaseFragment<ActionListViewModel, FragmentRefreshListBinding>() {
    /**
     * The host must assign this before initView, because the item binder captures it there and
     * startObserve observes it; reading it while unset throws.
     */
    lateinit var mParentViewModel: BaseCoursePreViewModel
    private lateinit var loadService: LoadService<Any>
    private lateinit var mAdapter: BaseBinderAdapter

    override fun initView(savedInstanceState: Bundle?) {
        mAdapter = BaseBinderAdapter()
        mAdapter.addItemBinder(MomentBean::class.java, TrainItemBinder(mParentViewModel))

        // The retry callback shows loading again and fetches with true, the same argument
        // pull-to-refresh uses.
        loadService = loadServiceInit(mBinding.swipeRefresh) {
            loadService.showLoading()
            mViewModel.getMomentList(true)
        }

        mBinding.swipeRefresh.init {
            mViewModel.getMomentList(true)
        }

        // Load-more passes false, so its results come back with isRefresh false and are appended
        // by the observer below.
        mBinding.recyclerView.init(LinearLayoutManager(context), mAdapter).initFooter(SwipeRecyclerView.LoadMoreListener {
            mViewModel.getMomentList(false)
        })
    }

    override fun initData() {
        super.initData()
        mViewModel.initData(arguments)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        loadService.showLoading()
        mViewModel.getMomentList(true)
    }

    override fun startObserve() {
        super.startObserve()
        // Any selection change rebinds every row, so each checkmark is recomputed from selectList.
        mParentViewModel.addOrSubActionInList.observe(this) {
            mAdapter.notifyDataSetChanged()
        }
        mViewModel.listDataUiState.observe(this) {
            it?.let { result ->
                mBinding.swipeRefresh.isRefreshing = false
                mBinding.recyclerView.loadMoreFinish(result.isEmpty, result.hasMore)
                if (result.isSuccess) {
                    if (result.isFirstEmpty) {
                        loadService.showEmpty()
                    } else {
                        // A refresh result replaces the whole list, and a next-page result is
                        // appended to the rows already loaded.
                        if (result.isRefresh) {
                            mAdapter.setList(result.listData)
                            loadService.showSuccess()
                        } else {
                            mAdapter.addData(result.listData)
                            loge("总数据:${mAdapter.data.size}", "ChooseActionList")
                            loadService.showSuccess()
                        }
                    }
                } else {
                    // A failed refresh replaces the page with the error view, while a failed page
                    // load only reports in the footer and keeps the loaded rows.
                    if (result.isRefresh) {
                        loadService.showError(result.errMessage)
                    } else {
                        mBinding.recyclerView.loadMoreError(0, result.errMessage)
                    }
                }
            }
        }

        mParentViewModel.uiRefreshAll.observe(this) {
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_refresh_list

    /**
     * This only passes the level to the view model and starts no fetch here.
     */
    fun updateLevel(level: Int) {
        mViewModel.updateLevel(level)
    }

    /**
     * A row counts as chosen when any entry in the parent's selectList has the same id as its
     * MomentBean.
     */
    private class TrainItemBinder(val viewModel: BaseCoursePreViewModel) :
        QuickDataBindingItemBinder<MomentBean, ItemCourseChooseActionBinding>() {
        override fun onCreateDataBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): ItemCourseChooseActionBinding {
            val binding = ItemCourseChooseActionBinding.inflate(layoutInflater, parent, false)
            return binding
        }

        override fun convert(
            holder: BinderDataBindingHolder<ItemCourseChooseActionBinding>,
            data: MomentBean,
            payloads: List<Any>
        ) {
            super.convert(holder, data, payloads)
            // A payload equal to 1 refreshes only the checkmark and skips rebinding the image and
            // texts; handling stops at the first such payload.
            payloads.forEach {
                if (it == 1) {
                    val dataBinding = holder.dataBinding
                    dataBinding.imageChoose.isSelected = false
                    for (selectData in viewModel.selectList) {
                        if(selectData.id == data.id){
                            dataBinding.imageChoose.isSelected = true
                            break
                        }
                    }
                    dataBinding.executePendingBindings()
                    return
                }
            }
        }

        override fun convert(
            holder: BinderDataBindingHolder<ItemCourseChooseActionBinding>,
            data: MomentBean
        ) {
            val dataBinding = holder.dataBinding
            dataBinding.imageChoose.isSelected = false
            // This is a linear scan over selectList for each bound row.
            for (selectData in viewModel.selectList) {
                if(selectData.id == data.id){
                    dataBinding.imageChoose.isSelected = true
                    break
                }
            }
            dataBinding.imageCover.setImageURI(data.pic)
            dataBinding.tvActionName.text = data.name ?: ""
            dataBinding.levelName.text = data.levelName
            dataBinding.chipGroup.addModel(data.configs)
            dataBinding.executePendingBindings()
            // A click flips the checkmark at once, before the view model records the choice.
            dataBinding.root.clickN {
                dataBinding.imageChoose.isSelected = !dataBinding.imageChoose.isSelected
                viewModel.chooseActionInList(data)
            }
        }
    }
}
