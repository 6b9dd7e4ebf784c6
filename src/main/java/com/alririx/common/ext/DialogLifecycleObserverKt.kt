package com.alririx.common.ext

import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.LifecycleOwner

/**
 * 指定 Dialog 拥有 LifecycleOwner 的能力
 *
 * 未传入 owner 时 context（或其包装的 baseContext 链）中必须有实现 LifecycleOwner 的对象
 */
fun Dialog.lifecycleOwner(owner: LifecycleOwner? = null): Dialog {
    val dialogLifecycleObserver = DialogLifecycleObserver {
        dismiss()
    }
    // Uses the dialog's own context when owner is null, unwrapping ContextWrappers; throws
    // if no LifecycleOwner is found.
    val lifecycleOwner = owner ?: context.findLifecycleOwner()
    ?: throw IllegalStateException("$context is not a LifecycleOwner.")
    // Each call registers a new observer, and none is ever removed.
    lifecycleOwner.lifecycle.addObserver(dialogLifecycleObserver)
    return this
}

private fun Context.findLifecycleOwner(): LifecycleOwner? = when (this) {
    is LifecycleOwner -> this
    is ContextWrapper -> baseContext?.findLifecycleOwner()
    else -> null
}
