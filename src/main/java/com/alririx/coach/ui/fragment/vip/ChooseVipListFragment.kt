/*
 * Shows a searchable, letter-indexed list of members to pick from during an assessment flow, then
 * sends the picked member onward according to the assessment type in the fragment arguments.
 * initData reads AssessmentParams and requests the list, and startObserve feeds each emitted list
 * into the adapter and the index bar. Both list rows and the search dialog route clicks into
 * onClickItem. For a device-based type, it reuses an already connected BLE device or opens a scan
 * dialog whose ConnectCallback leads to onConnectionSuc. EventBus messages either add a member or
 * reload the list.
 */
package com.alririx.coach.ui.fragment.vip

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alririx.coach.R
import com.alririx.coach.data.model.bean.AssessmentParams
import com.alririx.coach.data.model.bean.VipInfo
import com.alririx.coach.databinding.FragmentVipListBinding
import com.alririx.coach.ui.adapter.OnItemClickListener
import com.alririx.coach.ui.adapter.VipListAdapter
import com.alririx.coach.ui.fragment.ConnectCallback
import com.alririx.coach.ui.fragment.ScanDialogFragment
import com.alririx.coach.ui.viewmodel.MagicVmDbBaseFragment
import com.alririx.coach.ui.viewmodel.VipListViewModel
import com.alririx.coach.ui.widget.suspension.SuspensionDecoration
import com.alririx.common.event.MessageEvent
import com.alririx.common.ext.initClose
import com.alririx.common.utils.CommonUtils
import com.alririx.common.utils.DisplayUtils
import com.alririx.ktx.ext.clickN
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChooseVipListFragment : MagicVmDbBaseFragment<VipListViewModel, FragmentVipListBinding>(),
    ConnectCallback {

    private lateinit var mAdapter: VipListAdapter
    /**
     * Null when the arguments lack an "AssessmentParams" parcelable; onClickItem and
     * onConnectionSuc then do nothing.
     */
    private var mAssessmentParams: AssessmentParams? = null

    override fun initView(savedInstanceState: Bundle?) {
        val indexLayout = mBinding.indexLayout
        val recyclerView = indexLayout.recyclerView
        mAdapter = VipListAdapter(object : OnItemClickListener<VipInfo> {
            override fun onItemClick(item: VipInfo) {
                onClickItem(item)
            }
        })
        // Group headers are drawn from mViewModel.allList, with 16dp converted to pixels as the
        // last argument.
        recyclerView.addItemDecoration(
            SuspensionDecoration(
                recyclerView.context,
                mViewModel.allList,
                UserInfoSuspensionCreator(),
                DisplayUtils.dp2pxInt(16f)
            )
        )
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                recyclerView.context,
                DividerItemDecoration.VERTICAL
            )
        )
        recyclerView.adapter = mAdapter
        // Pull-to-refresh reloads the list; the spinner is stopped only when uiListStatus next
        // emits.
        mBinding.swipeRefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                mViewModel.getList()
            }
        })
        val searchView = mBinding.searchView
        // Search results go through the same onClickItem as list rows, so both entry points share
        // the per-type navigation.
        searchView.clickN {
            SearchViewFragment.showDialog(
                childFragmentManager
                    .beginTransaction(),
                object : OnItemClickListener<VipInfo> {
                    override fun onItemClick(item: VipInfo) {
                        onClickItem(item)
                    }
                })
        }
    }

    override fun initData() {
        super.initData()
        // This must be read before any click is handled, because onClickItem depends on it.
        arguments?.let {
            mAssessmentParams = it.getParcelable("AssessmentParams")
        }
        val toolbar = mBinding.includeToolbar.toolbar
        toolbar.findViewById<TextView>(R.id.tvEnd).visibility = View.VISIBLE
        toolbar.findViewById<TextView>(R.id.tvEnd).text = "新增"
        toolbar.initClose(requireActivity(), getString(R.string.assessment_choose_vip)) {
            findNavController().navigateUp()
        }
        // Forwards this fragment's own arguments, so the add screen receives the same
        // AssessmentParams bundle.
        toolbar.findViewById<TextView>(R.id.tvEnd).clickN {
            findNavController().navigate(
                R.id.action_add_vip,
                this@ChooseVipListFragment.arguments
            )
        }
        // Starts the initial load; the result arrives through uiListStatus, observed in
        // startObserve.
        mViewModel.getList()
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel.uiListStatus.observe(this, object : Observer<ArrayList<VipInfo>> {
            override fun onChanged(list: ArrayList<VipInfo>) {
                mBinding.swipeRefresh.isRefreshing = false
                mAdapter.setList(list)
                // The index bar is rebuilt from each emitted list, so its letters stay in step
                // with the adapter contents.
                mBinding.indexLayout.initData(true, UserInfoConvert(), list)
                mBinding.indexLayout.setOverlayStyle_MaterialDesign(R.color.default_indexBar_textColor)
            }
        })
    }

    fun onClickItem(userInfo: VipInfo) {
        // Stores the chosen member on the shared params object, because onConnectionSuc later
        // reads it back from there.
        mAssessmentParams?.let {
            it.vipInfo = userInfo
            when (it.mAssessmentType) {
                3 -> { //选课程
                    val builder = NavOptions.Builder()
                    var options: NavOptions? = null
                    // A positive mFromId pops the back stack down to that destination and keeps it
                    // (inclusive is false). For example, mFromId 5 gives popUpTo(5, false). Zero
                    // or less leaves options null, so the stack is kept whole.
                    if (it.mFromId > 0) {
                        options = builder.setPopUpTo(it.mFromId, false).build()
                    }
                    findNavController().navigate(
                        R.id.action_vip_choose_course,
                        Bundle().apply {
                            putString("vip_name", userInfo.name)
                            putString("vip_id", userInfo.userId)
                            putInt("from_action_id", it.mFromId)
                        }, options)
                }
                4 -> { //推荐课程
                    var options: NavOptions? = null
                    val builder = NavOptions.Builder()
                    if (it.mFromId > 0) {
                        options = builder.setPopUpTo(it.mFromId, false).build()
                    }
                    findNavController().navigate(
                        R.id.action_vip_choose_recommend,
                        Bundle().apply {
                            putString("vip_name", userInfo.name)
                            putString("vip_id", userInfo.userId)
                            putInt("from_action_id", it.mFromId)
                        }, options)
                }
                5 -> { //选择ems设备
                    // The branch runs inside the lambda passed to checkBlePermissions.
                    CommonUtils.checkBlePermissions(requireActivity()) {
                        // A stored, connected device skips scanning and goes straight to
                        // onConnectionSuc with the stored device type. Otherwise the scan dialog
                        // receives this fragment as its ConnectCallback.
                        if (null != emsViewModel.mBleDevice
                            && emsViewModel.isConnected
                        ) {
                            val bleDevice = emsViewModel.mBleDevice
                            onConnectionSuc(bleDevice!!, emsViewModel.deviceType)
                        } else {
                            ScanDialogFragment.showDialog(
                                parentFragmentManager
                                    .beginTransaction(), this
                            )
                        }
                    }
                }
                else -> {
                    // Any type other than 3, 4 or 5 is handed to the view model together with the
                    // assessment destination id.
                    mViewModel.startAssessment(it, R.id.action_vip_choose_assessment)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // Type 32 must carry a VipInfo; a message of that type with any other msg is ignored. Type
        // 33 triggers a full reload.
        if (event.type == 32) {
            (event.msg as? VipInfo)?.let {
                mViewModel.addVip(it)
            }
        } else if (event.type == 33) {
            mViewModel.getList()
        }
    }

    override fun isRegister(): Boolean {
        return true
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_vip_list
    }

    override fun onConnectionSuc(device: BluetoothDevice, devType: Int) {
        // Needs a member already stored by onClickItem; without one, nothing navigates.
        mAssessmentParams?.vipInfo?.let {
            val bundle =
                Bundle().apply {
                    var options: NavOptions? = null
                    val builder = NavOptions.Builder()
                    // Uses the same popUpTo rule as onClickItem, with a positive mFromId required.
                    if (mAssessmentParams?.mFromId!! > 0) {
                        options =
                            builder.setPopUpTo(mAssessmentParams?.mFromId!!, false).build()
                    }
                    putString("vip_name", it.name)
                    putString("vip_id", it.userId)
                    // A devType of 12 picks the three-target destination. Otherwise the check
                    // reads emsViewModel.deviceType rather than the devType parameter, and a value
                    // of 1 picks the one-target destination. Any other value navigates nowhere.
                    if (devType == 12) {
                        // This call sits inside apply, so this is the Bundle being built. It
                        // carries only vip_name and vip_id; unlike onClickItem, from_action_id is
                        // not added.
                        findNavController().navigate(
                            R.id.action_vip_choose_free_three,
                            this, options
                        )
                    } else if (emsViewModel.deviceType == 1) {
                        findNavController().navigate(
                            R.id.action_vip_choose_free_one,
                            this, options
                        )
                    }
                }
        }
    }
}
