/*
 * Immutable hour, minute and second triple, formatted by getTimeShow as a zero-padded clock
 * string.
 */
package com.alririx.coach.data.model.bean

data class TrainTimeBean(
        val hour: Int,
        val minute: Int,
        val second: Int
) {
    /**
     * Each part is padded to two digits, and any value of zero or below prints as "00". For
     * example, (5, 0, 42) gives "05:00:42", and (-1, 7, 60) gives "00:07:60". Values of 10 or more
     * print in full, so 125 hours gives "125".
     */
    fun getTimeShow(): String {
        val builder = StringBuilder()
        if (hour <= 0) {
            builder.append("00")
        } else if (hour < 10) {
            builder.append("0").append(hour)
        } else {
            builder.append(hour)
        }
        builder.append(":")
        if (minute <= 0) {
            builder.append("00")
        } else if (minute < 10) {
            builder.append("0").append(minute)
        } else {
            builder.append(minute)
        }
        builder.append(":")
        if (second <= 0) {
            builder.append("00")
        } else if (second < 10) {
            builder.append("0").append(second)
        } else {
            builder.append(second)
        }
        return builder.toString()
    }
}
