/*
 * Holds data binding adapters that layouts use through the attribute named in each
 * @BindingAdapter. Each one either attaches a listener that forwards events to the bound action,
 * or sets a view property from the bound value.
 */
package com.alririx.common.binding

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Chronometer
import android.widget.CompoundButton
import android.widget.EditText
import androidx.databinding.BindingAdapter
import com.alririx.ktx.ext.clickN

object CustomBindAdapter {

    @JvmStatic
    @BindingAdapter("checkChange")
    fun checkChange(checkbox: CompoundButton, action: (Boolean) -> Unit) {
        // This replaces any checked-change listener already on the button, so only the latest
        // bound action receives changes.
        checkbox.setOnCheckedChangeListener { _, isChecked ->
            action.invoke(isChecked)
            Log.d("CustomBindAdapter", "结果:$isChecked")
        }
    }

    @JvmStatic
    @BindingAdapter("afterTextChanged")
    fun EditText.afterTextChanged(action: (String?) -> Unit) {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // If s is null, toString gives the text "null", not a null value.
                action.invoke(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    @JvmStatic
    @BindingAdapter("intervalClick")
    fun intervalClick(view: View, action: View.OnClickListener) {
        // The bound listener is called through clickN and is given the view itself.
        view.clickN {
            action.onClick(view)
        }
    }

    @JvmStatic
    @BindingAdapter("onChronometerTick")
    fun onChronometerTick(
        view: Chronometer,
        action: Chronometer.OnChronometerTickListener,
    ) {
        view.setOnChronometerTickListener {
            action.onChronometerTick(view)
        }
    }

    @JvmStatic
    @BindingAdapter("isSelected")
    fun isSelected(view: View, isSelected: Boolean) {
        view.isSelected = isSelected
    }

    @JvmStatic
    @BindingAdapter("isEnabled")
    fun isEnabled(view: View, isEnabled: Boolean) {
        view.isEnabled = isEnabled
    }
}
