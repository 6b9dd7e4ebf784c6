/*
 * A LinearLayout that fills itself once with one inflated item per MomentModelConfig, showing that
 * entry's trainingName.
 */
package com.alririx.coach.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.alririx.coach.R
import com.alririx.coach.data.model.bean.MomentModelConfig

class ModelView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(
    context, attributeSet, defStyleAttr
) {
    fun addModel(list: ArrayList<MomentModelConfig>?) {
        // Fills only once: while any child exists, later calls are ignored, so a new list does not
        // replace the old items. A null list adds nothing.
        if (childCount > 0) {
            return
        }
        list?.run {
            this.forEach {
                val itemView = LayoutInflater.from(context).inflate(R.layout.item_model, this@ModelView, false)
                // The name is set only when the inflated root view is a TextView.
                if (itemView is TextView) {
                    itemView.text = it.trainingName
                }
                addView(itemView)
            }
        }

    }
}
