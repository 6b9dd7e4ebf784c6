/*
 * Holds a registration result: a mutable status, an optional jwt, an employee id and user info.
 */
package com.alririx.coach.data.model.bean

import com.alririx.common.model.bean.UserInfo

data class RegisterResponse(
    var status: Int,
    val jwt: String? = null,
    val employeeId: String?,
    val baseInfo: UserInfo?
)
