/*
 * Logs each activity transition with the activity's localClassName and hands activities to
 * KtxManager. Activities are pushed when created and popped when destroyed. Saving instance state
 * is the only callback that does nothing.
 */
package com.alririx.ktx.core.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.alririx.ktx.ext.loge

class KtxLifeCycleCallBack : Application.ActivityLifecycleCallbacks {


    /**
     * 在 [onActivityStarted] 之前执行
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Pushed before the creation message is logged; paired with the popActivity call in
        // onActivityDestroyed.
        KtxManager.pushActivity(activity)
        "onActivityCreated : ${activity.localClassName}".loge()
    }

    override fun onActivityStarted(activity: Activity) {
        "onActivityStarted : ${activity.localClassName}".loge()
    }

    override fun onActivityResumed(activity: Activity) {
        "onActivityResumed : ${activity.localClassName}".loge()
    }

    override fun onActivityPaused(activity: Activity) {
        "onActivityPaused : ${activity.localClassName}".loge()
    }

    override fun onActivityStopped(activity: Activity) {
        "onActivityStopped : ${activity.localClassName}".loge()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        "onActivityDestroyed : ${activity.localClassName}".loge()
        // Popped only after the destroy message is logged, closing the pairing begun in
        // onActivityCreated.
        KtxManager.popActivity(activity)
    }
}
