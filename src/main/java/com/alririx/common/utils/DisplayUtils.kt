package com.alririx.common.utils

import com.alririx.ktx.appContext

/**
 * Unit conversion and screen size from the application's display metrics.
 */
object DisplayUtils {

    @JvmStatic
    fun dp2px(dp: Float): Float = dp * appContext.resources.displayMetrics.density

    /** dp2px rounded to the nearest pixel. */
    @JvmStatic
    fun dp2pxInt(dp: Float): Int = (dp2px(dp) + 0.5f).toInt()

    @JvmStatic
    fun getScreenWidth(): Int = appContext.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = appContext.resources.displayMetrics.heightPixels
}
