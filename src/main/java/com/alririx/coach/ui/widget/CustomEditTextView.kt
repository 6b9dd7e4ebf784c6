/*
 * Draws a pill-shaped stroked border over an edit text, using the stroke text attributes. The
 * paint is configured once from those attributes, and onSizeChanged computes a rectangle inset by
 * half the stroke width. onDraw strokes that rectangle after the text, so the border sits on top.
 */
package com.alririx.coach.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import com.alririx.coach.R

class CustomEditTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int =0) :AppCompatEditText(context, attrs, defStyleAttr) {

    private var normalColor = 0

    private var normalWidth = 2f

    private var isGradualModel = false

    private val normalPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var mNormalRectF: RectF? = null

    init {
        // Paint setup depends on attributes, so a view created from code alone never has its
        // border paint styled or coloured here.
        attrs?.let {
            readAttrs(it)
            initPaint()
        }
    }

    private fun readAttrs(attrs: AttributeSet) {
        val typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.StrokeTextView)

        normalColor = typedArray.getColor(R.styleable.StrokeTextView_textNormalColor, Color.parseColor("#838383"))

        normalWidth = typedArray.getDimension(R.styleable.StrokeTextView_normalWidth, 6.0f)

        isGradualModel = typedArray.getBoolean(R.styleable.StrokeTextView_isGradualModel, false)

        typedArray.recycle()
    }

    private fun initPaint() {
        normalPaint.style = Paint.Style.STROKE
        normalPaint.strokeWidth = normalWidth
        normalPaint.color = normalColor
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        mNormalRectF?.let {
            // The corner radius is recomputed on every draw as half the rect's own height: view
            // height 80 with stroke width 6 gives a rect 74 high and a radius of 37, a full pill.
            canvas?.drawRoundRect(it, it.height()/2, it.height()/2, normalPaint)
        }

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val padding = normalWidth / 2.0f

        mNormalRectF = RectF(padding, padding, getWidth() - padding, getHeight() - padding)

    }
}
