package com.alririx.ktx.ext

import android.util.Log

private const val DEFAULT_TAG = "Ktx"

fun String.loge(tag: String = DEFAULT_TAG) {
    Log.e(tag, this)
}

fun String.logd(tag: String = DEFAULT_TAG) {
    Log.d(tag, this)
}

fun String.logi(tag: String = DEFAULT_TAG) {
    Log.i(tag, this)
}
