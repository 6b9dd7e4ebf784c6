package com.alririx.common.utils.countdown

/**
 * Receives a countdown's ticks and its end.
 */
interface HourglassListener {

    fun onTimerTick(timeRemaining: Long)

    fun onTimerFinish()
}
