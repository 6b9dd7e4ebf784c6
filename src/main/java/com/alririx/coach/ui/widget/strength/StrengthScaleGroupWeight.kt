/*
 * A FrameLayout wrapping a snapping HorizontalWheelView plus add and reduce buttons, which reports
 * only relative steps of +1 or -1 to a StrengthGroupScaleListener. Wheel rotation reports a step
 * whenever the wheel's turn position changes and scrollMode is non-zero; button clicks report a
 * step directly. Idle scrolling and clicks both stamp the time and post the view itself as a
 * Runnable, and run() fires onUpdateComplete once MILLS_DELAY has passed since the latest stamp. A
 * touch-down, a new scroll or detaching cancels pending callbacks.
 */
package com.alririx.coach.ui.widget.strength

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.alririx.coach.R
import com.alririx.coach.databinding.ViewStrengthScaleBinding
import com.alririx.coach.ui.widget.StrengthWeight
import com.alririx.coach.ui.widget.strength.horizontalWheelView.HorizontalWheelView

class StrengthScaleGroupWeight @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr:Int = 0): FrameLayout(context, attrs, defStyleAttr), StrengthWeight.StrengthTouchListener, Runnable {
    companion object {
        const val TAG = "StrengthScaleGroupWeight"

        const val MILLS_DELAY = 1500L
    }

    private var mBinding: ViewStrengthScaleBinding? = null

    init {
        mBinding = DataBindingUtil.inflate<ViewStrengthScaleBinding>(LayoutInflater.from(context), R.layout.view_strength_scale, null, false)
        mBinding?.run {
            btnReduction.strengthListener = this@StrengthScaleGroupWeight
            btnAdd.strengthListener = this@StrengthScaleGroupWeight
            strengthWheel.setOnlyPositiveValues(true)
            strengthWheel.setSnapToMarks(true)

            this@StrengthScaleGroupWeight.addView(root)

            strengthWheel.setListener(object : HorizontalWheelView.Listener() {


                override fun onRotationChanged(radians: Double, scrollMode: Int) {

                    val pos = strengthWheel.completeTurnByFraction

                    // Only a change in position produces a step: scrollMode 1 maps to +1 and any
                    // other non-zero mode to -1, while mode 0 reports nothing but still updates
                    // currentScale.
                    if (pos != currentScale) {
                        if (scrollMode != 0){
                            mListener?.onUpdateStrengthDiff(if (scrollMode == 1) 1 else -1)
                        }
                        this@StrengthScaleGroupWeight.currentScale = pos
                    }
                }

                override fun onScrollStateChanged(scrollState: Int) {
                    super.onScrollStateChanged(scrollState)

                    // 0: idle
                    if (scrollState == 0) {
                        completeMills = System.currentTimeMillis()
                        this@StrengthScaleGroupWeight.postDelayed(this@StrengthScaleGroupWeight, MILLS_DELAY)
                    } else {
                        onClean()
                    }
                }
            })

        }
    }

    /**
     * Last wheel position seen by onRotationChanged, starting at 0.
     */
    private var currentScale = 0
    private var completeMills:Long = 0
    var isCanTouch = true

    override fun onStrengthClick(view: View) {
        // Any view other than btnAdd steps by -1, and no range is enforced here.
        val scaleDiff = if (view.id == R.id.btnAdd) 1 else -1
        mListener?.onUpdateStrengthDiff(scaleDiff)

        // The click stamps completeMills so run() reports completion MILLS_DELAY after the last click.
        completeMills = System.currentTimeMillis()
        postDelayed(this, MILLS_DELAY)
    }

    /**
     * Touch-down only cancels the pending completion; the layout is left as it is.
     */
    override fun onStrengthTouchDown() {
        onClean()
    }

    override fun onStrengthLongClick(view: View) {

    }

    interface StrengthGroupScaleListener{
        fun onUpdateStrengthDiff(diff: Int)
        fun onUpdateComplete()
    }

    var mListener: StrengthGroupScaleListener?=null

    internal fun onClean(){
        this.removeCallbacks(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onClean()
    }

    override fun run() {
        val milles = System.currentTimeMillis()
        // Earlier posts are not removed by a click, so the elapsed check drops them: with clicks
        // at 0 and 1000 ms, the first run at 1500 ms sees only 500 ms and skips, and the run at
        // 2500 ms fires.
        if (completeMills > 0 && milles - completeMills >= MILLS_DELAY) {
            mListener?.onUpdateComplete()
        }
    }
}
