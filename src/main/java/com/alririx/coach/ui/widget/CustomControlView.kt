/*
 * Turns a text view into a press-and-hold control that reports touch down and release to a
 * listener and dims itself while held. The touch listener consumes every event, so the view's own
 * click handling never runs. A press counts only when checkEnable lets it through.
 */
package com.alririx.coach.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatTextView

class CustomControlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    AppCompatTextView(context, attrs, defStyleAttr) {


    private var lastTouchTime: Long = 0
    private var isSendDown = false
    var controlTouchListener: ControlTouchListener? = null

    interface ControlTouchListener {
        fun onDown()
        fun onUp()

    }

    init {
        setOnTouchListener { view, motionEvent ->

            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                if (checkEnable()) {
                    alpha = 0.5f
                    isSendDown = true
                    controlTouchListener?.onDown()
                }
            } else if (motionEvent.action == MotionEvent.ACTION_UP || motionEvent.action == MotionEvent.ACTION_CANCEL) {
                // onUp fires only for a press that fired onDown, so a rejected rapid press
                // produces neither callback.
                if (isSendDown) {
                    alpha = 1.0f
                    controlTouchListener?.onUp()
                }
                isSendDown = false
            }
            true
        }
    }

    // 距上次按下不足 500ms 时忽略本次按下
    private fun checkEnable(): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        val result = lastTouchTime == 0.toLong() || currentTimeMillis - lastTouchTime >= 500
        if (!result) {
            // The timestamp moves even on rejection: presses at 1000, 1300 and 1700 ms reject the
            // last two, so the next accepted press must come at least 500 ms after 1700.
            lastTouchTime = currentTimeMillis
            return false
        }
        lastTouchTime = currentTimeMillis
        return true
    }
}
