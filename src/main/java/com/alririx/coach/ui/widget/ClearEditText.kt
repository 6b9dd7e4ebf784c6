package com.alririx.coach.ui.widget

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * EditText with a clear button at its end. The button is the end drawable set in XML, or the
 * platform's clear icon when none is set; it shows only while the view has focus and holds text,
 * and a tap on it empties the text.
 */
class ClearEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var mClearDrawable: Drawable? = null

    init {
        val drawables = compoundDrawablesRelative
        mClearDrawable = (drawables[2] ?: compoundDrawables[2]
            ?: ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel))?.apply {
            // Bounds are needed for the drawable to show as a compound drawable.
            if (bounds.isEmpty) setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }
        updateClearIcon()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        updateClearIcon()
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Also called while the super constructor sets the text, before the drawable is read.
        updateClearIcon()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && isClearIconShown() && isOnClearIcon(event.x)) {
            setText("")
            return true
        }
        return super.onTouchEvent(event)
    }

    private fun isOnClearIcon(x: Float): Boolean {
        val iconWidth = mClearDrawable?.bounds?.width() ?: return false
        return if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            x >= paddingLeft && x <= paddingLeft + iconWidth
        } else {
            x >= width - paddingRight - iconWidth && x <= width - paddingRight
        }
    }

    private fun isClearIconShown(): Boolean {
        return mClearDrawable != null && compoundDrawablesRelative[2] === mClearDrawable
    }

    private fun updateClearIcon() {
        val clear = mClearDrawable ?: return
        val show = isFocused && !text.isNullOrEmpty()
        val drawables = compoundDrawablesRelative
        setCompoundDrawablesRelative(drawables[0], drawables[1], if (show) clear else null, drawables[3])
    }
}
