package com.alririx.common.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue

object SettingUtil {

    /** A single-colour state list of the theme's colorPrimary (grey if the theme has none). */
    @JvmStatic
    fun getOneColorStateList(context: Context): ColorStateList {
        val value = TypedValue()
        val color = if (context.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true)) {
            if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
        } else {
            Color.GRAY
        }
        return ColorStateList.valueOf(color)
    }
}
