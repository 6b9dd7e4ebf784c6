/*
 * Generic callback that hands the clicked item of type T to its listener.
 */
package com.alririx.coach.ui.click

interface OnItemClickListener<T> {
    fun onItemClick(item: T)
}
