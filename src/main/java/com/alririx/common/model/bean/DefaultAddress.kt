/*
 * Value pair of a nullable province and city, compared by content.
 */
package com.alririx.common.model.bean

data class DefaultAddress(
    val province: String?,
    val city: String?
)
