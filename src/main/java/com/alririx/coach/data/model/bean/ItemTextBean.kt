/*
 * Pairs an integer id with a non-null name, compared by value.
 */
package com.alririx.coach.data.model.bean

data class ItemTextBean(val id: Int, val name: String)
