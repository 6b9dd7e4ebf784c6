/*
 * Provides a list screen with pull-to-refresh and paged loading, built from pieces each subclass
 * supplies: the content view, the swipe recycler, the refresh layout, an adapter and a layout
 * manager. Pull-to-refresh and the retry callback ask the view model for the first page with
 * getList(true), and the footer asks for the next page with getList(false). Results come back
 * through listDataUiState, and loadListData hands each state to the adapter, the loading service
 * and both views. mAdapter and loadsir are lateinit, so initView must assign them before any list
 * state reaches the observer.
 */
package com.alririx.common.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alririx.common.ext.init
import com.alririx.common.ext.initFooter
import com.alririx.common.ext.loadListData
import com.alririx.common.ext.loadServiceInit
import com.alririx.common.ext.showLoading
import com.alririx.common.viewmodel.BaseRefreshViewModel
import com.alririx.libswipes.SwipeRecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kingja.loadsir.core.LoadService

/**
 * Fragment基类
 */
abstract class BaseVmDbRefreshListFragment<T, VH : BaseViewHolder, VM : BaseRefreshViewModel<T>, DB : ViewDataBinding> :
    AppVmDbBaseFragment<VM, DB>() {

    protected lateinit var mAdapter: BaseQuickAdapter<T, VH>
    private lateinit var loadsir: LoadService<Any>

    abstract fun getLoadSirContent(): View
    abstract fun getRecyclerView(): SwipeRecyclerView
    abstract fun getRefreshView(): SwipeRefreshLayout
    abstract fun createAdapter(): BaseQuickAdapter<T, VH>
    abstract fun createLayoutManager(): RecyclerView.LayoutManager

    override fun initView(savedInstanceState: Bundle?) {
        // The retry lambda uses loadsir, which works only because the lambda runs after this
        // assignment has finished.
        loadsir = loadServiceInit(getLoadSirContent(), {
            loadsir.showLoading()
            mViewModel.getList(true)
        })
        getRefreshView().init {
            mViewModel.getList(true)
        }
        // The adapter is created before the recycler is set up, so init and the observer share
        // this one instance.
        mAdapter = createAdapter()
        getRecyclerView().init(
            createLayoutManager(),
            mAdapter
        ).initFooter(SwipeRecyclerView.LoadMoreListener {
            mViewModel.getList(false)
        })
        // Puts the content area into the loading state until list data arrives.
        loadsir.showLoading()
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel.listDataUiState.observe(this) {
            it.loadListData(
                mAdapter,
                loadsir,
                getRecyclerView(),
                getRefreshView()
            )
        }
    }
}
