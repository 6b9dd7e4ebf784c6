/*
 * A property delegate that inflates a data-binding layout as the activity's content view on the
 * first read, then returns the cached binding on every later read.
 */
package com.alririx.ktx.core.util

import android.app.Activity

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import kotlin.reflect.KProperty

/**
 * @Title: activity 绑定
 */
class ContentViewBindingDelegate<in R : Activity, T : ViewDataBinding>(
    private val layoutRes: Int
) {
    /**
     * Null until the first getValue; after that it stays set for the delegate's lifetime.
     */
    private var binding: T? = null

    operator fun getValue(activity: R, property: KProperty<*>): T {
        if (binding == null) {
            // 首次访问时设置 ContentView 并缓存绑定对象
            binding = DataBindingUtil.setContentView<T>(activity, layoutRes)
        }
        return binding!!
    }
}
