/*
 * Supplies empty default handlers, so subclasses override only the callbacks they need.
 */
package com.alririx.common.utils.countdown

/**
 * @Description 时间监听
 */
abstract class HourglassListenerImp : HourglassListener {
    override fun onTimerFinish() {

    }

    override fun onTimerTick(timeRemaining: Long) {

    }
}
