/*
 * Draws a rounded grey bar with one coloured segment marking the current level among four equal
 * parts. onSizeChanged computes both rectangles and the corner radius from the view size. onDraw
 * paints the background and then the segment with the shared paint. updateLevel moves the segment,
 * changes its colour and redraws.
 */
package com.alririx.coach.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.alririx.coach.R
import com.alririx.ktx.getAppContext

class PostureLevelView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : View(
    context, attributeSet, defStyleAttr
) {
    private val bgRect: RectF = RectF()
    private val levelRect: RectF
    private val mPaint: Paint = Paint()
    private var mLevelColor: Int = Color.parseColor("#93CF9F")
    private var mRadius: Float = 5f
    private var currentLevel: Int = 0



    init {
        levelRect = RectF()
        attributeSet?.let {
            readAttrs(it)
            mPaint.apply {
                style = Paint.Style.FILL
            }
        }
    }

    /**
     * Declared after init but set during construction, because property initializers and init
     * blocks run in source order and readAttrs does not read it.
     */
    private var mBgColor = Color.parseColor("#E6E6E6")

    private fun readAttrs(attributeSet: AttributeSet) {
        val typeArray = context.obtainStyledAttributes(attributeSet, R.styleable.PostureLevel)
        // Index 0 is the segment colour, whose default here replaces the field's green when
        // attributes exist. Index 1 is the starting level.
        mLevelColor = typeArray.getColor(0, Color.parseColor("#F6857D"))
        currentLevel = typeArray.getInt(1, 0)
        typeArray.recycle()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        mPaint.color = mBgColor
        canvas?.run { drawRoundRect(bgRect, mRadius, mRadius, mPaint) }
        mPaint.color = mLevelColor
        canvas?.run { drawRoundRect(levelRect, mRadius, mRadius, mPaint) }


    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A radius of half the height gives fully rounded ends.
        mRadius = (height / 2f)
        bgRect.left = 0f
        bgRect.right = width.toFloat()
        bgRect.top = 0f
        bgRect.bottom = height.toFloat()
        levelRect.top = 0f
        levelRect.bottom = height.toFloat()
        // Segment width is width / levelCount in integer division. Width 200 gives 50, so level 2
        // spans 100 to 150. Width 203 also gives 50, leaving 3 px on the right outside any
        // segment.
        val space = width / levelCount
        levelRect.left = (currentLevel * space).toFloat()
        levelRect.right = levelRect.left + space
    }

    private var levelCount = 4

    fun updateLevel(level: Int, levelColor: Int) {
        // Levels at or above levelCount are ignored; levelColor is a colour resource id, resolved
        // through the app context.
        if (level < levelCount) {
            currentLevel = level
            mLevelColor = getAppContext().getColor(levelColor)
            // Before the first layout the width is 0, so the segment has no width until
            // onSizeChanged recomputes it from currentLevel.
            val space = width / levelCount
            levelRect.left = (currentLevel * space).toFloat()
            levelRect.right = levelRect.left + space
            invalidate()
        }
    }
}
