/*
 * Binds each VipInfo row of the item_vip layout through data binding, showing its phone and name
 * and passing the tapped item to the listener supplied by the caller.
 */
package com.alririx.coach.ui.adapter

import android.view.View
import com.alririx.coach.R
import com.alririx.coach.data.model.bean.VipInfo
import com.alririx.coach.databinding.ItemVipBinding
import com.alririx.ktx.ext.clickN
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class VipListAdapter(private val clickListener: OnItemClickListener<VipInfo>) :
    BaseQuickAdapter<VipInfo, VipListAdapter.ViewHolder>(R.layout.item_vip) {

    override fun convert(holder: ViewHolder, item: VipInfo) {
        // A holder without a binding leaves the row unbound and gives it no click handler.
        val viewBinding = holder.dataBinding ?: return
        // A null phone or name shows as empty text.
        viewBinding.tvPhone.text = item.phone ?: ""
        viewBinding.tvName.text = item.name ?: ""
        viewBinding.root.clickN {
            clickListener.onItemClick(item)
        }
    }


    inner class ViewHolder(val view: View) : BaseDataBindingHolder<ItemVipBinding>(view)
}
