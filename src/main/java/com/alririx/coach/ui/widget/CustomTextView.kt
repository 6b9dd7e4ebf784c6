/*
 * Draws one of two rounded stroked borders around a text view, chosen by its selected state.
 * Attributes supply a normal and a selected colour pair, stroke widths and a radius. initPaint
 * sets solid colours only where no gradient applies, and onSizeChanged builds both inset
 * rectangles and any diagonal gradient shaders once the size is known. setSelected records the
 * state that onDraw reads to pick which border to stroke over the text.
 */
package com.alririx.coach.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.alririx.coach.R

/**
 * 带边框的TextView
 *
 */
class CustomTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int =0) :AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * This flag mirrors the selected state kept by setSelected, and onDraw reads only this flag.
     */
    private var isChoosed = false

    private var selectStartColor = 0 //渐变色
    private var selectEndColor = 0 //渐变色
    private var radius =0f

    private var normalColor = 0
    private var normalEndColor = 0
    private var normalWidth = 2f
    private var selectedWidth = 6f

    private var isGradualModel = false //选中时渐变色

    private val normalPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var mNormalRectF: RectF? = null
    private var mSelectedRectF: RectF? = null

    init {
        attrs?.let {
            readAttrs(it)
            initPaint()
        }

    }

    private fun readAttrs(attrs: AttributeSet) {
        val typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.StrokeTextView)

        selectStartColor = typedArray.getColor(R.styleable.StrokeTextView_selectTextStartColor, Color.parseColor("#F6857D"))
        selectEndColor = typedArray.getColor(R.styleable.StrokeTextView_selectTextEndColor, Color.parseColor("#F474A7"))
        normalColor = typedArray.getColor(R.styleable.StrokeTextView_textNormalColor, Color.parseColor("#838383"))
        normalEndColor = typedArray.getColor(R.styleable.StrokeTextView_textNormalEndColor, 0)

        normalWidth = typedArray.getDimension(R.styleable.StrokeTextView_normalWidth, 6.0f)
        selectedWidth = typedArray.getDimension(R.styleable.StrokeTextView_selectWidth, 18.0f)
        radius = typedArray.getDimension(R.styleable.StrokeTextView_radius, 0f)

        isGradualModel = typedArray.getBoolean(R.styleable.StrokeTextView_isGradualModel, false)

        typedArray.recycle()
    }

    private fun initPaint() {
        normalPaint.style = Paint.Style.STROKE
        normalPaint.strokeWidth = normalWidth
        // A nonzero end colour means the normal border is a gradient built in onSizeChanged, so no
        // solid colour is assigned here.
        if (normalEndColor == 0){
            normalPaint.color = normalColor
        }

        selectedPaint.style = Paint.Style.STROKE
        selectedPaint.strokeWidth = selectedWidth
        // In gradual mode the selected border takes its colours from the shader built in
        // onSizeChanged instead.
        if (!isGradualModel){
            selectedPaint.color = selectStartColor
        }

    }


    override fun setSelected(selected: Boolean) {
        isChoosed = selected
        super.setSelected(selected)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (isChoosed){
            mSelectedRectF?.let {
                canvas?.drawRoundRect(it, radius, radius, selectedPaint)
            }
        } else{
            mNormalRectF?.let {
                canvas?.drawRoundRect(it, radius, radius, normalPaint)
            }
        }

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Both borders share this radius. When it is unset it becomes half the height (height 60
        // gives 30), and it stays fixed for later resizes.
        if (radius == 0f) radius = height / 2.0f
        val padding = normalWidth / 2.0f
        // Each rect is inset by half its own stroke: widths 6 and 18 give insets of 3 and 9, so
        // the thicker selected border also stays inside the view.
        val padding2 = selectedWidth / 2.0f

        mNormalRectF = RectF(padding, padding, getWidth() - padding, getHeight() - padding)
        mSelectedRectF = RectF(padding2, padding2, getWidth() - padding2, getHeight() - padding2)

        // A value of 0 stands for no normal end colour, which matches the default read in
        // readAttrs.
        if (normalEndColor != 0) {
            normalPaint.shader = LinearGradient(0f, 0f, getWidth().toFloat(), getHeight().toFloat(),
                intArrayOf(normalColor, normalEndColor), null, Shader.TileMode.CLAMP)
        }

        if (isGradualModel){
            selectedPaint.shader = LinearGradient(0f, 0f, getWidth().toFloat(), getHeight().toFloat(),
                intArrayOf(selectStartColor, selectEndColor), null, Shader.TileMode.CLAMP)
        }
    }
}
