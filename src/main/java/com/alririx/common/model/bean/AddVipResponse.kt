/*
 * Holds two nullable string IDs, an employee ID and a user ID.
 */
package com.alririx.common.model.bean

data class AddVipResponse(
    val employeeId: String?,
    val userId: String?,
)
