/*
 * Pairs an integer id with a nullable name, compared by value.
 */
package com.alririx.coach.data.model.bean

data class LevelBean(
        val id: Int,
        val name: String?
)
