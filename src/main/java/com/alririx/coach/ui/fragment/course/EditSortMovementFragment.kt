/*
 * Shows a course's selected movements as a list the user can reorder by long-press drag, and lets
 * them change each movement's rest time, duplicate it or remove it. A BaseBinderAdapter is filled
 * from the view model's selectList. Every change is made to the adapter data and to selectList at
 * the same index, so the two lists stay in step. Each change is followed by refreshAll on the view
 * model. The view model is scoped to the grandparent fragment, so other fragments under it can get
 * the same instance.
 */
package com.alririx.coach.ui.fragment.course

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alririx.coach.R
import com.alririx.coach.data.model.bean.MomentBean
import com.alririx.coach.databinding.FragmentMovementSortBinding
import com.alririx.coach.databinding.ItemCourseActionSortBinding
import com.alririx.coach.ui.viewmodel.BaseCoursePreViewModel
import com.alririx.common.base.AppVmDbBaseFragment
import com.alririx.common.ext.initClose
import com.alririx.ktx.ext.clickN
import com.alririx.libswipes.touch.OnItemMoveListener
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import java.util.Collections

class EditSortMovementFragment : AppVmDbBaseFragment<BaseCoursePreViewModel, FragmentMovementSortBinding>(), OnItemMoveListener{

    private lateinit var mSortAdapter: BaseBinderAdapter

    companion object{
        const val TAG = "EditMovementFragment"
    }

    override fun getLayoutResId(): Int  = R.layout.fragment_movement_sort

    override fun createViewModel(): BaseCoursePreViewModel {
        // requireParentFragment throws unless a parent exists, so this fragment must be nested two
        // fragment levels deep.
        return ViewModelProvider(requireParentFragment().requireParentFragment()).get(BaseCoursePreViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSortAdapter = BaseBinderAdapter()
        // The adapter and selectList are both edited by index from here on. They must start with
        // the same order, and every later edit has to change both.
        mSortAdapter.setList(mViewModel.selectList)
        mSortAdapter.addItemBinder(MomentBean::class.java, ActionItemBinder(mViewModel))

        mBinding.swipeRecyclerView.let {
            it.layoutManager = LinearLayoutManager(requireActivity())
            it.setAdapterModel(1)
            it.setOnItemMoveListener(this)
            // Drag starts on long press. Swipe is turned off, which matches the empty
            // onItemDismiss.
            it.setLongPressDragEnabled(true)
            it.setItemViewSwipeEnabled(false)
            it.adapter = mSortAdapter
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel.uiTitleStatus.observe(this, Observer {
            // The toolbar's close action takes the user back one step in the navigation stack.
            mBinding.includeToolbar.toolbar.initClose(requireActivity(),it){
                findNavController().navigateUp()
            }
        })
    }

    override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder?) {
    }

    override fun onItemMove(srcHolder: RecyclerView.ViewHolder?, targetHolder: RecyclerView.ViewHolder?): Boolean {
        // Moves between holders of different view types are refused. Only a MomentBean binder is
        // registered, so this check passes for every row here. The non-null assertions throw if
        // either holder is null.
        if(srcHolder!!.itemViewType != targetHolder!!.itemViewType){
            return false
        }

        val srcPosition = srcHolder.adapterPosition
        val targetPosition = targetHolder.adapterPosition
        // The code swaps rather than moves, which is correct for a step between neighbouring rows.
        // For example, a step from 0 to 1 turns [A,B,C] into [B,A,C]. Both lists are swapped
        // before notifyItemMoved so the moved views rebind to matching data.
        Collections.swap(mViewModel.selectList, srcPosition, targetPosition)
        Collections.swap(mSortAdapter.data, srcPosition, targetPosition)
        mSortAdapter.notifyItemMoved(srcPosition, targetPosition)

        mViewModel.refreshAll()

        return true
    }

    /**
     * An inner class, so it can call the outer fragment's mViewModel as well as its own viewModel,
     * which is the same instance passed in from initView.
     */
    inner class ActionItemBinder(val viewModel: BaseCoursePreViewModel) : QuickDataBindingItemBinder<MomentBean, ItemCourseActionSortBinding>() {
        override fun convert(holder: BinderDataBindingHolder<ItemCourseActionSortBinding>, data: MomentBean) {
            holder.dataBinding.run {
                viewAddRest.isSelected = true
                // The minus button shows as selected only while rest time is above zero.
                viewSubRest.isSelected = data.restTime > 0

                imageCover.setImageURI(data.pic)

                tvActionName.text = data.name ?: "动作名称"
                level.text = data.levelName

                if(data.execType == 1) tvUnit3.text = "S" else tvUnit3.text = "次"
                // The pulse fields are cleared first because holders are reused. Without this, a
                // row with no selectPulseModel would keep the previous row's values.
                tvPulseModel.text = ""
                tvDuration.text = ""
                tvInterval.text = ""
                tvPulseDuration.text = ""
                tvPulseInterval.text = ""
                data.selectPulseModel?.let {
                    tvPulseModel.text = it.trainingName
                    tvDuration.text = "${it.pulseInterval}s"
                    tvInterval.text = "${it.pulsePause}s"

                    tvPulseDuration.text = it.pulseInterval.toString()
                    tvPulseInterval.text = it.pulsePause.toString()
                }

                tvRestTime.text = data.restTime.toString()
                executePendingBindings()

                viewAddRest.clickN{
                    // A null result from getRestTimes leaves the row unchanged. Otherwise the
                    // shown rest time and the minus button state are updated, the state by reading
                    // data.restTime again.
                    viewModel.getRestTimes(true, data)?.let {
                        tvRestTime.text = it.toString()

                        viewSubRest.isSelected = data.restTime > 0

                        mViewModel.refreshAll()
                    }
                }
                viewSubRest.clickN{
                    viewModel.getRestTimes(false, data)?.let {
                        tvRestTime.text = it.toString()

                        viewSubRest.isSelected = data.restTime > 0

                        mViewModel.refreshAll()
                    }
                }
                imageAdd.clickN {
                    // The copy is inserted right after the tapped row. With three items, tapping
                    // index 0 inserts at 1. Tapping index 2 fails the size-1 test and appends,
                    // which is also index 3 = position+1.
                    val position = adapter.getItemPosition(data)
                    val origin = data.copy()
                    adapter.addData(position + 1, origin)

                    if(position < (viewModel.selectList.size -1)) {
                        viewModel.selectList.add(position + 1, origin)
                    } else {
                        viewModel.selectList.add(origin)
                    }

                    mViewModel.refreshAll()
                }

                imageSub.clickN {
                    val position = adapter.getItemPosition(data)
                    // A position of -1 means the item is no longer in the adapter, so nothing is
                    // removed from either list.
                    if(position != -1){
                        adapter.removeAt(position)
                        viewModel.selectList.removeAt(position)

                        mViewModel.refreshAll()
                    }
                }
            }
        }

        override fun onCreateDataBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemCourseActionSortBinding {
            return ItemCourseActionSortBinding.inflate(layoutInflater, parent, false)
        }
    }
}
