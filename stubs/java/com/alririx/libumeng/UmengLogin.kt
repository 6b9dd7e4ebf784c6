/*
 * Stand-in for the app maker's social sign-in module (com.alririx.libumeng, a wrapper around the
 * Umeng WeChat / QQ / Weibo login SDK, not available here). No platform is contacted: a sign-in
 * answers at once with a BaseInfo whose uid is made from the platform and an id kept per install.
 */
package com.alririx.libumeng

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.alririx.libumeng.model.BaseInfo
import java.util.UUID

object UmengLogin {

    const val PLATFORM_WECHAT = 1
    const val PLATFORM_QQ = 2
    const val PLATFORM_WEIBO = 3

    private const val PREFS = "libumeng"
    private const val KEY_INSTALL_ID = "install_id"

    /**
     * Signs in on [platform] (one of the PLATFORM_ constants) and calls [callback] on the main
     * thread with the account, or with null for an unknown platform.
     */
    fun login(activity: Activity, platform: Int, callback: (BaseInfo?) -> Unit) {
        val info = platformName(platform)?.let { (key, name) ->
            BaseInfo(uid = "${key}_${installId(activity)}", name = name)
        }
        Handler(Looper.getMainLooper()).post { callback(info) }
    }

    private fun platformName(platform: Int): Pair<String, String>? = when (platform) {
        PLATFORM_WECHAT -> "wechat" to "微信用户"
        PLATFORM_QQ -> "qq" to "QQ用户"
        PLATFORM_WEIBO -> "weibo" to "微博用户"
        else -> null
    }

    /** A random id made on first use and kept in this app's preferences. */
    @Synchronized
    private fun installId(context: Context): String {
        val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        return prefs.getString(KEY_INSTALL_ID, null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString(KEY_INSTALL_ID, it).apply()
        }
    }
}
