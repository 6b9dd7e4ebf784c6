/*
 * Turns a held press into repeated onStrengthClick callbacks every DOWN_INTERVAL milliseconds. An
 * accepted press sets stepTouch, reports onStrengthTouchDown and schedules run; run reports a
 * click and reschedules itself while stepTouch holds, and release or cancel clears it.
 */
package com.alririx.coach.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton

class StrengthWeight @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageButton(context, attrs, defStyleAttr), Runnable {
    companion object {
        const val DOWN_INTERVAL = 400L
        const val STEPSPEEDCHANGEDURATION = 500L
        const val UPDATEDURATIONFAST = 100L
        const val UPDATEDURATIONSLOW = 400L
    }

    private var stepTouch = false

    private var startTime: Long = 0

    /**
     * 按下按钮持续的时间，以毫秒为单位
     */
    private var downContinuousMills = 0L

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val currentTime = System.currentTimeMillis()
                // Presses within DOWN_INTERVAL of the last accepted one are consumed without
                // effect.
                if ((currentTime - startTime) < DOWN_INTERVAL) {
                    return true
                }
                stepTouch = true
                startTime = currentTime

                //开始回调
                if (isEnabled) {
                    // A tick still pending from the last press would repost while held and run a
                    // second repeat chain.
                    removeCallbacks(this)
                    postDelayed(this, DOWN_INTERVAL)
                    strengthListener?.onStrengthTouchDown()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                stepTouch = false
                downContinuousMills = 0L
            }
        }
        // Every event is reported as handled.
        return true
    }

    var strengthListener: StrengthTouchListener? = null

    override fun run() {
        //回调点击
        strengthListener?.onStrengthClick(this)

        // The check comes after the callback, so the tick pending at release still clicks once:
        // held for 1000 ms, clicks arrive at 400, 800 and 1200 ms, and a quick tap gives one at
        // 400.
        if (stepTouch) {
            postDelayed(this, DOWN_INTERVAL)
        }
    }

    interface StrengthTouchListener {
        fun onStrengthTouchDown()
        fun onStrengthClick(strength: View)
        fun onStrengthLongClick(strength: View)
    }

}
