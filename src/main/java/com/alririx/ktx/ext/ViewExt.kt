package com.alririx.ktx.ext

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

private const val CLICK_TAG_KEY = 0x7f_ff_00_01

/**
 * Sets a click listener that ignores clicks coming within interval ms of the last one taken.
 */
fun View.clickN(interval: Long = 500, action: (View) -> Unit) {
    setOnClickListener {
        val now = System.currentTimeMillis()
        val last = getTag(CLICK_TAG_KEY) as? Long ?: 0L
        if (now - last >= interval) {
            setTag(CLICK_TAG_KEY, now)
            action(it)
        }
    }
}

/** Hides the soft keyboard that view holds. */
fun Activity.hideKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}
