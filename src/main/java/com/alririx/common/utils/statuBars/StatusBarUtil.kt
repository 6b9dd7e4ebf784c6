package com.alririx.common.utils.statuBars

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.core.view.WindowInsetsControllerCompat
import java.util.Collections
import java.util.WeakHashMap

/**
 * Status bar colour and icons, and toolbars that reach up under a transparent status bar.
 */
object StatusBarUtil {

    /** Views already moved under the status bar. */
    private val extendedViews: MutableSet<View> = Collections.newSetFromMap(WeakHashMap())

    /** Dark status bar icons, for light backgrounds. */
    @JvmStatic
    fun setDarkMode(activity: Activity) {
        WindowInsetsControllerCompat(activity.window, activity.window.decorView)
            .isAppearanceLightStatusBars = true
    }

    @Suppress("DEPRECATION")
    @JvmStatic
    fun setColor(activity: Activity, color: Int) {
        activity.window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = color
        }
    }

    /**
     * Makes the status bar transparent with the content drawn under it, and moves toolbar down by
     * the status bar's height so its background fills the bar. Repeated calls change nothing more.
     */
    @JvmStatic
    fun setGradientColor(activity: Activity, toolbar: View) {
        setTransparent(activity)
        extendUnderStatusBar(toolbar, true)
    }

    /** As setGradientColor(activity, toolbar), and topView (the toolbar's background) grows too. */
    @JvmStatic
    fun setGradientColor(activity: Activity, toolbar: View, topView: View) {
        setTransparent(activity)
        extendUnderStatusBar(toolbar, true)
        extendUnderStatusBar(topView, false)
    }

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    @Suppress("DEPRECATION")
    private fun setTransparent(activity: Activity) {
        setColor(activity, Color.TRANSPARENT)
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /** Grows a fixed height by the status bar's height and, if padTop, pads the top by it; once. */
    private fun extendUnderStatusBar(view: View, padTop: Boolean) {
        if (!extendedViews.add(view)) {
            return
        }
        val height = getStatusBarHeight(view.context)
        val params = view.layoutParams
        if (params != null && params.height > 0) {
            params.height += height
            view.layoutParams = params
        }
        if (padTop) {
            view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
        }
    }
}
