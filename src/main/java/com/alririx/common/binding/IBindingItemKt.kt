/*
 * Gets a string resource through the item's activity, or an empty string when there is no
 * activity.
 */
@file:JvmName("IBindingItemKt")

package com.alririx.common.binding

fun IBindingItem<*>.getString(res: Int): String {
    return activity?.getString(res) ?: ""
}
