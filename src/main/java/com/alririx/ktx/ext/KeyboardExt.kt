@file:JvmName("KeyboardExt")

package com.alririx.ktx.ext

import android.app.Activity
import android.view.View

/** The function form of Activity.hideKeyboard. */
fun hideKeyboard(activity: Activity, view: View) = activity.hideKeyboard(view)
