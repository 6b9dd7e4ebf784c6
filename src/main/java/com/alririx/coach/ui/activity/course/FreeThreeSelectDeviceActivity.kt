/*
 * Shows a list of device types and returns the one the user taps to the calling activity as a
 * result. initData loads the view model, and each emission of uiListStatus refills the adapter.
 * The adapter gets this activity as its click listener, so a tap ends in onItemClick, which
 * returns the Int under EXTRA_DEVICE_TYPE and finishes.
 */
package com.alririx.coach.ui.activity.course

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alririx.coach.R
import com.alririx.coach.databinding.FragmentRefreshListToolbalBinding
import com.alririx.coach.ui.activity.AppVmDbBaseActivity
import com.alririx.coach.ui.adapter.ThreeSelectedDeviceAdapter
import com.alririx.coach.ui.click.OnItemClickListener
import com.alririx.coach.ui.viewmodel.ThreeSelectDeviceTypeViewModel
import com.alririx.common.ext.init

class FreeThreeSelectDeviceActivity: AppVmDbBaseActivity<ThreeSelectDeviceTypeViewModel, FragmentRefreshListToolbalBinding>(), OnItemClickListener<Int> {

    private lateinit var mAdapter: ThreeSelectedDeviceAdapter
    private var mFrom = 0

    /**
     * Gets its own JVM name so it does not clash with the erased onItemClick(Object) of the
     * generic interface; it casts the argument to Number and throws on null or on non-numeric
     * input.
     */
    @JvmName("onItemClickAny")
    fun onItemClick(o: Any?) {
        onItemClick((o as Number).toInt())
    }

    companion object{
        /**
         * Intent extra key under which the caller reads the selected Int.
         */
        const val EXTRA_DEVICE_TYPE="device_type"
    }

    override fun initData() {
        super.initData()
        mViewModel.init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.includeToolbar.toolbar.init(this, "设备选择")
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The float dimension is truncated to whole pixels for the top padding.
        mBinding.recyclerView.setPadding(0,resources.getDimension(R.dimen.three_margin_top).toInt(),0,0)
        mAdapter = ThreeSelectedDeviceAdapter(this)
        mBinding.recyclerView.adapter = mAdapter
    }

    override fun startObserve() {
        mViewModel.uiListStatus.observe(this, Observer {
            // Replaces the list, then adds an item_empty view inflated without a parent as a
            // footer and redraws everything.
            mAdapter.setList(it)
            LayoutInflater.from(this).inflate(R.layout.item_empty, null).apply {
                mAdapter.addFooterView(this)
            }
            mAdapter.notifyDataSetChanged()
        })
    }

    override fun onItemClick(item: Int) {
        // Sets RESULT_OK with the tapped type before finishing, so the caller's result callback
        // receives it.
        Intent().apply {
            putExtra(EXTRA_DEVICE_TYPE,item)
            setResult(Activity.RESULT_OK,this)
            finish()
        }
    }

    override fun getLayoutResId()= R.layout.fragment_refresh_list_toolbal
}
