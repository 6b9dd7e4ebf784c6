/*
 * Lists recommended courses and plans in one adapter with two layouts, chosen by item type: 0 is a
 * course and 1 is a plan. convert loads each cover through Fresco, fills the text views that
 * belong to the item's type and sets a click that navigates with a bundle. The bundle always
 * carries mFromId, vipId and the item name, plus the item id under plan_id or course_id depending
 * on the type.
 */
package com.alririx.coach.ui.adapter

import android.net.Uri
import android.os.Bundle
import androidx.navigation.Navigation
import com.alririx.coach.R
import com.alririx.coach.data.model.bean.RecommendTrainBean
import com.alririx.common.utils.DisplayUtils
import com.alririx.ktx.ext.clickN
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder

class ChooseCourseListAdapter(private val vipId: String?, private val mFromId: Int) :
    BaseMultiItemQuickAdapter<RecommendTrainBean, BaseViewHolder>(null) {
    override fun convert(holder: BaseViewHolder, item: RecommendTrainBean) {
        val cover = holder.getView<SimpleDraweeView>(R.id.imageCover)
        // Decoding is capped at 112 by 72 dp converted to pixels, so large source pictures are not
        // decoded at full size.
        val imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(item.pic)).setResizeOptions(
            ResizeOptions(DisplayUtils.dp2pxInt(112f), DisplayUtils.dp2pxInt(72f))
        ).build()

        // Passing the old controller lets Fresco reuse it when a recycled holder is rebound.
        cover.controller = Fresco.newDraweeControllerBuilder()
            .setOldController(cover.controller)
            .setImageRequest(imageRequest)
            .build()

        // An item whose type is neither 0 nor 1 gets only its cover filled, and its click
        // navigates nowhere.
        if (holder.itemViewType == 1) {
            holder.setText(R.id.tvPlanName, item.name)
            holder.setText(R.id.tvPlanCount, item.courseNum.toString())
            holder.setText(R.id.tvPlanTimes, item.trainTimeNumber)
            holder.setText(R.id.tvPlanTimesLabel, item.unit)
        } else if (holder.itemViewType == 0) {
            holder.setText(R.id.tvCourseName, item.name)
            holder.setText(R.id.tvActionCount, "${item.movementNum}个动作")
            holder.setText(R.id.tvCourseTimes, "训练时长 ${item.trainTimeNumber}${item.unit}")
        }

        holder.itemView.clickN {
            // Built at click time from the item captured when this holder was bound.
            val data = Bundle().apply {
                putInt("from_action_id", mFromId)
                putString("vip_id", vipId)
                putString("name", item.name)
            }
            // The same item.id goes under a different key and navigation action per type.
            when (holder.itemViewType) {
                1 -> {
                    data.putLong("plan_id", item.id)
                    Navigation.findNavController(holder.itemView)
                        .navigate(R.id.action_recommend_to_plan_detail, data)
                }
                0 -> {
                    data.putLong("course_id", item.id)
                    Navigation.findNavController(holder.itemView)
                        .navigate(R.id.action_recommend_to_course_detail, data)
                }
            }
        }
    }

    /**
     * These type numbers must match the itemType values of the RecommendTrainBean items, since
     * BaseMultiItemQuickAdapter picks the layout from them.
     */
    init {
        addItemType(0, R.layout.item_course_recommend_common)
        addItemType(1, R.layout.item_course_recommend_plan)
    }
}
