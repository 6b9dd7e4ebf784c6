/*
 * Shows the member list in an indexed RecyclerView and keeps it current. onResume, pull-to-refresh
 * and event types 33 and 35 all call the view model's getList. Its result arrives through
 * uiListStatus and refills both the adapter and the index bar. Taps on list items and on search
 * results both go through onClickItem, which hands the chosen VipInfo to the detail screen.
 */
package com.alririx.coach.ui.fragment.vip

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.alririx.common.base.AppVmDbBaseFragment
import com.alririx.common.event.MessageEvent
import com.alririx.common.ext.init
import com.alririx.common.utils.DisplayUtils
import com.alririx.coach.R
import com.alririx.coach.data.model.bean.VipInfo
import com.alririx.coach.databinding.FragmentVipListBinding
import com.alririx.coach.ui.adapter.OnItemClickListener
import com.alririx.coach.ui.adapter.VipListAdapter
import com.alririx.coach.ui.viewmodel.VipListViewModel
import com.alririx.coach.ui.widget.suspension.SuspensionDecoration
import com.alririx.ktx.ext.clickN
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VipListFragment : AppVmDbBaseFragment<VipListViewModel, FragmentVipListBinding>() {
    /**
     * Set in initView and read by the uiListStatus observer, so initView must run before that
     * observer delivers a list.
     */
    private lateinit var mAdapter: VipListAdapter
    override fun getLayoutResId() = R.layout.fragment_vip_list

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.indexLayout.apply {
            recyclerView.apply {
                mAdapter = VipListAdapter(object : OnItemClickListener<VipInfo> {
                    override fun onItemClick(item: VipInfo) {
                        onClickItem(item)
                    }
                })
                // The header decoration is given the view model's allList itself, so its headers
                // follow whatever that list holds when the RecyclerView draws.
                addItemDecoration(
                    SuspensionDecoration(
                        context,
                        mViewModel.allList,
                        UserInfoSuspensionCreator(),
                        DisplayUtils.dp2pxInt(16f)
                    )
                )
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
                adapter = mAdapter
            }
        }
        // The spinner is switched off only in the uiListStatus observer, so a load that never
        // emits leaves it spinning.
        mBinding.swipeRefresh.setOnRefreshListener {
            mViewModel.getList()
        }
        mBinding.searchView.clickN {
            // The search dialog is added through the child fragment manager and reuses
            // onClickItem, so a search hit opens the same detail screen as a list tap.
            SearchViewFragment.showDialog(childFragmentManager.beginTransaction(),object :
                OnItemClickListener<VipInfo> {
                override fun onItemClick(item: VipInfo) {
                    onClickItem(item)
                }
            })
        }
    }

    override fun initData() {
        super.initData()
        mBinding.includeToolbar.toolbar.run {
            findViewById<TextView>(R.id.tvEnd).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvEnd).text = "新增"
            init(requireActivity(), "会员")
            findViewById<TextView>(R.id.tvEnd).clickN {
                // Passes this fragment's own arguments on unchanged, including when they are null.
                findNavController().navigate(R.id.action_tab_add_vip, arguments)
            }
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel.uiListStatus.observe(this){
            // Runs on every emission, including loads started by onResume or events, so it clears
            // any spinner left by a pull-to-refresh.
            mBinding.swipeRefresh.isRefreshing = false
            mAdapter.setList(it)
            // The index bar is rebuilt from the new list on each emission, so index letters match
            // the adapter's contents.
            mBinding.indexLayout.initData(true, UserInfoConvert(),it)
            mBinding.indexLayout.setOverlayStyle_MaterialDesign(R.color.default_indexBar_textColor)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to this screen, for example after coming back from the add or
        // detail screen.
        mViewModel.getList()
    }

    fun onClickItem(userInfo: VipInfo) {
        val bundle = Bundle()
        bundle.putParcelable("VipInfo", userInfo)
        findNavController().navigate(R.id.action_tab_vip_detail, bundle)
    }

    override fun isRegister() = true

    // Event type 32 adds a member, 33 reloads the list, 35 removes a member by id or reloads
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        if (event.type == 32) {
            event.msg?.let {
                if (it is VipInfo) {
                    mViewModel.addVip(it)
                }
            }
        } else if (event.type == 33) {
            mViewModel.getList()
        } else if (event.type == 35) {
            // A null msg is not a String, so it falls through to a full reload.
            event.msg.let {
                if (it is String) {
                    mViewModel.removeVip(it.toString())
                } else {
                    mViewModel.getList()
                }
            }
        }
    }
}
