/*
 * Shows a course's action list in a drag-and-swipe RecyclerView and starts training from it. The
 * list object is selectList of a BaseCoursePreViewModel that is scoped to the grandparent
 * fragment. createViewModel fetches that shared model before the base class builds this fragment's
 * own CourseDetailViewModel. initData asks that own model to load the course by mCourseId, and its
 * observer copies the loaded actions into selectList only while the list is empty. Drag moves swap
 * entries in selectList in place, and the right swipe menu copies or deletes a row through the
 * adapter.
 */
package com.alririx.coach.ui.fragment.course

import android.bluetooth.BluetoothDevice
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alririx.coach.R
import com.alririx.coach.databinding.FragmentCourseDetailBinding
import com.alririx.coach.ui.adapter.CourseEditAdapter
import com.alririx.coach.ui.fragment.ConnectCallback
import com.alririx.coach.ui.fragment.ScanDialogFragment
import com.alririx.coach.ui.viewmodel.BaseCoursePreViewModel
import com.alririx.coach.ui.viewmodel.CourseDetailViewModel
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
import com.alririx.libswipes.touch.OnItemMoveListener
import java.util.Collections

class CourseDetailFragment :
    AppVmDbBaseFragment<CourseDetailViewModel, FragmentCourseDetailBinding>(),
    OnItemMoveListener {
    /**
     * Created in initView; every observer in startObserve calls notifyDataSetChanged on it, so
     * initView must run before any of that LiveData delivers a value.
     */
    private lateinit var mAdapter: CourseEditAdapter
    /**
     * Lateinit and set in createViewModel; initView reads it at once, so an access before
     * createViewModel has run throws.
     */
    private lateinit var mParentViewModel: BaseCoursePreViewModel

    override fun initView(savedInstanceState: Bundle?) {
        // The adapter is given the selectList object itself, so the addAll in startObserve and the
        // swaps in onItemMove reach the screen through the notify calls alone.
        mAdapter = CourseEditAdapter(mParentViewModel.selectList, null, null)
        mBinding.swipeRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.swipeRecyclerView.setAdapterModel(1)
        //设置监听
        mBinding.swipeRecyclerView.setOnItemMenuClickListener(mItemMenuClickListener)
        //仅支持拖拽
        mBinding.swipeRecyclerView.isItemViewSwipeEnabled = false
        //菜单创建
        mBinding.swipeRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        //监听拖拽移动
        mBinding.swipeRecyclerView.setOnItemMoveListener(this)

        mBinding.swipeRecyclerView.adapter = mAdapter

        mBinding.imageSort.clickN {
            findNavController().navigate(R.id.action_courseActionListFragment_to_actionSortMovementFragment)
        }
        //动作编辑
        mBinding.tvActionEdit.clickN {
            // Called before moving to the chooser page, which edits the same shared selectList.
            mParentViewModel.resetOldSelectList(false)
            findNavController().navigate(R.id.action_courseActionListFragment_to_preChooseMovementFragment)
        }
        mBinding.btnStart.clickN {
            // An empty selection stops here with a toast, so neither the permission check nor the
            // scan dialog is reached.
            if (mParentViewModel.selectList.isEmpty()) {
                toast(requireContext(), "请至少选择一组动作")
                return@clickN
            }
            // If the device is already connected, training starts with its stored deviceType and
            // true. Otherwise a scan dialog opens, and training starts from its success callback
            // with the newly connected devType and false.
            CommonUtils.checkBlePermissions(requireActivity()) {
                if (emsViewModel.mBleDevice != null && emsViewModel.isConnected) {
                    mParentViewModel.toTrain(emsViewModel.deviceType, true)
                } else {
                    val transaction = parentFragmentManager.beginTransaction()
                    ScanDialogFragment.showDialog(transaction, object : ConnectCallback {
                        override fun onConnectionSuc(device: BluetoothDevice, devType: Int) {
                            mParentViewModel.toTrain(devType, false)
                        }
                    })
                }

            }
        }
        //完成
        mBinding.includeToolbar.tvEnd.text = "完成"
        mBinding.includeToolbar.tvEnd.clickN {
            // Reuses imageSort's click handler, so "完成" opens the same sort page as the sort icon.
            mBinding.imageSort.performClick()
        }
    }


    override fun initData() {
        super.initData()
        mViewModel.getCourseInfo(mParentViewModel.mCourseId)
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel.actionListUiState.observe(this@CourseDetailFragment) {
            if (it != null && mParentViewModel.selectList.isEmpty()) {
                // The course's actions fill an empty selectList once; coming back to this page
                // (whose setup runs again) leaves the edited selection as it is.
                mParentViewModel.selectList.addAll(it)
            }
            // Runs on every emission, including a null value or a list that was not copied because
            // selectList already held entries.
            mAdapter.notifyDataSetChanged()
        }
        //ui绘制-
        mParentViewModel.uiTitleStatus.observe(this@CourseDetailFragment) {
            // The back action pops the grandparent's nav controller, the same fragment that scopes
            // mParentViewModel.
            mBinding.includeToolbar.toolbar.initClose(
                requireActivity(),
                it,
                onBack = {
                    requireParentFragment().requireParentFragment().findNavController()
                        .popBackStack()
                })
        }
        //ui绘制
        mParentViewModel.uiRefreshAll.observe(this@CourseDetailFragment) {
            mAdapter.notifyDataSetChanged()
        }

        //刷新列表
        mParentViewModel.refreshCourseDetail.observe(this) {
            // Only a true value redraws; a false value is ignored.
            if (it) {
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onItemMove(
        srcHolder: RecyclerView.ViewHolder?,
        targetHolder: RecyclerView.ViewHolder?
    ): Boolean {
        // get the viewType of the src item.
        val srcViewType = srcHolder!!.itemViewType
        // get the viewType of the target item.
        val targetViewType = targetHolder!!.itemViewType
        // Cannot be dragged to the location of another viewType.
        if (srcViewType != targetViewType) return false
        // getAdapterPosition() of the src item.
        val fromPosition = srcHolder.adapterPosition
        // getAdapterPosition() of the target item.
        val targetPosition = targetHolder.adapterPosition
        // Both positions come from the two holders, and list and adapter see the same swap. For
        // example, dragging row 2 onto row 3 swaps selectList[2] and selectList[3], and then
        // notifyItemMoved(2, 3) shows the change.
        Collections.swap(mParentViewModel.selectList, fromPosition, targetPosition)
        mAdapter.notifyItemMoved(fromPosition, targetPosition)
        // Returning true accepts the move. Holders of different view types return false earlier
        // and are not swapped.
        return true
    }

    /**
     * i is the row index passed to the adapter, while bridge.position is the index of the tapped
     * button within the menu.
     */
    private val mItemMenuClickListener = OnItemMenuClickListener { bridge: SwipeMenuBridge, i: Int ->
        bridge.closeMenu()
        val direction =
            bridge.direction // 左侧还是右侧菜单。
        val position =
            bridge.position // 菜单在RecyclerView的Item中的Position。
        // -1: right-side menu
        if (direction == -1) {
            // Button 0 is "复制" and button 1 is "删除", matching the order in which mSwipeMenuCreator
            // adds them. Left-side menus fall through with no action.
            if (position == 0) {
                mAdapter.addData(i)
            } else if (position == 1) {
                mAdapter.removeAt(i)
            }
        }
    }

    /**
     * Builds the same two right-side buttons for every viewType and adds nothing to the left menu,
     * so only the right menu has buttons.
     */
    private val mSwipeMenuCreator =
        SwipeMenuCreator { leftMenu: SwipeMenu, rightMenu: SwipeMenu, viewType: Int ->

            val height = resources.getDimensionPixelSize(R.dimen.dp_52)
            // Both buttons share this fixed pixel size, read from dimension resources each time a
            // menu is built.
            val width = resources.getDimensionPixelSize(R.dimen.dp_70)
            leftMenu.orientation = RecyclerView.VERTICAL
            rightMenu.orientation = RecyclerView.VERTICAL
            val rightItem: SwipeMenuItem = SwipeMenuItem(requireContext())
                .setBackgroundColorResource(R.color.bg_copy)
                .setText("复制")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(height)
            rightMenu.addMenuItem(rightItem)
            val closeItem: SwipeMenuItem = SwipeMenuItem(requireContext())
                .setBackgroundColorResource(R.color.bg_delete)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(height)
            rightMenu.addMenuItem(closeItem) // 添加一个按钮到右侧侧菜单。
        }


    override fun getLayoutResId(): Int = R.layout.fragment_course_detail
    override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder?) {
    }

    override fun createViewModel(): CourseDetailViewModel {
        // Fetches the view model from two fragment levels up, so sibling pages under the same
        // grandparent share selectList, mCourseId and the UI LiveData.
        mParentViewModel =
            ViewModelProvider(requireParentFragment().requireParentFragment())[BaseCoursePreViewModel::class.java]
        return super.createViewModel()
    }
}
