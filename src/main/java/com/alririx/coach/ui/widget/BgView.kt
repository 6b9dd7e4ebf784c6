/*
 * Paints a filled or stroked rounded rectangle as the whole content of a plain view, with no text.
 * Construction reads the styleable values and configures one paint. Each size change recomputes
 * the inset rectangle, a half-height radius when none was given, and an optional diagonal
 * gradient, and onDraw only fills or strokes that shape. The colour setters afterwards change the
 * paint's base colour.
 */
package com.alririx.coach.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorRes

import com.alririx.coach.R

class BgView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int =0) :View(context, attrs, defStyleAttr) {

    companion object {
        const val MODEL_FILL = 0
        const val MODEL_STROKE = 1
    }

    private var selectStartColor = 0 //渐变色
    private var selectEndColor = 0 //渐变色
    private var mModel = MODEL_FILL // 0 MODEL_FILL, 1 MODEL_STROKE
    private var radius =0f

    private var normalWidth = 2f

    private val normalPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var mNormalRectF: RectF? = null

    init {
        attrs?.let {
            readAttrs(it)
            initPaint()
        }
    }

    private fun readAttrs(attrs: AttributeSet) {
        // Attributes come from the BgTextView styleable, so this view and the text variant use the
        // same XML attribute names.
        val typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BgTextView)

        selectStartColor = typedArray.getColor(R.styleable.BgTextView_selectStartColor, Color.parseColor("#F6857D"))
        selectEndColor = typedArray.getColor(R.styleable.BgTextView_selectEndColor, 0)

        normalWidth = typedArray.getDimension(R.styleable.BgTextView_normalWidth, 6.0f)

        mModel = typedArray.getInteger(R.styleable.BgTextView_mModel, MODEL_FILL)
        radius = typedArray.getDimension(R.styleable.BgTextView_radius, 0f)
        typedArray.recycle()
    }

    private fun initPaint() {
        normalPaint.style = if (mModel == MODEL_FILL){Paint.Style.FILL}else{
            Paint.Style.STROKE
        }
        if (normalPaint.style == Paint.Style.STROKE){
            normalPaint.strokeWidth = normalWidth
        }
        normalPaint.color = selectStartColor
    }

    override fun onDraw(canvas: Canvas?) {
        mNormalRectF?.let {
            canvas?.drawRoundRect(it, radius, radius, normalPaint)
        }
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (radius == 0f) radius = height / 2.0f
        // Insetting by half the stroke width keeps a centred stroke inside the bounds: normalWidth
        // 6 gives a rect from 3 to width minus 3. The same inset also shrinks the shape in fill
        // mode.
        val padding = normalWidth / 2.0f

        mNormalRectF = RectF(padding, padding, getWidth() - padding, getHeight() - padding)

        // While this shader is set it decides the drawn colours, so later calls to setBgColor or
        // updateBg change the paint colour without changing the gradient.
        if (selectEndColor != 0) {
            normalPaint.shader = LinearGradient(0f, 0f, getWidth().toFloat(), getHeight().toFloat(),
                intArrayOf(selectStartColor, selectEndColor), null, Shader.TileMode.CLAMP)
        }
    }


    fun setBgColor(color: String?) {
        selectStartColor = if (TextUtils.isEmpty(color)){Color.parseColor("#D8D8D8")}else{
            Color.parseColor(color)
        }
        normalPaint.color = selectStartColor
    }

    fun updateBg(@ColorRes color:Int){
        selectStartColor = context.getColor(color)
        normalPaint.color = selectStartColor
    }
}
