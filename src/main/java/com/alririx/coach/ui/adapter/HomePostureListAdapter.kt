/*
 * Binds posture assessment records into one of three row layouts, picked by item type 200, 100 or
 * 0 with the multi-item adapter of the BaseRecyclerViewAdapterHelper library. Type 200 rows show
 * the member's name and time, open the detail screen when the row is tapped and open a per-member
 * list from tvToMore. They also build one tag per finding inside the row's ConstraintLayout, laid
 * out by its Flow helper. Type 100 rows pass delete and retry to the shared
 * AssessmentRecordViewModel. Type 0 rows get nothing beyond their layout.
 */
package com.alririx.coach.ui.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.Navigation
import com.alririx.coach.R
import com.alririx.coach.data.model.bean.ItemTextBean
import com.alririx.coach.data.model.bean.PostureResponse
import com.alririx.coach.ui.viewmodel.AssessmentRecordViewModel
import com.alririx.common.utils.DisplayUtils
import com.alririx.ktx.ext.clickN
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Passing null to the base class starts the adapter with no data; records are supplied later.
 */
class HomePostureListAdapter(val viewModel: AssessmentRecordViewModel) :
    BaseMultiItemQuickAdapter<PostureResponse,BaseViewHolder>(null) {

    /**
     * Each item's type number selects the layout that the row is inflated from.
     */
    init {
        addItemType(200,R.layout.item_assessment_posture)
        addItemType(100,R.layout.item_assessment_error)
        addItemType(0,R.layout.item_posture_wait)
    }

    override fun convert(holder: BaseViewHolder, item: PostureResponse) {
        when (holder.itemViewType) {
            200 -> {
                // A null name or time is shown as empty text.
                holder.setText(R.id.tvVipName,item.userName?:"")
                holder.setText(R.id.tvTime,item.lastTime?:"")
                // The record travels as a Parcelable under "PostureResponse". Listeners are set
                // again on every bind, so a recycled row always acts on its current item.
                holder.itemView.clickN {
                    val params = Bundle()
                    params.putParcelable("PostureResponse",item)
                    Navigation.findNavController(holder.itemView).navigate(R.id.action_postureList_to_postureDetail,params)
                }
                holder.getView<View>(R.id.tvToMore).setOnClickListener {
                    val params = Bundle()
                    params.putString("vip_name",item.userName)
                    params.putString("vip_id",item.userId)
                    Navigation.findNavController(it).navigate(R.id.action_assessment_to_postureList,params)
                }

                // main is both the parent the tags are added to and the place where they are
                // looked up by id.
                val main = holder.getView<ConstraintLayout>(R.id.main)

                val flow = holder.getView<Flow>(R.id.flow)
                val items = mutableListOf<ItemTextBean>()
                // Each finding with a value above zero adds one tag, in this fixed order. For
                // example, headLead 2, leftKneeIn 0 and rightKneeIn 1 give two tags: head lead,
                // then right knee in.
                if (item.headShifting > 0) {
                    items.add(ItemTextBean(R.id.head_shifting,context.getString(R.string.posture_head_shifting)))
                }
                if (item.headLead > 0) {
                    items.add(ItemTextBean(R.id.head_lead,context.getString(R.string.posture_head_lead)))
                }
                if (item.heightLowShoulder > 0) {
                    items.add(ItemTextBean(R.id.height_low_shoulder,context.getString(R.string.posture_height_low_shoulder)))
                }
                if (item.leftKneeIn > 0) {
                    items.add(ItemTextBean(R.id.left_knee_in,context.getString(R.string.posture_left_knee_in)))
                }
                if (item.rightKneeIn > 0) {
                    items.add(ItemTextBean(R.id.right_knee_in,context.getString(R.string.posture_right_knee_in)))
                }
                if (item.leftKneeOuter > 0) {
                    items.add(ItemTextBean(R.id.left_knee_outer,context.getString(R.string.posture_left_knee_outer)))
                }
                if (item.rightKneeOuter > 0) {
                    items.add(ItemTextBean(R.id.right_knee_outer,context.getString(R.string.posture_right_knee_outer)))
                }
                // Tags left on a recycled row by findings this member does not have are taken off.
                val shownIds = items.map { it.id }
                // This list must hold the same seven ids as the checks above. An id left out here
                // would keep a stale tag on a recycled row.
                listOf(R.id.head_shifting, R.id.head_lead, R.id.height_low_shoulder, R.id.left_knee_in,
                    R.id.right_knee_in, R.id.left_knee_outer, R.id.right_knee_outer)
                    .filter { it !in shownIds }
                    .forEach { id ->
                        main.getViewById(id)?.let { old ->
                            flow.removeView(old)
                            // The tag is taken out of both the Flow and the ConstraintLayout,
                            // because it was added to both.
                            main.removeView(old)
                        }
                    }
                // A tag already present from an earlier bind of this row is kept, so rebinding
                // never duplicates an id. Its text is not refreshed.
                items.forEach { bean ->
                    if (main!!.getViewById(bean.id) == null) {
                        // The view is inflated against main for its layout params but not
                        // attached, because it is added by hand below.
                        val v = LayoutInflater.from(context)
                            .inflate(R.layout.item_home_posture_result, main, false)
                        v?.let {
                            // The finding's own resource id is what lets getViewById find the tag
                            // on a later bind and lets the Flow refer to it.
                            it.id = bean.id
                            val h = DisplayUtils.dp2pxInt(15f)
                            it.layoutParams =
                                ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, h)
                            // Text is set only when the inflated root is a TextView.
                            if (v is TextView) {
                                v.text = bean.name
                            }
                            main.addView(it)
                            // The view already has its id and is a child of main, which the Flow
                            // needs because it refers to views by id.
                            flow.addView(it)
                        }
                    }

                }
            }
            100 -> {
                holder.getView<View>(R.id.imageDelete).clickN {
                    // The callback passed to delete removes this record from the adapter's list.
                    viewModel.delete(item.profileId,item.userId){
                        remove(item)
                    }
                }
                holder.getView<View>(R.id.tvRetry).clickN{
                    // The posture adapter passes 1 here, where the shape adapter passes 2.
                    viewModel.startAssessment(null,1,R.id.action_posture_take_sure,R.id.tabFragment)
                }
            }
        }
    }


}
