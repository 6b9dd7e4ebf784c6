/*
 * Converts between millisecond durations and display strings. The three getDateFormat methods
 * share one breakdown: hours are ms modulo a day, minutes are ms modulo an hour, and seconds are
 * ms modulo a minute, each floored. They differ only in padding and separators. The other methods
 * format dates with SimpleDateFormat or subtract a parsed clock string from elapsedRealtime.
 */
package com.alririx.ktx.core.util

import android.os.SystemClock
import android.text.format.DateUtils

import java.text.SimpleDateFormat
import java.util.Date

/**
 * @Title: 时间转化
 */
object TimeUtils {

    /**
     * Millisecond units: MINUTE is 60000 and HOUR is 3600000.
     */
    const val SECOND: Long = 1000L
    const val MINUTE: Long = SECOND * 60
    const val HOUR: Long = MINUTE * 60

    const val DAY_FORMAT = "yyyy-MM-dd"

    //获取当前时间字符串
    fun getTimes(): String = SimpleDateFormat("yyyy-MM-dd :HH:mm:ss").format(Date())

    /**
     * 格式化日期
     * "yyyy-MM-dd"
     */
    fun simpleDateFormat(format: String, date: Date): String = SimpleDateFormat(format).format(date)

      /**
     * 将 "分:秒" 或 "时:分:秒" 格式的时长字符串转换为
     * 当前 elapsedRealtime 减去该时长后的时间
     * @return
     */
    fun convertStrTimeToLong(strTime: String): Long {
        // Splits on colons; any part that is not an integer makes toInt throw
        // NumberFormatException.
        val ss = strTime.split(":".toRegex()).toTypedArray()
        var longTime = SystemClock.elapsedRealtime() //毫秒
        // Example: "02:30" subtracts 2*60000 + 30*1000 = 150000 ms. Any other part count subtracts
        // nothing, so the current elapsedRealtime is returned.
        if (ss.size == 2) {
            //分:秒
            longTime -= ss[0].toInt() * 60 * 1000 + ss[1].toInt() * 1000.toLong()
        } else if (ss.size == 3) {
            //时:分:秒
            longTime -= ss[0].toInt() * 3600 * 1000 + ss[1].toInt() * 60 * 1000 + ss[2].toInt() * 1000.toLong()
        }
        return longTime
    }

    fun getDateFormatHMS(ms: Long): String {
        // Zero and negative durations return a zero clock at once.
        if (ms <= 0) {
            return "00:00:00"
        }
        val sb = StringBuilder()
        // Hours wrap at 24 because ms is reduced modulo a day first; 3725000 ms gives 1, 2 and 5,
        // formatted as "01:02:05".
        val hour = (ms % DateUtils.DAY_IN_MILLIS / DateUtils.HOUR_IN_MILLIS).toInt()
        val min = (ms % DateUtils.HOUR_IN_MILLIS / DateUtils.MINUTE_IN_MILLIS).toInt()
        val sec = (ms % DateUtils.MINUTE_IN_MILLIS / DateUtils.SECOND_IN_MILLIS).toInt()
        if (hour < 10) {
            sb.append("0")
        }
        sb.append(hour).append(":")
        if (min < 10) {
            sb.append("0")
        }
        sb.append(min).append(":")
        if (sec < 10) {
            sb.append("0")
        }
        sb.append(sec)
        return sb.toString()
    }

    fun getDateFormatMS(ms: Long): String {
        if (ms <= 0) {
            return "00:00"
        }
        val sb = StringBuilder()
        val hour = (ms % DateUtils.DAY_IN_MILLIS / DateUtils.HOUR_IN_MILLIS).toInt()
        val min = (ms % DateUtils.HOUR_IN_MILLIS / DateUtils.MINUTE_IN_MILLIS).toInt()
        val sec = (ms % DateUtils.MINUTE_IN_MILLIS / DateUtils.SECOND_IN_MILLIS).toInt()
        // The hour field appears only when it is non-zero: 65000 ms gives "01:05" and 3725000 ms
        // gives "01:02:05".
        if (hour > 0) {
            if (hour < 10) {
                sb.append("0")
            }
            sb.append(hour).append(":")
        }
        if (min < 10) {
            sb.append("0")
        }
        sb.append(min).append(":")
        if (sec < 10) {
            sb.append("0")
        }
        sb.append(sec)
        return sb.toString()
    }

    fun getDateFormatCornerMarker(ms: Long): String {
        if (ms <= 0) {
            return "0\""
        }
        val sb = StringBuilder()
        val hour = (ms % DateUtils.DAY_IN_MILLIS / DateUtils.HOUR_IN_MILLIS).toInt()
        val min = (ms % DateUtils.HOUR_IN_MILLIS / DateUtils.MINUTE_IN_MILLIS).toInt()
        val sec = (ms % DateUtils.MINUTE_IN_MILLIS / DateUtils.SECOND_IN_MILLIS).toInt()
        // Hours and minutes are each dropped when zero, but seconds always show: 3605000 ms gives
        // 1h5" and 500 ms gives 0".
        if (hour > 0) {
            sb.append(hour).append("h")
        }
        if (min > 0) {
            sb.append(min).append("'")
        }
        sb.append(sec).append("\"")
        return sb.toString()
    }

}
