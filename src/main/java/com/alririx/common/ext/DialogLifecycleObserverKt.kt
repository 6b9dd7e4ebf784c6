package com.alririx.common.ext

import android.app.Dialog
import androidx.lifecycle.LifecycleOwner

/**
 * 指定 Dialog 拥有 LifecycleOwner 的能力
 *
 * 未传入 owner 时 context 必须实现 LifecycleOwner，这里直接强转为 LifecycleOwner
 */
fun Dialog.lifecycleOwner(owner: LifecycleOwner? = null): Dialog {
    val dialogLifecycleObserver = DialogLifecycleObserver {
        dismiss()
    }
    // Uses the dialog's own context when owner is null; a wrapped context that is not a
    // LifecycleOwner throws.
    val lifecycleOwner = owner ?: (context as? LifecycleOwner)
    ?: throw IllegalStateException("$context is not a LifecycleOwner.")
    // Each call registers a new observer, and none is ever removed.
    lifecycleOwner.lifecycle.addObserver(dialogLifecycleObserver)
    return this
}
