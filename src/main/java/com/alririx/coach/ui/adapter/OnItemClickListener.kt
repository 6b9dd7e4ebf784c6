/*
 * A one-method callback that hands a clicked item of type T to its listener.
 */
package com.alririx.coach.ui.adapter

interface OnItemClickListener<T>{
    fun onItemClick(item: T)
}
