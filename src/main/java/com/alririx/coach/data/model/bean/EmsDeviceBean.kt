/*
 * Immutable value holding a title, subtitle, product type and drawable int.
 */
package com.alririx.coach.data.model.bean

data class EmsDeviceBean(
    val title: String?,
    val subTitle: String?,
    val productType: Int,
    val drawable: Int
)
