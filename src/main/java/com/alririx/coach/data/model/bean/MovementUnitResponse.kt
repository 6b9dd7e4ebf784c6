/*
 * Holds the part and rank lists of a response; either may be null.
 */
package com.alririx.coach.data.model.bean

data class MovementUnitResponse constructor(
    val part: ArrayList<PartBean>?,
    val rank: ArrayList<LevelBean>?
)
