package com.alririx.coach.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.alririx.common.weight.indicator.IPagerTitleView

/**
 * Tab title of a body part in the movement picker: the part's name, dark and bold while its page
 * is current, with a dot after it while actions of that part are selected.
 */
class MovementPagerTitleView(context: Context) : FrameLayout(context), IPagerTitleView {

    private val mTitleView = TextView(context)
    private val mPointView = View(context)

    init {
        val density = resources.displayMetrics.density
        val padding = (10 * density).toInt()
        setPadding(padding, 0, padding, 0)

        mTitleView.setSingleLine()
        mTitleView.gravity = Gravity.CENTER
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)

        val pointSize = (6 * density).toInt()
        mPointView.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.parseColor("#F6857D"))
        }
        mPointView.visibility = View.GONE

        // The dot sits at the top end of the name; both are centred in the tab.
        val content = LinearLayout(context)
        content.orientation = LinearLayout.HORIZONTAL
        content.addView(mTitleView, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        content.addView(mPointView, LinearLayout.LayoutParams(pointSize, pointSize).apply {
            gravity = Gravity.TOP
            marginStart = (2 * density).toInt()
        })
        addView(content, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        onDeselected(0, 0)
    }

    fun setTitle(title: String?) {
        mTitleView.text = title
    }

    fun setPointVisible(visible: Boolean) {
        mPointView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onSelected(index: Int, totalCount: Int) {
        mTitleView.setTextColor(Color.parseColor("#222222"))
        mTitleView.typeface = Typeface.DEFAULT_BOLD
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        mTitleView.setTextColor(Color.parseColor("#999999"))
        mTitleView.typeface = Typeface.DEFAULT
    }
}
