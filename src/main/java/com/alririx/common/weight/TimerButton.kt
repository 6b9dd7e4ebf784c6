package com.alririx.common.weight

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * A button that is usable for a limited time. The first click starts the countdown (that click
 * itself is not acted on); while it runs the text is the seconds left followed by textAfter, and
 * isResponseClickEvent is true, so clicks should take effect. When the time is up the
 * TimerButtonEndList is told (still within the usable time), then the text becomes textBefore.
 */
class TimerButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    /** Told when the countdown ends. */
    interface TimerButtonEndList {
        fun onTimeFinish()
    }

    /** True while the countdown runs. */
    var isResponseClickEvent = false
        private set

    private var timeLength = 60_000L
    private var textAfter = ""
    private var textBefore: String = text?.toString() ?: ""
    private var endListener: TimerButtonEndList? = null
    private var clickListener: OnClickListener? = null
    private var timer: CountDownTimer? = null

    init {
        super.setOnClickListener {
            clickListener?.onClick(it)
            if (timer == null) {
                start()
            }
        }
    }

    /** How long the button stays usable, in milliseconds. */
    fun setTimeLength(length: Long) {
        timeLength = length
    }

    /** Shown after the seconds left while counting down. */
    fun setTextAfter(text: String) {
        textAfter = text
    }

    /** Shown once the time is up. */
    fun setTextBefore(text: String) {
        textBefore = text
    }

    fun setTimeButtonListener(listener: TimerButtonEndList) {
        endListener = listener
    }

    override fun setOnClickListener(l: OnClickListener?) {
        clickListener = l
    }

    private fun start() {
        isResponseClickEvent = true
        timer = object : CountDownTimer(timeLength, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                text = "${(millisUntilFinished + 999) / 1000}$textAfter"
            }

            override fun onFinish() {
                endListener?.onTimeFinish()
                isResponseClickEvent = false
                text = textBefore
            }
        }.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer?.cancel()
    }
}
