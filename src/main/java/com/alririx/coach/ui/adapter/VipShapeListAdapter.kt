/*
 * Shows a member's body shape assessments in three row layouts chosen by view type: 200 for a
 * result, 0 for a pending one and 100 for a failed one. Result rows show up to two measured sites
 * and open the shape result screen with the item. Failed rows delete the item through the view
 * model or restart the assessment. Pending rows reuse the posture waiting layout and bind nothing.
 */
package com.alririx.coach.ui.adapter

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import com.alririx.coach.R
import com.alririx.coach.data.model.bean.ShapeResponse
import com.alririx.coach.ui.viewmodel.VipShapeListViewModel
import com.alririx.coach.ui.widget.BgTextView
import com.alririx.ktx.ext.clickN
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VipShapeListAdapter(val mViewModel: VipShapeListViewModel) :
    BaseMultiItemQuickAdapter<ShapeResponse, BaseViewHolder>() {
    init {
        addItemType(200, R.layout.item_shape_result)
        addItemType(0, R.layout.item_posture_wait)
        addItemType(100, R.layout.item_assessment_error)
    }

    override fun convert(holder: BaseViewHolder, item: ShapeResponse) {
        if (holder.itemViewType == 200) {
            holder.setText(R.id.tvAssessmentTime, item.lastTime)
            // A label with no matching site is hidden. Only the first two sites are shown,
            // each as name and scale joined by a colon, e.g. "Waist" and "70" give "Waist:70".
            holder.setVisible(R.id.tvLabel1, false).setVisible(R.id.tvLabel2, false)
            // A null siteData leaves both labels hidden, and each site's own color becomes the
            // background of its label.
            item.siteData?.forEachIndexed { index, siteData ->
                if (index == 0) {
                    holder.setVisible(R.id.tvLabel1, true)
                    holder.getView<BgTextView>(R.id.tvLabel1).setBgColor(siteData.color)
                    holder.getView<BgTextView>(R.id.tvLabel1)
                        .text = siteData.name + ":" + siteData.scale
                } else if (index == 1) {
                    holder.setVisible(R.id.tvLabel2, true)
                    holder.getView<BgTextView>(R.id.tvLabel2).setBgColor(siteData.color)
                    holder.getView<BgTextView>(R.id.tvLabel2)
                        .text = siteData.name + ":" + siteData.scale
                }
            }
            holder.getView<View>(R.id.tvToMore).clickN {
                val bundle = Bundle()
                // The item goes in as a Parcelable under the key "ShapeResponse", so the receiving
                // screen must read that same key.
                bundle.putParcelable("ShapeResponse", item)
                Navigation.findNavController(holder.itemView)
                    .navigate(
                        R.id.action_shapeVipList_to_shapeResult,
                        bundle
                    )
            }
        } else if (holder.itemViewType == 100) {
            holder.getView<View>(R.id.imageDelete).clickN {
                // The row is removed from the adapter only when the view model calls back.
                mViewModel.delete(item) {
                    remove(item)
                }

            }

            holder.getView<View>(R.id.tvRetry).clickN {
                // Retry passes the member held by the view model, the value 2, the action to the
                // assessment screen and the shape list fragment id, while the posture list's retry
                // passes no arguments.
                mViewModel.startAssessment(
                    mViewModel.vipInfo,
                    2,
                    R.id.action_vipShapeList_to_assessment,
                    R.id.shapeListFragment
                )
            }
        }
    }
}
