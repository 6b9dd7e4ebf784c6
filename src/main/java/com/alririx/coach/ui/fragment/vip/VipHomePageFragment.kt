/*
 * Shows one member's details in a pull-to-refresh list whose toolbar title follows the loaded
 * name. The member's VipInfo comes from the fragment arguments and is passed to VipDetailViewModel
 * in initData. Every reload goes through refreshInfo, which is triggered by a pull, by each
 * onResume and by certain EventBus messages. The result arrives through listStatus, which stops
 * the refresh spinner and replaces the adapter's data.
 */
package com.alririx.coach.ui.fragment.vip

import android.os.Bundle
import android.text.TextUtils
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.alririx.coach.R
import com.alririx.coach.data.model.bean.VipInfo
import com.alririx.coach.databinding.FragmentVipHomePageBinding
import com.alririx.coach.ui.adapter.VipHomePageListAdapter
import com.alririx.coach.ui.viewmodel.MagicVmDbBaseFragment
import com.alririx.coach.ui.viewmodel.VipDetailViewModel
import com.alririx.common.event.MessageEvent
import com.alririx.common.ext.init
import com.alririx.common.ext.initClose
import com.alririx.common.recyclerview.SimpleItemDecoration
import com.alririx.common.utils.DisplayUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VipHomePageFragment : MagicVmDbBaseFragment<VipDetailViewModel, FragmentVipHomePageBinding>() {

    private lateinit var mAdapter: VipHomePageListAdapter

    override fun initView(savedInstanceState: Bundle?) {
        // The adapter gets this fragment and the same view model instance that the fragment
        // observes below.
        mAdapter = VipHomePageListAdapter(
            this,
            mViewModel
        )
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = mAdapter
        mBinding.swipeRefresh.init {
            mViewModel.refreshInfo()
        }
        mBinding.recyclerView.init(LinearLayoutManager(context), mAdapter)
        mBinding.recyclerView.addItemDecoration(SimpleItemDecoration(0, DisplayUtils.dp2pxInt(10f)))
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel.listStatus.observe(this) {
            // The title starts as the name from the arguments, or empty, and is replaced only when
            // the loaded data has a non-empty name, so a missing name keeps the earlier title.
            if (!TextUtils.isEmpty(it?.userBaseInfo?.name)) {
                mBinding.includeToolbar.txtTitle.text = it?.userBaseInfo?.name
            }
            mBinding.swipeRefresh.isRefreshing = false
            mAdapter.setData(it!!)
        }
    }

    override fun initData() {
        super.initData()
        val vipInfo = arguments?.getParcelable<VipInfo>("VipInfo")
        mBinding.includeToolbar.toolbar.initClose(requireActivity(), vipInfo?.name ?: "") {
            findNavController().navigateUp()
        }
        mViewModel.init(vipInfo)
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the fragment becomes visible again, so edits made on pages pushed on
        // top of it show up after returning.
        mViewModel.refreshInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // Only these three event types trigger a reload; every other type is ignored.
        if (event.type == 33 || event.type == 34 || event.type == 48) {
            mViewModel.refreshInfo()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_vip_home_page
    }

    /**
     * Returning true opts into event bus registration, which onMessageEvent needs in order to
     * receive anything.
     */
    override fun isRegister(): Boolean {
        return true
    }
}
