/*
 * Builds the sheet entirely in code: builder() creates the dialog, a white rounded box that
 * collects the choice rows, and a separate cancel row under it, and every other method works on
 * those views. The dialog and the choice box are lateinit and set only in builder(), so calling
 * setCancelable, setCanceledOnTouchOutside, addSheetItem or show first throws
 * UninitializedPropertyAccessException. Calling builder() again makes a new dialog and box, and
 * rows added before are dropped.
 */
package com.alririx.common.weight.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A sheet of choices sliding up from the bottom, with a cancel row below them. Build with
 * builder(), add rows with addSheetItem, then show().
 */
class ActionSheetDialog(private val context: Context) {

    /** Colour of a row's text. */
    enum class SheetItemColor(val color: Int) {
        Blue(Color.parseColor("#037BFF")),
        Red(Color.parseColor("#FD4A2E"))
    }

    /** Told which row (1 for the first) was tapped; the sheet closes before. */
    fun interface OnSheetItemClickListener {
        fun onClick(which: Int)
    }

    private lateinit var dialog: Dialog
    private lateinit var itemsLayout: LinearLayout
    private val density = context.resources.displayMetrics.density

    fun builder(): ActionSheetDialog {
        val padding = dp(8)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        itemsLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            background = roundedWhite()
        }
        root.addView(itemsLayout)
        // The cancel row lives outside itemsLayout, so it never shifts the numbers given to choice
        // rows.
        val cancel = row("取消", SheetItemColor.Blue.color).apply {
            background = roundedWhite()
            setOnClickListener { dialog.dismiss() }
        }
        root.addView(cancel, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply { topMargin = padding })
        dialog = Dialog(context).apply {
            setContentView(root)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setGravity(Gravity.BOTTOM)
                // The width is set on the window after setContentView so the sheet spans the
                // screen at the bottom instead of wrapping its rows.
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            }
        }
        return this
    }

    fun setCancelable(cancelable: Boolean): ActionSheetDialog {
        dialog.setCancelable(cancelable)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): ActionSheetDialog {
        dialog.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun addSheetItem(
        strItem: String,
        color: SheetItemColor,
        listener: OnSheetItemClickListener
    ): ActionSheetDialog {
        // The number is fixed when the row is added and kept by the click closure: the third row
        // added reports 3, whatever is added later.
        val which = itemsLayout.childCount + 1
        itemsLayout.addView(row(strItem, color.color).apply {
            setOnClickListener {
                dialog.dismiss()
                listener.onClick(which)
            }
        })
        return this
    }

    fun show() {
        dialog.show()
    }

    private fun row(text: String, color: Int) = TextView(context).apply {
        this.text = text
        setTextColor(color)
        textSize = 18f
        gravity = Gravity.CENTER
        minHeight = dp(50)
    }

    private fun roundedWhite() = GradientDrawable().apply {
        setColor(Color.WHITE)
        cornerRadius = 10 * density
    }

    /**
     * Truncates rather than rounds: dp(8) at density 2.625 is 21.0 and gives 21, and dp(50) at 1.5
     * gives 75.
     */
    private fun dp(value: Int) = (value * density).toInt()
}
