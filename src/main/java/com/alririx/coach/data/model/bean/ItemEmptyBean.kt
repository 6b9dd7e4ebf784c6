/*
 * Pairs a height with a background colour value, compared by value.
 */
package com.alririx.coach.data.model.bean

data class ItemEmptyBean(val height: Int, val bgColor: Int)
