/*
 * Logs app lifecycle events through annotated handlers: ON_DESTROY and ON_STOP each write an
 * error-level log entry, while ON_START is received but does nothing.
 */
package com.alririx.ktx.core.lifecycle

import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class KtxAppLifeObserver : LifecycleObserver {

    /**
     * 在应用退出时，调用
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onExit(){
        Log.e("KtxAppLifeObserver", "应用退出")
    }

    /**
     * 应用处于后台时调用
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
        Log.e("KtxAppLifeObserver", "应用进入后台 ")
    }

    /**
     * 应用处于前台时调用
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
    }

}
