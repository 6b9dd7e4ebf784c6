package com.alririx.ktx.ext

import android.content.Context
import android.widget.Toast

fun Context.toast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

/** Callable from any scope (fragments, permission callbacks) with the Context to show it in. */
@Suppress("unused")
fun Any.toast(context: Context, msg: String) {
    context.toast(msg)
}
