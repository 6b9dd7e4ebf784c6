/*
 * Turns the update endpoint's JSON into an update entity with Gson, and returns null for an empty
 * string.
 */
package com.alririx.common.utils.updatefun

import android.text.TextUtils
import com.google.gson.Gson
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.proxy.impl.AbstractUpdateParser

/**
 * @Description 版本更新接口数据解析器
 */
class AppUpdateParser : AbstractUpdateParser() {
    override fun parseJson(json: String): UpdateEntity? {
        return if (TextUtils.isEmpty(json)) {
            null
        } else Gson().fromJson(json, UpdateEntity::class.java)
    }

}
