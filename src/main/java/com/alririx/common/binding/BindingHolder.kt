package com.alririx.common.binding

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * The holder of a row bound with data binding; an IBindingItem binds its data through binding.
 */
open class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
