/*
 * Draws a row of copies of one drawable, one per level, like a rating bar. Attributes give the
 * drawable, level, maximum count and gap. The drawable's intrinsic width becomes a square cell
 * size, used by onMeasure to size the view for the maximum count and by onDraw to paint only the
 * first mLevel cells. setLevel changes how many cells are painted and redraws.
 */
package com.alririx.coach.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.alririx.coach.R

class LevelView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : View(
    context, attributeSet, defStyleAttr
) {

    private var mDraw: Drawable? = null

    private var mSampleWidth: Int = 0
    private var mSampleSpace: Int = 0
    private var mLevel: Int = 2
    private var mMaxNum: Int = 5
    init {
        attributeSet?.let {
            readAttrs(it)
        }
    }

    private fun readAttrs(attributeSet: AttributeSet) {
        val typeArray = context.obtainStyledAttributes(attributeSet, R.styleable.levelView)
        // Styleable indices: 2 is the maximum count (default 5), 1 the drawable, 0 the level
        // (default 5 here, unlike the field's 2 used when no attributes are given), and 3 the gap
        // dimension in pixels (default 4).
        mMaxNum = typeArray.getInteger(2, 5)
        mDraw = typeArray.getDrawable(1)
        mLevel = typeArray.getInteger(0, 5)
        // Without a drawable the cell size falls back to 50 px, but onDraw then paints nothing.
        mSampleWidth = mDraw?.intrinsicWidth ?: 50

        mSampleSpace = typeArray.getDimension(3, 4F).toInt()
        typeArray.recycle()
    }

    fun setLevel(level:Int){
        mLevel = level
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (mSampleWidth > 0) {
            // Total width is the cells plus the gaps between them: cell 40, gap 4 and max 5 give
            // 40*5 + 4*4 = 216. Height is one cell.
            val width = mSampleWidth * mMaxNum + mSampleSpace * (mMaxNum - 1)
            setMeasuredDimension(
                resolveSizeAndState(
                    width,
                    widthMeasureSpec,
                    0
                ), resolveSizeAndState(mSampleWidth, heightMeasureSpec, 0)
            )
        }

    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.run {
            mDraw?.run {
                for (i in 0 until mLevel) {
                    // Cell i starts at i*(cell+gap), so cells start at 0, 44 and 88 for cell 40
                    // and gap 4. Each cell is square with its top at 0.
                    val startX = i * (mSampleWidth + mSampleSpace)
                    val endX = startX + mSampleWidth
                    setBounds(startX, 0, endX, mSampleWidth)
                    draw(canvas)
                }
            }
        }
    }
}
