/*
 * Holds one site entry: a name, a float scale, ret text, an integer had value and a color string.
 */
package com.alririx.coach.data.model.bean

data class SiteDescResponse(
    val name: String?,
    val scale: Float,
    val ret: String?,
    val had: Int,
    val color: String?
)
