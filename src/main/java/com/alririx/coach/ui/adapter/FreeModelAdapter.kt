/*
 * Shows EMS configs as selectable pulse modes, with mSelectedConfig holding the trainingProgram of
 * the highlighted row and -1 meaning none. Tapping an unselected row asks the view model to switch
 * mode; the adapter does not change mSelectedConfig itself.
 */
package com.alririx.coach.ui.adapter

import android.view.View
import com.alririx.coach.R
import com.alririx.coach.data.model.bean.EmsConfigBean
import com.alririx.coach.databinding.ItemEmsModelBinding
import com.alririx.coach.ui.viewmodel.BaseFreeControlViewModel
import com.alririx.ktx.ext.clickN
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class FreeModelAdapter(private val viewModel: BaseFreeControlViewModel) :
    BaseQuickAdapter<EmsConfigBean, BaseDataBindingHolder<ItemEmsModelBinding>>(R.layout.item_ems_model) {

    var mSelectedConfig = -1
    override fun convert(holder: BaseDataBindingHolder<ItemEmsModelBinding>, item: EmsConfigBean) {
        val binding = holder.dataBinding
        binding?.let {
            it.data = item
            // Selection is matched by trainingProgram, so items that share one value are
            // highlighted together.
            it.tvModelName.isSelected = mSelectedConfig == item.trainingProgram
            it.viewSelect.visibility = if (mSelectedConfig == item.trainingProgram) View.VISIBLE else View.GONE
            // Applies the new data immediately so a recycled row doesn't briefly show the previous
            // item.
            it.executePendingBindings()
            it.tvModelName.clickN { _ ->
                if(!it.tvModelName.isSelected){
                    viewModel.updatePulseMode(item)
                }
            }
        }
    }
}
