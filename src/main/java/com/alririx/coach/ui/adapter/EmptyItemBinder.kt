/*
 * Binds spacer rows in a multi-type list, where each ItemEmptyBean sets the row's height and,
 * optionally, its background colour.
 */
package com.alririx.coach.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alririx.coach.data.model.bean.ItemEmptyBean
import com.alririx.coach.databinding.ItemEmptyBinding
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder

class EmptyItemBinder : QuickDataBindingItemBinder<ItemEmptyBean, ItemEmptyBinding>() {
    override fun convert(
        holder: BinderDataBindingHolder<ItemEmptyBinding>,
        data: ItemEmptyBean
    ) {
        val layoutParams = holder.itemView.layoutParams
        // If the view has no layout params yet, the height is not applied.
        layoutParams?.height = data.height
        holder.itemView.layoutParams = layoutParams
        // A bgColor of 0 keeps the layout's own background; any other value is used as a colour
        // resource id.
        if (data.bgColor != 0) {
            holder.itemView.setBackgroundColor(context.getColor(data.bgColor))
        }
    }

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemEmptyBinding {
        return ItemEmptyBinding.inflate(layoutInflater, parent, false)
    }
}
