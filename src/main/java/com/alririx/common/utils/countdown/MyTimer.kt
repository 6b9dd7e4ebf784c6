/*
 * Counts down on a Handler by reposting one runnable every interval. Each run reports the
 * remaining time to a weakly held listener until elapsed time passes total, then it finishes and
 * stops. The start methods reset elapsed time and schedule the first run. Pause sets a flag that
 * the runnable only notices on its next run, so resume reposts only if that run has already seen
 * the pause.
 */
package com.alririx.common.utils.countdown

import android.os.Handler
import com.alririx.ktx.ext.loge
import java.lang.ref.WeakReference

class MyTimer(
    var interval: Long = 1000L,
    var total: Long,
    val listener: WeakReference<HourglassListener>
) {
    private var isRunning = false
    private var isPaused = false
    private var isPausedChecked: Boolean = true
    private var localTime: Long = 0L
    /**
     * The Handler uses the looper of the thread that constructs the timer, so every run happens on
     * that thread.
     */
    private var handler = Handler()
    private val runnable =
        object : Runnable {
            override fun run() {
                if (isPaused) {
                    // Records that the pending run was used up, so resume has to post the runnable
                    // again.
                    isPausedChecked = true
                    return
                }
                if (!isRunning) {
                    return
                }
                // Both zero and the total are ticked: with interval 1000 and total 3000, ticks
                // report 3000, 2000, 1000 and 0, and the next run calls finish.
                if (localTime <= total) {
                    listener.get()?.onTimerTick(total - localTime)
                    localTime += interval
                    handler.postDelayed(this, interval)
                } else {
                    listener.get()?.onTimerFinish()
                    stopTimer()
                }
            }
        }

    /**
     * 开始计时
     * @param interval 间隔
     * @param total 总时间
     * @param delayMillis 延时
     */
    fun startTimer(interval: Long, total: Long, delayMillis: Long) {
        if (isRunning) {
            return
        }
        isRunning = true
        isPaused = false
        localTime = 0L
        this.interval = interval
        this.total = total
        handler.postDelayed(runnable, delayMillis)
    }

    /**
     * 开始计时
     * @param delayMillis 延时
     */
    fun startTimer(delayMillis: Long) {
        if (isRunning) {
            return
        }
        isRunning = true
        isPaused = false
        localTime = 0L
        handler.postDelayed(runnable, delayMillis)
    }

    fun startTimer() {
        if (isRunning) {
            return
        }
        loge("startTimer", "MyTimer")
        isRunning = true
        isPaused = false
        localTime = 0L
        handler.postDelayed(runnable, 0)
    }

    fun pauseTimer() {
        loge("pauseTimer ", "MyTimer")
        isPaused = true
        // Cleared so that resume can tell the pending run has not yet seen the pause.
        isPausedChecked = false
    }

    fun resumeTimer() {
        if (isRunning) {
            if (isPaused) {
                isPaused = false
                loge("resumeTimer", "MyTimer")
                //有可能在暂停状态的后期开始运行，这时runnable没有被销毁且无暂停标志
                if (isPausedChecked) {
                    handler.removeCallbacks(runnable)
                    handler.postDelayed(runnable, 0)
                }

            }
        } else {
            loge("resumeTimer", "MyTimer")
            // A timer that is stopped or was never started begins again from zero elapsed time.
            startTimer()
        }

    }

    fun stopTimer() {
        loge("stopTimer", "MyTimer")
        if (isRunning) {
            isRunning = false
            isPaused = false
            isPausedChecked = true
            handler.removeCallbacks(runnable)
        }
    }
}
