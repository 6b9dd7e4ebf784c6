package com.alririx.ktx.ext.sharedpreferences

import android.content.Context

const val DEFAULT_SP_NAME = "ktx_default_sp"

/**
 * Reads key from the preferences file name; the type of default picks how it is read.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Context.getSpValue(key: String, default: T, name: String = DEFAULT_SP_NAME): T {
    val sp = getSharedPreferences(name, Context.MODE_PRIVATE)
    return when (default) {
        is Boolean -> sp.getBoolean(key, default)
        is String -> sp.getString(key, default)
        is Int -> sp.getInt(key, default)
        is Long -> sp.getLong(key, default)
        is Float -> sp.getFloat(key, default)
        else -> throw IllegalArgumentException("unsupported type of $key")
    } as T
}

/** Writes value under key in the preferences file name. */
fun <T> Context.putSpValue(key: String, value: T, name: String = DEFAULT_SP_NAME) {
    val editor = getSharedPreferences(name, Context.MODE_PRIVATE).edit()
    when (value) {
        is Boolean -> editor.putBoolean(key, value)
        is String -> editor.putString(key, value)
        is Int -> editor.putInt(key, value)
        is Long -> editor.putLong(key, value)
        is Float -> editor.putFloat(key, value)
        else -> throw IllegalArgumentException("unsupported type of $key")
    }
    editor.apply()
}
