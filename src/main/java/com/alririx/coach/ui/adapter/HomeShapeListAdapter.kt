/*
 * Binds body-shape records with the same three type numbers and the same error and wait layouts
 * that the posture adapter uses. Type 200 rows show name, creation time and up to two site labels.
 * Tapping such a row opens the shape detail screen, and tvToMore opens that member's shape list.
 * Type 100 rows delete through the view model and then drop the record, or retry with assessment
 * kind 2.
 */
package com.alririx.coach.ui.adapter

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import com.alririx.coach.R
import com.alririx.coach.data.model.bean.ShapeResponse
import com.alririx.coach.ui.viewmodel.AssessmentRecordViewModel
import com.alririx.coach.ui.widget.BgTextView
import com.alririx.ktx.ext.clickN
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 体形测试结果
 */
class HomeShapeListAdapter(val viewModel: AssessmentRecordViewModel) :
    BaseMultiItemQuickAdapter<ShapeResponse,BaseViewHolder>(null) {
    init {
        addItemType(200,R.layout.item_assessment_shape)
        addItemType(100,R.layout.item_assessment_error)
        addItemType(0,R.layout.item_posture_wait)
    }
    override fun convert(holder: BaseViewHolder, item: ShapeResponse) {
        when (holder.itemViewType) {
            200 -> {
                holder.itemView.clickN {
                    val params = Bundle()
                    // The shape result screen reads the record under "ShapeResponse".
                    params.putParcelable("ShapeResponse",item)
                    Navigation.findNavController(holder.itemView).navigate(R.id.action_shapeList_to_shapeDetail,params)
                }
                // These rows use createTime, where posture rows use lastTime.
                holder.setText(R.id.tvVipName,item.userName)
                holder.setText(R.id.tvTime,item.createTime)
                // Only the first two entries are shown, as "name:scale", so "Waist" and 72 give
                // "Waist:72". Later entries are ignored. A label with no entry is left empty.
                holder.getView<BgTextView>(R.id.tvLabel1).text = ""
                holder.getView<BgTextView>(R.id.tvLabel2).text = ""
                // If siteData is null the loop is skipped. The clearing above keeps a recycled row
                // from showing the previous record's labels.
                item.siteData?.forEachIndexed { index, siteDescResponse ->
                    if(index == 0){
                        holder.getView<BgTextView>(R.id.tvLabel1).text = siteDescResponse.name + ":" + siteDescResponse.scale

                    }else if (index == 1){
                        holder.getView<BgTextView>(R.id.tvLabel2).text = siteDescResponse.name + ":" + siteDescResponse.scale
                    }
                }
                // Name and id are passed as strings under "vip_name" and "vip_id", the same keys
                // the posture list uses.
                holder.getView<View>(R.id.tvToMore).clickN {
                    val params = Bundle()
                    params.putString("vip_name",item.userName)
                    params.putString("vip_id",item.userId)
                    Navigation.findNavController(holder.getView<View>(R.id.tvToMore)).navigate(R.id.action_assessment_to_shapeList,params)
                }
            }
            100 -> {
                holder.getView<View>(R.id.imageDelete).clickN {
                    // When the view model calls back, the record is removed from this adapter.
                    viewModel.delete(item.profileId,item.userId){
                        remove(item)
                    }
                }
                holder.getView<View>(R.id.tvRetry).clickN{
                    // The retry call matches the posture adapter's except for kind 2.
                    viewModel.startAssessment(null,2,R.id.action_posture_take_sure,R.id.tabFragment)
                }
            }
        }
    }
}
