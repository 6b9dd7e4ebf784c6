package com.alririx.ktx.bean

import android.graphics.drawable.Drawable

/**
 * @Description APP应用信息
 */
data class AppInfo(
    val apkPath: String,
    val packageName: String,
    val versionName: String,
    val versionCode: Long,
    val appName: String,
    val icon: Drawable
)
