package com.alririx.common.utils

import android.Manifest
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.alririx.ktx.ext.permission.request
import com.alririx.ktx.ext.toast

object CommonUtils {

    /** The name a device is shown with: its advertised name, or "" when it has none. */
    @JvmStatic
    fun getDeviceName(name: String?): String = name?.trim() ?: ""

    /**
     * Runs granted once the permissions a BLE scan and connection need are granted (Android 12+:
     * BLUETOOTH_SCAN and BLUETOOTH_CONNECT; before: fine location); otherwise tells the user.
     */
    @JvmStatic
    fun checkBlePermissions(activity: FragmentActivity, granted: () -> Unit) {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        activity.request(*permissions) {
            onGranted { granted() }
            onDenied { toast(activity, "请开启蓝牙相关权限") }
            onShowRationale { toast(activity, "请开启蓝牙相关权限") }
            onNeverAskAgain { toast(activity, "请在设置中开启蓝牙相关权限") }
        }
    }
}
