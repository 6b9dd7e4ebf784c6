/*
 * Mutable version record sent to the server: version, local file path, download URLs, change log,
 * a cmac128 value and the force flag.
 */
package com.alririx.coach.data.model.bean

/**
 *Describe: 上传到服务器的版本信息
 *
 **/
class UpLoadApkEntity {
    var versionCode: String? = null
    var fileLocalPath: String? = null
    var apkURL // 新软件存放地址
            : String? = null
    var apkHttpsUrl // 新软件存放地址
            : String? = null
    var changeLog // 更新日志
            : String? = null
    var cmac128: String? = null
    var isIsForce = false // 是否需要强制更新
}
