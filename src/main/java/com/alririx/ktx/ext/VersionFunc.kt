@file:JvmName("VersionFunc")

package com.alririx.ktx.ext

import android.content.Context

/** The function forms of Context.getVersionName and Context.versionCode. */
fun getVersionName(context: Context): String = context.getVersionName()

fun getVersionCode(context: Context): Long = context.versionCode
