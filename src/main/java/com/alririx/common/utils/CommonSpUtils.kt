/*
 * Keeps the app's small persisted values in shared preferences: the first-open flag, last version
 * string, bound-device records, user info and two tokens with their expiry times. Each getter
 * reads afresh on every access and each setter writes at once, so nothing is cached in the object.
 * loginOut is the one method that resets several groups together.
 */
package com.alririx.common.utils

import android.text.TextUtils
import com.alririx.common.model.bean.UserInfo
import com.alririx.ktx.appContext
import com.alririx.ktx.ext.sharedpreferences.getSpValue
import com.alririx.ktx.ext.sharedpreferences.putSpValue
import com.google.gson.Gson

object CommonSpUtils {
    private const val KEY_FIRST_OPEN = "isFirstOpen"
    private const val SP_LAST_EMS_VERSION = "last_ems_version"
    private const val SP_NAME_DEVICE = "sp.bind.device"
    private const val KEY_BIND_DEVICE_MAC = "bind_device_mac"
    private const val KEY_BIND_LAST_DEVICE = "last_bind_device"

    fun getIsFirstOpen(): Boolean = appContext.getSpValue(KEY_FIRST_OPEN, true)

    fun setIsFirstOpen(isFirst: Boolean) {
        appContext.putSpValue(KEY_FIRST_OPEN, isFirst)
    }

    var lastEmsVersion: String
        get() = appContext.getSpValue(SP_LAST_EMS_VERSION, "0.0.0")
        set(version) {
            appContext.putSpValue(SP_LAST_EMS_VERSION, version)
        }

    /**
     * Records the device in two places: the last-bound "name,mac" pair, and a comma-terminated MAC
     * list read and written with SP_NAME_DEVICE as an extra argument.
     */
    fun setBindDevice(name: String, mac: String) {
        appContext.putSpValue(
            KEY_BIND_LAST_DEVICE,
            "$name,$mac"
        )
        val macAll = StringBuilder(
            appContext.getSpValue(
                KEY_BIND_DEVICE_MAC,
                "",
                SP_NAME_DEVICE
            )
        )
        // The check is a substring match on the whole stored text, so a MAC already listed is not
        // added again.
        if (macAll.contains(mac)) {
            return
        }
        // With "AA,BB," stored, binding "CC" stores "AA,BB,CC,".
        macAll.append(mac).append(",")
        appContext.putSpValue(KEY_BIND_DEVICE_MAC, macAll.toString(), SP_NAME_DEVICE)
    }

    /**
     * "Dev,AA" gives ["Dev", "AA"]; an empty stored value gives null rather than an empty list.
     */
    val lastBindDevice: List<String>?
        get() {
            val nameAndMac = appContext.getSpValue(KEY_BIND_LAST_DEVICE, "")
            return if (TextUtils.isEmpty(nameAndMac)) {
                null
            } else nameAndMac.split(",")
        }

    /**
     * Accepts only an exact two-part split, so a name that itself contains a comma yields null.
     */
    fun getLastBindName(list: List<String>): String? {
        return if (list.size == 2) {
            list[0]
        } else null
    }

    /**
     * The trailing comma leaves an empty last element: "AA,BB," gives ["AA", "BB", ""], and
     * nothing stored gives [""].
     */
    val bindDeviceList: List<String>
        get() = appContext.getSpValue(KEY_BIND_DEVICE_MAC, "", SP_NAME_DEVICE)
            .split(",")

    /**
     * Falls back to "" both when nothing was bound and when the stored pair does not split into
     * exactly two parts.
     */
    val bindEmsName: String
        get() {
            val bindList = lastBindDevice
            if (bindList != null) {
                val name = getLastBindName(bindList)
                if (name != null) {
                    return name
                }
            }
            return ""
        }

    val userId: String
        get() = appContext.getSpValue(Constants.KEY_USER_ID, "")

    fun saveUserInfo(userInfo: UserInfo) {
        appContext.putSpValue(
            Constants.KEY_USER_INFO,
            Gson().toJson(userInfo)
        )
    }

    /**
     * An empty stored string, as written by loginOut, reads back as null.
     */
    val userInfo: UserInfo?
        get() {
            val json = appContext.getSpValue<String>(Constants.KEY_USER_INFO, "")
            return if (!TextUtils.isEmpty(json)) {
                Gson().fromJson(
                    json,
                    UserInfo::class.java
                )
            } else null
        }

    /**
     * Magic Token
     */
    val magicToken: String
        get() = appContext.getSpValue(Constants.KEY_MAGIC_TOKEN, "")
    val magicTokenExpireTime: Long
        get() = appContext.getSpValue(Constants.KEY_MAGIC_TOKEN_EXPIRE_TIME, 0L)

    fun saveMagicToken(token: String, expireTime: Long) {
        appContext.putSpValue(Constants.KEY_MAGIC_TOKEN, token)
        appContext.putSpValue(Constants.KEY_MAGIC_TOKEN_EXPIRE_TIME, expireTime)
    }

    /**
     * Token
     */
    val token: String
        get() = appContext.getSpValue(Constants.KEY_JWT_TOKEN, "")
    val tokenExp: Long
        get() = appContext.getSpValue(Constants.KEY_JWT_TOKEN_EXP, 0L)

    /**
     * The user id is saved together with the token.
     */
    fun saveToken(jwt: String, userId: String, expireTime: Long) {
        appContext.putSpValue(Constants.KEY_JWT_TOKEN, jwt)
        appContext.putSpValue(Constants.KEY_USER_ID, userId)
        appContext.putSpValue(Constants.KEY_JWT_TOKEN_EXP, expireTime)
    }

    /**
     * Clears the token, user id, expiry times, user info and bound MAC list; the last-bound pair,
     * first-open flag and version are kept.
     */
    fun loginOut() {
        saveToken("", "", 0)
        appContext.putSpValue(Constants.KEY_USER_INFO, "")
        appContext.putSpValue(KEY_BIND_DEVICE_MAC, "", SP_NAME_DEVICE)
        saveMagicToken("", 0)
    }
}
