/*
 * Immutable update description with nullable strings and a required force-update flag.
 */
package com.alririx.coach.data.model.bean

data class UpdateInfoBean(
        val apkURL: String?,
        val changeLog: String?,
        val isForce: Boolean,
        val versionCode: String?,
        val cmac128: String?,
        val apkHttpsUrl: String?
)
