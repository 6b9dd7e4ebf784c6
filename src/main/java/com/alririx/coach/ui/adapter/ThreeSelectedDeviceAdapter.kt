/*
 * Lists EmsDeviceBean entries in item_choose_device rows, each with a title, an optional subtitle
 * and a logo. A tap reports the entry's productType to the listener. The custom ViewHolder finds
 * its three child views once, so convert only fills in values.
 */
package com.alririx.coach.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alririx.coach.R
import com.alririx.coach.data.model.bean.EmsDeviceBean
import com.alririx.coach.ui.click.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The listener may be null, and then taps do nothing.
 */
class ThreeSelectedDeviceAdapter(private val clickListener:OnItemClickListener<Int>?) : BaseQuickAdapter<EmsDeviceBean, ThreeSelectedDeviceAdapter.ViewHolder>(R.layout.item_choose_device) {


    override fun convert(holder: ViewHolder, item: EmsDeviceBean) {
        holder.name?.text = if(TextUtils.isEmpty(item.title)) "" else item.title
        // An empty subtitle is set to GONE so it takes no space. Otherwise it is made VISIBLE
        // again, since a recycled holder may still be hidden.
        if(TextUtils.isEmpty(item.subTitle)) {
            holder.subName?.visibility = View.GONE
        }else{
            holder.subName?.text = item.subTitle
            holder.subName?.visibility = View.VISIBLE
        }
        // drawable is used as a drawable resource id.
        holder.image?.setImageResource(item.drawable)
        holder.view.setOnClickListener {
            clickListener?.onItemClick(item.productType)
        }
    }


    /**
     * A field stays null if its id is missing from the layout, and convert's safe calls then skip
     * it.
     */
    inner class ViewHolder(val view:View) : BaseViewHolder(view) {
        var name: TextView? = null
        var subName: TextView? = null
        var image: ImageView? = null
        init {
            name = view.findViewById(R.id.tetTitle)
            subName = view.findViewById(R.id.tetSubTitle)
            image = view.findViewById(R.id.imageDeviceLogo)
        }
    }

}
