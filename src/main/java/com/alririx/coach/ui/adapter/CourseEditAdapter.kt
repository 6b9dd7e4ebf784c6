/*
 * Shows an editable list of course moments, one swipe-style card per MomentBean, and writes every
 * stepper change straight back into that bean. onBindViewHolder fills a card from its bean and
 * wires the plus and minus views to update helpers. Each helper clamps the new value through a
 * get* method, stores it and refreshes the card's labels and selected flags. All rows share one
 * popup menu for edit, copy and delete, built once in onCreateViewHolder. Opening it records the
 * row's position and binding in popupIndex and popupAnchorBinding, which the menu actions then
 * read.
 */
package com.alririx.coach.ui.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.alririx.coach.R
import com.alririx.coach.data.model.bean.MomentBean
import com.alririx.coach.data.model.bean.MomentModelConfig
import com.alririx.coach.databinding.ItemCourseEditSwipeBinding
import com.alririx.coach.ui.viewmodel.BaseCoursePreViewModel
import com.alririx.common.utils.DisplayUtils
import com.alririx.common.utils.statuBars.StatusBarUtil
import com.alririx.ktx.appContext
import com.alririx.ktx.ext.clickN
import com.alririx.ktx.ext.loge
import com.google.android.material.chip.Chip

/**
 * Owns dataList directly, so addList, addData and removeAt change the caller's list too.
 * clickListener is told about copy and delete taps, and onItemClickListener receives the newly
 * selected pulse config.
 */
