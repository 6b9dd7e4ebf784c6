/*
 * Ties a picker view or alert dialog to a lifecycle so that it is dismissed when the owner pauses
 * or is destroyed. The owner is the one passed in, or else the context itself, and an
 * IllegalStateException is thrown before any observer is added.
 */
package com.alririx.common.ext

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import com.bigkoo.pickerview.view.BasePickerView

/**
 * 未传入 owner 时 context 必须实现 LifecycleOwner，这里直接强转为 LifecycleOwner
 */
fun BasePickerView.lifecycleOwner(owner: LifecycleOwner? = null, context: Context): BasePickerView {
    val dialogLifecycleObserver = DialogLifecycleObserver {
        dismiss()
    }
    // Only the context itself is checked, so a wrapped context whose base is a LifecycleOwner
    // still throws.
    val lifecycleOwner = owner ?: (context as? LifecycleOwner)
    ?: throw IllegalStateException("$context is not a LifecycleOwner.")
    lifecycleOwner.lifecycle.addObserver(dialogLifecycleObserver)
    return this
}

fun AlertDialog.lifecycleOwner(owner: LifecycleOwner? = null, context: Context): AlertDialog {
    val dialogLifecycleObserver = DialogLifecycleObserver {
        dismiss()
    }
    val lifecycleOwner = owner ?: (context as? LifecycleOwner)
    ?: throw IllegalStateException("$context is not a LifecycleOwner.")
    lifecycleOwner.lifecycle.addObserver(dialogLifecycleObserver)
    return this
}
