/*
 * Describes one kind of row for a RecyclerView adapter built on binding: its view type, its
 * layout, its hosts, and how it fills a BindingHolder.
 */
package com.alririx.common.binding

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

interface IBindingItem<T : Any> {

    val viewType: Int

    fun getLayoutRes(): Int

    val activity: Activity?

    val fragment: Fragment?

    val adapter: RecyclerView.Adapter<*>

    fun onBinding(holder: BindingHolder, data: T, position: Int, payload: List<Any?>)

}
