package com.alririx.coach.data.model.bean

/**
 * @Description: Token 数据模型
 */
data class MagicTokenResponse(
    val mode: String?,
    val mwJwt: String?,
    val status: Int,
    val code: Int,
    val expireTime: Long
)
