/*
 * Runs the given dismiss action on both ON_PAUSE and ON_DESTROY, so it may run twice and must
 * tolerate repeated calls.
 */
package com.alririx.common.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class DialogLifecycleObserver(private val dismiss: () -> Unit) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        dismiss.invoke()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        dismiss.invoke()
    }

}
