package com.alririx.mvvmcore.utils

import java.math.BigDecimal
import java.math.RoundingMode

object StringUtils {

    /** Two decimal places, rounded half up. */
    @JvmStatic
    fun formatDecimal2(value: Float): String =
        BigDecimal(value.toString()).setScale(2, RoundingMode.HALF_UP).toPlainString()

    /** One decimal place, rounded half up. */
    @JvmStatic
    fun formatDecimal(value: Float): String =
        BigDecimal(value.toString()).setScale(1, RoundingMode.HALF_UP).toPlainString()

    /** The number written in the text, or 0.0 when it holds none. */
    @JvmStatic
    fun getNumDecimal(text: String?): Double = text?.trim()?.toDoubleOrNull() ?: 0.0

    /** True when the text is non-empty and all digits. */
    @JvmStatic
    fun isNumeric(text: String?): Boolean = !text.isNullOrEmpty() && text.all { it in '0'..'9' }

    /** The digits of the text read as a number, or 0 when it has none. */
    @JvmStatic
    fun getNum(text: String): Int = text.filter { it in '0'..'9' }.toIntOrNull() ?: 0
}