class CourseEditAdapter(
    private val dataList: MutableList<MomentBean>,
    private val clickListener: View.OnClickListener?,
    private val onItemClickListener: OnItemClickListener<MomentModelConfig>?
) : RecyclerView.Adapter<CourseEditAdapter.ViewHolder>() {

    /**
     * Optional; removeAt calls removeInEdit on it after each deletion.
     */
    var editViewModel: BaseCoursePreViewModel? = null
    /**
     * Binding of the card whose more button last opened the popup; the popup's edit action toggles
     * that card's detail area.
     */
    private var popupAnchorBinding: ItemCourseEditSwipeBinding? = null
    private var popupView: PopupWindow? = null
    /**
     * Adapter position captured when the popup opens; starts at -1 before any popup has been
     * shown.
     */
    private var popupIndex: Int = -1

    /**
     * Appends and redraws everything, because no range notification is sent.
     */
    fun addList(list: List<MomentBean>) {
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Every holder is a plain ViewHolder around the data-binding root; onBindViewHolder recovers
     * the binding from itemView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding: ItemCourseEditSwipeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_course_edit_swipe,
            parent,
            false
        )
        /**
         * The popup is created only on the first holder creation and then reused by every row. Its
         * listeners therefore read popupIndex and popupAnchorBinding when clicked rather than
         * capturing a row.
         */
        if (popupView == null) {
            val poupWindowRoot = LayoutInflater.from(parent.context)
                .inflate(R.layout.popwindow_course_edit, parent, false)
            // Fixed 86dp wide and wrap-content tall; the final true makes it focusable, so it
            // takes touches and dismisses on outside taps.
            popupView = PopupWindow(
                poupWindowRoot,
                DisplayUtils.dp2pxInt(86f),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
            popupView?.isTouchable = true
            popupView?.isOutsideTouchable = true
            val tvEdit = poupWindowRoot.findViewById<TextView>(R.id.tvEdit)
            // Does nothing and leaves the popup open if no row has anchored it yet.
            tvEdit.clickN {
                popupAnchorBinding?.apply {
                    if (viewMoreInfo.visibility == View.GONE) {
                        viewMoreInfo.visibility = View.VISIBLE
                    } else {
                        viewMoreInfo.visibility = View.GONE
                    }
                    popupView?.dismiss()
                }
            }
            val tvCopy = poupWindowRoot.findViewById<TextView>(R.id.tvCopy)
            // Duplicates the moment at popupIndex just after itself, then forwards the tvCopy view
            // so the listener can tell which action fired.
            tvCopy.clickN {
                addData(popupIndex)
                clickListener?.onClick(poupWindowRoot.findViewById(R.id.tvCopy))
                popupView?.dismiss()
            }
            val tvDelete = poupWindowRoot.findViewById<TextView>(R.id.tvDelete)
            // Deletes the row at popupIndex, then forwards the tvDelete view to the listener.
            tvDelete.clickN {
                removeAt(popupIndex)
                clickListener?.onClick(poupWindowRoot.findViewById(R.id.tvDelete))
                popupView?.dismiss()
            }
        }
        return ViewHolder(itemBinding.root)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Every bind first clears the pulse labels and stepper flags, because holders are recycled and
     * would otherwise show values from another bean. The click listeners are replaced on each bind
     * so they capture the current bean.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dataBinding = DataBindingUtil.getBinding<ItemCourseEditSwipeBinding>(holder.itemView)
        dataBinding?.let {
            val data = dataList[position]
            it.imageCover.setImageURI(data.pic)
            it.tvActionName.text = data.name ?: "动作名称"
            it.level.text = data.levelName
            // execType 1 means a timed moment, shown with a seconds unit and its time string; any
            // other value is treated as a count.
            if (data.execType == 1) {
                it.tvUnit3.text = "s"
                it.tvActionDuration.text =
                    String.format(appContext.getString(R.string.course_action_time), data.execTypeValue)
            } else {
                it.tvUnit3.text = "次"
                it.tvActionDuration.text =
                    String.format(appContext.getString(R.string.course_action_times), data.execTypeValue)
            }
            it.tvTrainMoment.text = data.execTypeValue.toString()
            it.tvGroup.text = data.planGroupNum.toString()
            it.tvPulseModel.text = ""
            it.tvDuration.text = ""
            it.tvInterval.text = ""
            it.tvPulseDuration.text = ""
            it.tvPulseInterval.text = ""
            it.viewAddDuration.isSelected = false
            it.viewSubDuration.isSelected = false
            it.viewAddInterval.isSelected = false
            it.viewSubInterval.isSelected = false

            // Only filled when a pulse model is selected; otherwise the labels cleared above stay
            // empty.
            data.selectPulseModel?.apply {
                it.tvPulseModel.text = trainingName
                it.tvDuration.text = "${pulseInterval}s"
                it.tvInterval.text = "${pulsePause}s"
                it.tvPulseDuration.text = pulseInterval.toString()
                it.tvPulseInterval.text = pulsePause.toString()
            }
            it.tvGroupNum.text = "${data.planGroupNum}组"
            it.tvRestTime.text = data.restTime.toString()
            // Chips are rebuilt from data.configs on every bind, so removing the old ones first
            // keeps them from piling up across recycles.
            it.chipGroup.removeAllViews()
            data.configs?.run {
                forEach { configItem ->
                    val child = LayoutInflater.from(it.chipGroup.context)
                        .inflate(R.layout.row_chip_pulse, null)
                    val chip: Chip = child.findViewById(R.id.chip)
                    chip.text = configItem.trainingName
                    val id = configItem.id
                    data.selectPulseModel?.apply {
                        // Only the chip whose config id matches the selected model starts checked.
                        if (id == this.id) {
                            chip.isChecked = true
                        }
                    }
                    // Lets the bean switch its selected config, then shows the resulting
                    // selectPulseModel and reports it. If that is null, nothing updates and no
                    // callback fires.
                    child.clickN { _ ->
                        data.updatePulseConfig(configItem)
                        val modelConfig = data.selectPulseModel
                        modelConfig?.run {
                            it.tvPulseModel.text = trainingName ?: ""
                            it.tvDuration.text = "${pulseInterval}s"
                            it.tvInterval.text = "${pulsePause}s"
                            it.tvPulseDuration.text = pulseInterval.toString()
                            it.tvPulseInterval.text = pulsePause.toString()
                            onItemClickListener?.onItemClick(this)
                        }
                    }
                    it.chipGroup.addView(child)
                }
            }
            // The selected flag marks whether a stepper can still move: duration within 1 to 10
            // and pause within 0 to 10, matching the clamps in getPulseDuration and
            // getPulseInterval.
            data.selectPulseModel?.apply {
                it.viewAddDuration.isSelected = pulseInterval < 10
                it.viewSubDuration.isSelected = pulseInterval > 1
                it.viewAddInterval.isSelected = pulsePause < 10
                it.viewSubInterval.isSelected = pulsePause > 0
            }
            it.viewAddTrainMoment.isSelected = true
            // The minus flag follows getTrainTimes' minimum: above 10 for timed moments, above 1
            // for counts.
            it.viewSubTrainMoment.isSelected = data.execTypeValue > if (data.execType == 1) 10 else 1
            it.viewAddGroup.isSelected = true
            it.viewSubGroup.isSelected = data.planGroupNum > 1
            it.viewAddRest.isSelected = true
            it.viewSubRest.isSelected = data.restTime > 0
            it.viewAddDuration.clickN { _ ->
                updatePulseDuration(true, data, it)
            }
            it.viewSubDuration.clickN { _ ->
                updatePulseDuration(false, data, it)
            }
            it.viewAddInterval.clickN { _ ->
                updatePulseInterval(true, data, it)
            }
            it.viewSubInterval.clickN { _ ->
                updatePulseInterval(false, data, it)
            }
            it.viewAddTrainMoment.clickN { _ ->
                updateTimes(true, data, it)
            }
            it.viewSubTrainMoment.clickN { _ ->
                updateTimes(false, data, it)
            }
            it.viewAddGroup.clickN { _ ->
                updateGroupCount(true, data, it)
            }
            it.viewSubGroup.clickN { _ ->
                updateGroupCount(false, data, it)
            }
            // Rest changes in steps of 30 inside getRestTimes; only the minus flag needs
            // recomputing, because plus stays selected.
            it.viewAddRest.clickN { _ ->
                it.tvRestTime.text = getRestTimes(true, data).toString()
                it.viewSubRest.isSelected = data.restTime > 0
            }
            it.viewSubRest.clickN { _ ->
                it.tvRestTime.text = getRestTimes(false, data).toString()
                it.viewSubRest.isSelected = data.restTime > 0
            }
            // viewBaseInfo and tvParams both toggle the same detail area, as does the popup's edit
            // action.
            it.viewBaseInfo.clickN { _ ->
                if (it.viewMoreInfo.visibility == View.GONE) {
                    it.viewMoreInfo.visibility = View.VISIBLE
                } else {
                    it.viewMoreInfo.visibility = View.GONE
                }
            }
            it.tvParams.clickN { _ ->
                if (it.viewMoreInfo.visibility == View.GONE) {
                    it.viewMoreInfo.visibility = View.VISIBLE
                } else {
                    it.viewMoreInfo.visibility = View.GONE
                }
            }
            // Reads adapterPosition when tapped, not the bound position, because copies and
            // deletions shift rows without rebinding them all. A holder with no position is
            // ignored.
            it.imageMore.clickN { _ ->
                popupIndex = holder.adapterPosition
                if (popupIndex == RecyclerView.NO_POSITION) return@clickN
                loge("当前位置:$popupIndex", "CourseEditAdapter")
                //弹窗内容区域距离到屏幕底部距离
                val location = IntArray(2)
                it.imageMore.getLocationInWindow(location)
                popupAnchorBinding = it
                //下方空间不足时在按钮上方弹出
                if (DisplayUtils.getScreenHeight() - StatusBarUtil.getStatusBarHeight(appContext) - location[1] < DisplayUtils.dp2px(
                        101f
                    )
                ) {
                    // Shifting up by the anchor height plus 101dp puts the popup's bottom at about
                    // the anchor's top, assuming the popup is about 101dp tall.
                    popupView?.showAsDropDown(
                        it.imageMore,
                        0,
                        (-it.imageMore.height - DisplayUtils.dp2px(101f)).toInt(),
                        Gravity.RIGHT
                    )
                } else {
                    popupView?.showAsDropDown(it.imageMore, 0, 0, Gravity.RIGHT)
                }
            }
        }
    }

    /**
     * getPulseDuration has already stored the clamped value in the bean. If no model is selected
     * it returns 0, which is shown as is.
     */
    private fun updatePulseDuration(
        isAdd: Boolean,
        data: MomentBean,
        binding: ItemCourseEditSwipeBinding
    ) {
        val pulseInterval = getPulseDuration(isAdd, data)
        binding.tvPulseDuration.text = pulseInterval.toString()
        binding.tvDuration.text = "${pulseInterval}s"
        binding.viewAddDuration.isSelected = pulseInterval < 10
        binding.viewSubDuration.isSelected = pulseInterval > 1
    }

    private fun updatePulseInterval(
        isAdd: Boolean,
        data: MomentBean,
        binding: ItemCourseEditSwipeBinding
    ) {
        val pulsePause = getPulseInterval(isAdd, data)
        binding.tvPulseInterval.text = pulsePause.toString()
        binding.tvInterval.text = "${pulsePause}s"
        binding.viewAddInterval.isSelected = pulsePause < 10
        binding.viewSubInterval.isSelected = pulsePause > 0
    }

    /**
     * Unlike the pulse helpers, it saves the result into the bean here, because getTrainTimes only
     * computes a value.
     */
    private fun updateTimes(
        isAdd: Boolean,
        data: MomentBean,
        binding: ItemCourseEditSwipeBinding
    ) {
        data.execTypeValue = getTrainTimes(isAdd, data.execTypeValue, data)
        binding.tvTrainMoment.text = data.execTypeValue.toString()
        // Builds the label inline with a unit suffix instead of using the string resources used in
        // onBindViewHolder.
        binding.tvActionDuration.text =
            if (data.execType == 1) {
                "${data.execTypeValue}s"
            } else {
                "${data.execTypeValue}次"
            }
        binding.viewSubTrainMoment.isSelected = data.execTypeValue > if (data.execType == 1) 10 else 1
    }

    private fun updateGroupCount(
        isAdd: Boolean,
        data: MomentBean,
        binding: ItemCourseEditSwipeBinding
    ) {
        // Adding has no upper limit; subtracting stops at 1.
        if (isAdd) {
            data.planGroupNum += 1
        } else if (data.planGroupNum > 1) {
            data.planGroupNum -= 1
        }
        binding.tvGroup.text = data.planGroupNum.toString()
        binding.tvGroupNum.text = "${data.planGroupNum}组"
        binding.viewSubGroup.isSelected = data.planGroupNum > 1
    }

    /**
     * Changes the selected model's pause in 0.5 steps, kept within 0 to 10. For example, 0.5 - 0.5
     * = 0 is kept, and 10 + 0.5 is set back to 10. Returns 0 without changing anything when no
     * model is selected.
     */
    private fun getPulseInterval(isAdd: Boolean, data: MomentBean): Float {
        data.selectPulseModel?.run {
            val step = 0.5F
            pulsePause = if (isAdd) pulsePause + step else pulsePause - step
            if (pulsePause < 0) {
                pulsePause = 0F
            } else if (pulsePause > 10) {
                pulsePause = 10F
            }
            return pulsePause
        }
        return 0F
    }

    /**
     * Same scheme for the pulse duration, but with a minimum of 1. For example, 1.0 - 0.5 = 0.5 is
     * raised to 1, and 9.5 + 0.5 = 10 is kept.
     */
    private fun getPulseDuration(isAdd: Boolean, data: MomentBean): Float {
        data.selectPulseModel?.run {
            val interval = 0.5F
            pulseInterval = if (isAdd) pulseInterval + interval else pulseInterval - interval
            if (pulseInterval < 1) {
                pulseInterval = 1F
            } else if (pulseInterval > 10) {
                pulseInterval = 10F
            }
            return pulseInterval
        }
        return 0F
    }


    /**
     * Pure calculation that leaves the bean unchanged. Timed moments use steps of 10 within 10 to
     * 180, and counts use steps of 1 within 1 to 60. For example, timed 175 + 10 = 185 becomes
     * 180.
     */
    private fun getTrainTimes(isAdd: Boolean, value: Int, data: MomentBean): Int {
        var max: Int
        var min: Int
        var step: Int
        if (data.execType == 1) {
            max = 180
            min = 10
            step = 10
        } else {
            max = 60
            min = 1
            step = 1
        }
        var result = if (isAdd) value + step else value - step
        if (result < min) {
            result = min
        } else if (result > max) {
            result = max
        }
        return result
    }

    /**
     * Stores the clamped result in the bean. For example, 100 + 30 = 130 becomes 120, and 20 - 30
     * = -10 becomes 0.
     */
    private fun getRestTimes(isAdd: Boolean, data: MomentBean): Int {
        data.restTime = if (isAdd) data.restTime + 30 else data.restTime - 30
        if (data.restTime > 120) {
            data.restTime = 120
        } else if (data.restTime < 0) {
            data.restTime = 0
        }
        return data.restTime
    }


    /**
     * 复制指定位置的数据并插入到其后
     */
    fun addData(position: Int) {
        // Positions at or past the end are ignored; copy() supplies the duplicate that is inserted
        // at position + 1.
        if (position >= dataList.size) return
        addData(position + 1, dataList[position].copy())
    }

    private fun addData(position: Int, data: MomentBean) {
        dataList.add(position, data)
        notifyItemInserted(position)
        // If the list held one item after the insert, it was empty before, so the whole list is
        // redrawn as well.
        compatibilityDataSizeChanged(1)
    }

    /**
     * 删除指定位置的数据
     */
    fun removeAt(position: Int) {
        // Positions at or past the end are ignored, so a stale popupIndex after a shrink does
        // nothing.
        if (position >= dataList.size) return
        dataList.removeAt(position)
        notifyItemRemoved(position)
        // Redraws everything when the list becomes empty.
        compatibilityDataSizeChanged(0)
        // Rebinds every row from the removed slot to the end so their stored positions and
        // captured beans stay current.
        notifyItemRangeChanged(position, dataList.size - position)
        editViewModel?.removeInEdit()
    }

    /**
     * Sends a full notifyDataSetChanged when the list size equals the given count; the callers use
     * 1 after inserting and 0 after removing.
     */
    private fun compatibilityDataSizeChanged(size: Int) {
        //数据数量等于 size 时整体刷新
        val dataSize = dataList.size == size
        if (dataSize) {
            notifyDataSetChanged()
        }
    }
}
