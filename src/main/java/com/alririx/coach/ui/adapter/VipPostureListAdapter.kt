/*
 * Shows a member's posture assessments in three row layouts chosen by view type: 200 for a
 * finished result, 0 for a pending one and 100 for a failed one. Result rows colour four fixed
 * labels and up to three listed labels by level, and open the detail screen with the item. Failed
 * rows let the user delete the item or start a new assessment through the shared view model.
 * Pending rows only inflate their layout and bind nothing.
 */
package com.alririx.coach.ui.adapter

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import com.alririx.coach.R
import com.alririx.coach.data.model.bean.PostureResponse
import com.alririx.coach.ui.viewmodel.VipPostureListViewModel
import com.alririx.coach.ui.widget.BgTextView
import com.alririx.ktx.ext.clickN
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VipPostureListAdapter(val mViewModel: VipPostureListViewModel) :
    BaseMultiItemQuickAdapter<PostureResponse, BaseViewHolder>() {
    init {
        addItemType(200, R.layout.item_posture_result)
        addItemType(0, R.layout.item_posture_wait)
        addItemType(100, R.layout.item_assessment_error)
    }

    override fun convert(holder: BaseViewHolder, item: PostureResponse) {
        if (holder.itemViewType == 200) {
            holder.setText(R.id.tvAssessmentTime, item.lastTime)
            holder.getView<BgTextView>(R.id.tvLabel1)
                .updateBg(PostureResponse.getColorByLevel(item.headShifting))
            holder.getView<BgTextView>(R.id.tvLabel2)
                .updateBg(PostureResponse.getColorByLevel(item.headLead))
            holder.getView<BgTextView>(R.id.tvLabel3)
                .updateBg(PostureResponse.getColorByLevel(item.heightLowShoulder))
            holder.getView<BgTextView>(R.id.tvLabel4)
                .updateBg(PostureResponse.getColorByLevel(item.roundShoulder))
            val labelView1 = holder.getView<BgTextView>(R.id.tvLabel5)
            val labelView2 = holder.getView<BgTextView>(R.id.tvLabel6)
            val labelView3 = holder.getView<BgTextView>(R.id.tvLabel7)
            // In each pair the label text comes first and its level second; only indexes 0 to 2
            // are drawn, so any entries past the third are ignored.
            item.getLabelList().forEachIndexed { index, pair ->
                if (index == 0) {
                    labelView1.updateBg(PostureResponse.getColorByLevel(pair.second))
                    labelView1.text = pair.first
                } else if (index == 1) {
                    labelView2.updateBg(PostureResponse.getColorByLevel(pair.second))
                    labelView2.text = pair.first
                } else if (index == 2) {
                    labelView3.updateBg(PostureResponse.getColorByLevel(pair.second))
                    labelView3.text = pair.first
                }
            }
            holder.getView<View>(R.id.tvToMore).clickN {
                val bundle = Bundle()
                // The whole response goes in as a Parcelable under the key "PostureResponse", so
                // the receiving screen must read that same key.
                bundle.putParcelable("PostureResponse", item)
                Navigation.findNavController(holder.itemView)
                    .navigate(
                        R.id.action_vipPostureList_to_postureDetail, bundle
                    )
            }
        } else if (holder.itemViewType == 100) {
            holder.getView<View>(R.id.imageDelete).clickN {
                // The row leaves the list only through this callback, so it stays in place if the
                // view model never invokes it.
                mViewModel.delete(item) {
                    remove(item)
                }

            }

            holder.getView<View>(R.id.tvRetry).clickN {
                mViewModel.startAssessment()
            }
        }
    }
}
