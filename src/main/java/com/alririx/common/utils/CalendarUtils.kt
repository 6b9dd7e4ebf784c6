package com.alririx.common.utils

import java.util.Calendar
import java.util.Date

object CalendarUtils {
    // 年列表集合索引
    const val INDEX_YEAR = 0

    // 月列表集合索引
    const val INDEX_MONTH = 1

    // 天列表集合索引
    const val INDEX_DAY = 2

    /**
     * 获取当前日期
     *
     * @return 当前时间的 [Calendar]
     */
    val currentCalendar: Calendar
        get() = Calendar.getInstance()

    /**
     * 按照年份月份天获取Calendar
     *
     * @param year        年
     * @param month       月
     * @param dayOfMonth  日
     * @return  [yyyy-MM-dd] 时间的 [Calendar]
     */
    fun getCalendar(year: Int, month: Int, dayOfMonth: Int): Calendar {
        // Month is 0-based here (Calendar.MONTH, 0 = January), unlike the 1-based month getDate
        // returns. Hour, minute and second keep the current time.
        val calendar = Calendar.getInstance()
        // 设置年份
        calendar[Calendar.YEAR] = year
        // 设置月份
        calendar[Calendar.MONTH] = month
        // 设置日为一个月中的某天
        calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        return calendar
    }

    /**
     * 根据年数变化获取Calendar
     *
     * @param number 年 数（+、-）
     * @return  [Calendar]
     */
    fun getCalendarByYear(number: Int): Calendar {
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = calendar[Calendar.YEAR] + number
        return calendar
    }

    /**
     * 将日期转化为 年、月、日 数组
     *
     * @param date 时间
     * @return [年, 月, 日] 形式的日期
     */
    fun getDate(date: Date): IntArray {
        val cal = Calendar.getInstance()
        cal.time = date
        val day = cal[Calendar.DAY_OF_MONTH]
        // Converts to a 1-based month, e.g. March gives 3, so this array can't go straight back
        // into getCalendar.
        val month = cal[Calendar.MONTH] + 1
        return intArrayOf(cal[Calendar.YEAR], month, day)
    }

    /**
     * 根据 [yyyy-MM-dd] 的时间获取详细年龄
     *
     * 0 ： 未满1年
     *
     * @param year          年
     * @param month         月
     * @param dayOfMonth    天
     * @return 年龄
     */
    fun getAgeByBirth(year: Int, month: Int, dayOfMonth: Int): Int {
        val currentCalendar = Calendar.getInstance()

        // 获取当前的 年 月 日
        val currentYear = currentCalendar[Calendar.YEAR]
        // 1-based, so the birth month passed in must be 1 to 12.
        val currentMonth = currentCalendar[Calendar.MONTH] + 1
        val currentDay = currentCalendar[Calendar.DAY_OF_MONTH]

        // 计算 年 月 日的 差距
        val differenceYear = currentYear - year
        val differenceMonth = currentMonth - month
        val differenceDay = currentDay - dayOfMonth
        // A birth year equal to or after the current year always gives 0.
        if (differenceYear <= 0) {
            return 0
        }
        if (differenceMonth < 0) {
            return differenceYear - 1
        }
        // Birthday not yet reached this year. Example: born in month 5 on day 20, today is month 5
        // on day 10, so differenceMonth is 0, differenceDay is -10, and one year is taken off.
        return if (differenceMonth == 0 && differenceDay < 0) {
            differenceYear - 1
        } else differenceYear
    }
}
