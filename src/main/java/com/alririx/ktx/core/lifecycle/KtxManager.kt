package com.alririx.ktx.core.lifecycle

import android.app.Activity
import java.util.LinkedList

/**
 * The activities that exist now, oldest first, kept by KtxLifeCycleCallBack.
 */
object KtxManager {

    private val activities = LinkedList<Activity>()

    val currentActivity: Activity?
        get() = activities.lastOrNull()

    fun pushActivity(activity: Activity) {
        activities.remove(activity)
        activities.add(activity)
    }

    fun popActivity(activity: Activity) {
        activities.remove(activity)
    }
}
