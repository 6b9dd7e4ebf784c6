@file:JvmName("LogFunc")

package com.alririx.ktx.ext

import android.util.Log

fun loge(msg: String, tag: String) {
    Log.e(tag, msg)
}

fun logd(msg: String, tag: String) {
    Log.d(tag, msg)
}

fun logi(msg: String, tag: String) {
    Log.i(tag, msg)
}
