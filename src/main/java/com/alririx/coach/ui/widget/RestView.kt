/*
 * Draws a rest-progress dial: a filled center circle, a full gray outer ring and a gradient arc
 * whose sweep shows progress. Sizes and colors come from the RestProgressBar styleable in init,
 * onSizeChanged builds the ring rectangles and the gradient around the view center, and onDraw
 * paints the three layers in that order. Progress arrives either directly through updateProgress
 * or stepped by startAnimator; both store a sweep in degrees and call invalidate.
 */
package com.alririx.coach.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.alririx.coach.R

class RestView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : View(context, attrs, defStyle) {
    // 中间部分圆的半径
    private var mCircleRadio = 142f
    // 初始化中间部分的画笔
    private val mCirclePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 外环宽度
    private var mRingNormalWidth = 6f

    private var mMaxRadio = 0f
    private var mMinRadio = 0f
    //外环画笔(灰色)
    private val ringNormalPaint: Paint = Paint()

    // 彩色进度环宽度
    private var mRingWidth = 14f
    // 控件宽高的中点坐标
    private var mViewCenterX = 0
    private var mViewCenterY = 0
    private val ringColorPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 外环矩形范围
    private var mNormalRectF: RectF? = null
    private var mRectF: RectF? = null
    /**
     * Sweep of the colored arc in degrees, 0 to 360 for progress 0 to 1.
     */
    private var mSelectRing = 0

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mViewCenterX = w / 2
        mViewCenterY = h / 2
        // The arc path lies half a stroke width outside each radius, so the stroke's inner edge
        // falls on the radius itself: with center x 200, mMaxRadio 160 and width 6, left is 200 -
        // 160 - 3 = 37.
        mNormalRectF = RectF(mViewCenterX.toFloat() - mMaxRadio - mRingNormalWidth / 2,
                mViewCenterY.toFloat() - mMaxRadio - mRingNormalWidth / 2,
                mViewCenterX.toFloat() + mMaxRadio + mRingNormalWidth / 2,
                mViewCenterY.toFloat() + mMaxRadio + mRingNormalWidth / 2)
        mRectF = RectF(mViewCenterX.toFloat() - mMinRadio - mRingWidth / 2,
                mViewCenterY.toFloat() - mMinRadio - mRingWidth / 2,
                mViewCenterX.toFloat() + mMinRadio + mRingWidth / 2,
                mViewCenterY.toFloat() + mMinRadio + mRingWidth / 2)
        // The gradient runs diagonally across the colored ring's rectangle between its two colors
        // and clamps beyond it; it is rebuilt on every size change so it follows the new bounds.
        ringColorPaint.shader = LinearGradient(mRectF!!.left, mRectF!!.top, mRectF!!.right, mRectF!!.bottom,
                intArrayOf(
                        -0x97a83.toInt(),
                        -0xb8b59
                ),
                null,
                Shader.TileMode.CLAMP
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 中间部分的实现
        canvas.drawCircle(mViewCenterX.toFloat(), mViewCenterY.toFloat(), mCircleRadio, mCirclePaint)
        drawNormalRing(canvas)
        drawColorRing(canvas)
    }

    private fun drawNormalRing(canvas: Canvas) {
        // The rectangles exist only after the first onSizeChanged, so no ring is drawn before
        // layout.
        if (mNormalRectF != null) {
            // 画外环进度(灰色)
            canvas.drawArc(mNormalRectF!!, 360f, 360f, false,
                    ringNormalPaint)
        }
    }

    private fun drawColorRing(canvas: Canvas) {
        if (mRectF != null) {
            // 画有颜色的进度
            canvas.rotate(-90f, mViewCenterX.toFloat(), mViewCenterY.toFloat())
            canvas.drawArc(mRectF!!, 360f, mSelectRing.toFloat(), false,
                    ringColorPaint)
        }
    }

    private var valueAnimator: ValueAnimator? = null

    /**
     * 开始的值
     * 结束的值
     * 动画的时间
     */
    fun startAnimator(start: Int, end: Int, animTime: Long, textView: TextView) {
        // Each call builds a new animator; values are read as percent, so 50 gives a sweep of 180
        // degrees, and the same number is written to textView on every frame.
        valueAnimator = ValueAnimator.ofInt(start, end)
        if (valueAnimator != null) {
            valueAnimator!!.duration = animTime
            valueAnimator!!.addUpdateListener { animation ->
                val values = animation.animatedValue
                if (values is Int) {
                    val intValue = values
                    textView.text = intValue.toString()
                    val f = intValue / 100f
                    mSelectRing = (360 * f).toInt()
                    invalidate()
                }
            }
            valueAnimator!!.start()
        }
    }

    fun updateProgress(progress: Float) {
        // A progress of 0.75 gives a sweep of 270 degrees; the result is truncated to an int.
        mSelectRing = (360 * progress).toInt()
        invalidate()
    }

    /**
     * Runs after all property initializers above, so attribute values, or the listed defaults
     * taken as pixels, replace the field defaults; the stroke widths are copied into the paints
     * here, so later changes to the width fields do not reach them.
     */
    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.RestProgressBar, defStyle, 0)
        mRingNormalWidth = array.getDimension(R.styleable.RestProgressBar_RestProgress_normalWidth, 6f)
        mRingWidth = array.getDimension(R.styleable.RestProgressBar_RestProgress_width, 14f)
        mMaxRadio = array.getDimension(R.styleable.RestProgressBar_RestProgress_maxRadio, 160f)
        mMinRadio = array.getDimension(R.styleable.RestProgressBar_RestProgress_minRadio, 150f)
        mCircleRadio = array.getDimension(R.styleable.RestProgressBar_RestProgress_circleRadio, 142f)
        mCirclePaint.color = array.getColor(R.styleable.RestProgressBar_RestProgress_circleColor, Color.parseColor("#ffffff"))
        val colorGrag = array.getColor(R.styleable.RestProgressBar_RestProgress_normalColor, Color.parseColor("#E6E6E6"))
        // 初始化外环画笔
        ringNormalPaint.style = Paint.Style.STROKE
        ringNormalPaint.strokeWidth = mRingNormalWidth
        ringNormalPaint.color = colorGrag
        // 初始化外环颜色
        ringColorPaint.style = Paint.Style.STROKE
        ringColorPaint.strokeWidth = mRingWidth
        ringColorPaint.isAntiAlias = true
        array.recycle()
    }
}
