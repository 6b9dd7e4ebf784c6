/*
 * Converts birthdays between "year-month-day" text and BirthdayBean, derives an age, and turns a
 * stored image name into a full URL.
 */
package com.alririx.coach.utils

import android.text.TextUtils
import com.alririx.common.model.bean.BirthdayBean
import com.alririx.common.utils.CalendarUtils

object UserUtils {
    /**
     * Expects exactly three dash-separated parts, e.g. "1990-5-07" gives (1990, 5, 7). Any other
     * number of parts returns null, and a non-numeric part throws NumberFormatException.
     */
    fun getBirthday(birthday : String) : BirthdayBean? {
        val list = birthday.split("-")
        if (list.size == 3) {
            val year = list[0].toInt()
            val month = list[1].toInt()
            val day = list[2].toInt()
            return BirthdayBean(year, month, day)
        }
        return null
    }

    /**
     * Zero-pads month and day but not the year, e.g. (1990, 5, 7) becomes "1990-05-07", which
     * getBirthday parses back to the same values. A null birthday gives an empty string.
     */
    fun getBirthdayStr(data : BirthdayBean?) : String {
        if (data == null) {
            return ""
        }
        val sb = StringBuilder()
        sb.append(data.year)
            .append("-")
        if (data.month < 10) {
            sb.append("0")
        }
        sb.append(data.month.toString())
            .append("-")
        if (data.day < 10) {
            sb.append("0")
        }
        return sb.append(data.day)
            .toString()
    }

    /**
     * A null birthday yields age 0 instead of calling CalendarUtils.
     */
    fun getAge(data : BirthdayBean?) : Int {
        return if (data == null) 0
        else CalendarUtils.getAgeByBirth(data.year, data.month, data.day)
    }

    /**
     * Null or empty input gives null. A value starting with "http", https included, is returned
     * unchanged; anything else is appended to a fixed CDN prefix.
     */
    fun getRealImageUrl(img : String?) : String? {
        return if (TextUtils.isEmpty(img)) null
        else if (img!!.startsWith("http")) img
        else "http://cdn.coach.example/admin/misc/$img"
    }
}
