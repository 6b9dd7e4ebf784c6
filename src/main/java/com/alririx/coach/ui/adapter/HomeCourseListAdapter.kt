package com.alririx.coach.ui.adapter

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alririx.coach.R
import com.alririx.coach.data.model.bean.CourseTrainRecordBean
import com.alririx.coach.databinding.ItemTrainingRecordBinding
import com.alririx.coach.ui.fragment.course.HomeCourseListFragment
import com.alririx.ktx.ext.clickN
import com.alririx.mvvmcore.utils.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Home tab list: a header with the three ways to start a training (free training, custom course,
 * recommended course), each handled by the fragment, then the coach's recent training sessions
 * across all members, a page at a time.
 */
class HomeCourseListAdapter(private val fragment: HomeCourseListFragment) :
    BaseQuickAdapter<CourseTrainRecordBean, BaseViewHolder>(R.layout.item_training_record) {

    /**
     * Largest total charge among the loaded sessions; every row's bar is scaled against it. It
     * starts at 1 so the division stays defined and sums below 1 do not fill the bar.
     */
    private var maxQuantity = 1f

    init {
        val header = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.item_home_course_header, null, false)
        header.findViewById<View>(R.id.btnFreeTrain).clickN {
            fragment.onClickFreeTrain()
        }
        header.findViewById<View>(R.id.btnCustomCourse).clickN {
            fragment.onClickStartTrain()
        }
        header.findViewById<View>(R.id.btnRecommendCourse).clickN {
            fragment.onClickStartRecommend()
        }
        addHeaderView(header)
    }

    /**
     * Replaces the sessions (a refresh).
     */
    fun setDataList(list: List<CourseTrainRecordBean>?) {
        maxQuantity = 1f
        updateMaxQuantity(list)
        setList(list)
    }

    /**
     * Appends a page of sessions (load more).
     */
    fun addDataList(list: List<CourseTrainRecordBean>?) {
        if (list.isNullOrEmpty()) return
        val maxChanged = updateMaxQuantity(list)
        addData(list)
        if (maxChanged) {
            // The rows already shown are rescaled against the new maximum.
            notifyDataSetChanged()
        }
    }

    private fun updateMaxQuantity(list: List<CourseTrainRecordBean>?): Boolean {
        val old = maxQuantity
        list?.forEach { maxQuantity = maxQuantity.coerceAtLeast(it.elecQuantitySum) }
        return maxQuantity != old
    }

    /**
     * Only session rows get a binding: the header is a plain layout, which a binding holder would
     * reject.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ItemTrainingRecordBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: CourseTrainRecordBean) {
        holder.getBinding<ItemTrainingRecordBinding>()?.run {
            // Sessions come from all members, so each row names the member.
            tvVipName.text = item.userName ?: ""
            tvTime.text = item.startTime ?: ""
            tvDuration.text = item.trainTime ?: ""
            tvTotal.text = StringUtils.formatDecimal2(item.elecQuantitySum)
            tvMaxStrength.text = item.maxStrength.toString()
            progressBarRecord.progress = (item.elecQuantitySum / maxQuantity * 100).toInt()
            // The rows open nothing here, so the arrow is hidden.
            imageArrow.visibility = View.GONE
            executePendingBindings()
        }
    }
}
