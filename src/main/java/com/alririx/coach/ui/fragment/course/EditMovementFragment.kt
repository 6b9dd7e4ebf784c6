/*
 * Shows the course's selected movements in a swipeable list where each row can be copied or
 * deleted, and offers a sort screen and a button that starts training. The list data is the view
 * model's selectList, and the view model comes from the grandparent fragment, so sibling screens
 * under it share the same selection. Observers rebuild the toolbar when the title changes and
 * redraw the whole list on refresh signals. Training needs a non-empty selection and Bluetooth
 * permission, and then either uses the current connection or opens a scan dialog.
 */
package com.alririx.coach.ui.fragment.course

import android.bluetooth.BluetoothDevice
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.alririx.coach.R
import com.alririx.coach.databinding.FragmentMovementEditBinding
import com.alririx.coach.ui.adapter.CourseEditAdapter
import com.alririx.coach.ui.fragment.ConnectCallback
import com.alririx.coach.ui.fragment.ScanDialogFragment
import com.alririx.coach.ui.viewmodel.BaseCoursePreViewModel
import com.alririx.common.base.AppVmDbBaseFragment
import com.alririx.common.ext.initClose
import com.alririx.common.utils.CommonUtils
import com.alririx.ktx.ext.clickN
import com.alririx.ktx.ext.toast
import com.alririx.libswipes.OnItemMenuClickListener
import com.alririx.libswipes.SwipeMenu
import com.alririx.libswipes.SwipeMenuBridge
import com.alririx.libswipes.SwipeMenuCreator
import com.alririx.libswipes.SwipeMenuItem

class EditMovementFragment :
    AppVmDbBaseFragment<BaseCoursePreViewModel, FragmentMovementEditBinding>() {
    companion object {
        const val TAG = "EditMovementFragment"
    }

    override fun getLayoutResId(): Int = R.layout.fragment_movement_edit
    private lateinit var mAdapter: CourseEditAdapter

    // 与外层父Fragment共享ViewModel
    override fun createViewModel(): BaseCoursePreViewModel {
        // Scoping to the parent's parent shares one instance with other fragments under that
        // grandparent; requireParentFragment throws IllegalStateException if this fragment is not
        // nested two levels deep.
        return ViewModelProvider(requireParentFragment().requireParentFragment())
            .get(BaseCoursePreViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The adapter is given mViewModel.selectList directly, so the rows reflect the same list
        // that the empty check and training use.
        mAdapter = CourseEditAdapter(
            mViewModel.selectList, null, null,
        )
        mAdapter.editViewModel = mViewModel

        mBinding.apply {
            swipeRecyclerView.apply {
                layoutManager = LinearLayoutManager(requireActivity())
                setAdapterModel(1)
                setOnItemMenuClickListener(mItemMenuClickListener)
                setSwipeMenuCreator(mSwipeMenuCreator)
                // Swipe-to-dismiss is off, so swiping a row only reveals its menu and never
                // removes it.
                setItemViewSwipeEnabled(false)
                adapter = mAdapter
            }
            // 排序
            imageSort.clickN {
                findNavController().navigate(R.id.action_editMovementFragment_to_editSortMovementFragment)
            }
            // 开启训练
            btnStart.clickN {
                // An empty selection stops here with a toast, so neither the permission check nor
                // training runs.
                if (mViewModel.selectList.isEmpty()) {
                    toast(requireContext(), "请至少选择一组动作")
                    return@clickN
                }
                CommonUtils.checkBlePermissions(requireActivity()) {
                    // Both a stored device and the connected flag are required; otherwise the scan
                    // dialog is shown.
                    if (emsViewModel.mBleDevice != null && emsViewModel.isConnected) {
                        // Passes true on this already-connected path, while the scan callback
                        // passes false.
                        mViewModel.toTrain(emsViewModel.deviceType, true)
                    } else {
                        ScanDialogFragment.showDialog(parentFragmentManager.beginTransaction(), object : ConnectCallback{
                            override fun onConnectionSuc(device: BluetoothDevice, devType: Int) {
                                // Uses the device type reported by the new connection rather than
                                // the one held in emsViewModel.
                                mViewModel.toTrain(devType, false)
                            }
                        })
                    }
                }
            }
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel.uiTitleStatus.observe(this){
            // The toolbar is set up again on every title emission, and its close action pops this
            // screen.
            mBinding.includeToolbar.toolbar.initClose(requireActivity(),it){
                findNavController().navigateUp()
            }
        }
        mViewModel.uiRefreshAll.observe(this){
            // The refresh signal carries no range, so every row is rebound.
            mAdapter.notifyDataSetChanged()
        }
    }


    /**
     * item点击事件，复制和删除
     */
    private val mItemMenuClickListener = object : OnItemMenuClickListener {
        override fun onItemClick(menuBridge: SwipeMenuBridge, position: Int) {
            menuBridge.closeMenu()
            val direction = menuBridge.direction
            val menuPosition = menuBridge.position
            // Only menu direction -1 is handled; the menu position is matched against the order in
            // which mSwipeMenuCreator adds its buttons.
            if (direction == -1) {
                if (menuPosition == 0) {
                    // 复制
                    mAdapter.addData(position)
                } else if (menuPosition == 1) {
                    // 删除
                    mAdapter.removeAt(position)
                    // The adapter removes the row first, then the view model is told so it can
                    // update its own state.
                    mViewModel.removeInEdit()
                }
            }
        }
    }

    /**
     * 编辑item的按钮
     */
    private val mSwipeMenuCreator = object : SwipeMenuCreator {
        override fun onCreateMenu(
            swipeLeftMenu: SwipeMenu,
            swipeRightMenu: SwipeMenu,
            position: Int
        ) {
            // Both buttons share this width and height, taken from dimension resources.
            val width = resources.getDimensionPixelSize(R.dimen.dp_70)

            val height = resources.getDimensionPixelSize(R.dimen.dp_52)
            swipeLeftMenu.setOrientation(1)
            swipeRightMenu.setOrientation(1)

            // 添加一条右侧菜单。
            val copyItem = SwipeMenuItem(requireContext())
                .setBackgroundColorResource(R.color.bg_copy)
                .setText("复制")
                .setTextColor(Color.WHITE) // 文字颜色。
                .setWidth(width)
                .setHeight(height)
            // Copy is added first, so it is menu position 0 in the click listener.
            swipeRightMenu.addMenuItem(copyItem) // 添加一个按钮到右侧菜单。

            // 添加一条右侧菜单。
            val deleteItem = SwipeMenuItem(requireContext())
                .setBackgroundColorResource(R.color.bg_delete)
                .setText("删除")
                .setTextColor(Color.WHITE) // 文字颜色。
                .setWidth(width)
                .setHeight(height)
            // Delete is added second, making it position 1; reordering these calls would swap copy
            // and delete.
            swipeRightMenu.addMenuItem(deleteItem) // 添加一个按钮到右侧菜单。
        }
    }
}
