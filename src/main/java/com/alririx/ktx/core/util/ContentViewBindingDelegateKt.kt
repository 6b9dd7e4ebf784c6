/*
 * Creates a ContentViewBindingDelegate for a layout, inferring the activity and binding types.
 */
package com.alririx.ktx.core.util

import android.app.Activity

import androidx.databinding.ViewDataBinding

inline fun <reified R : Activity, reified T : ViewDataBinding> contentView(layoutRes: Int) =
        ContentViewBindingDelegate<R, T>(layoutRes)
