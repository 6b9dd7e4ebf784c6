package com.alririx.mvvmcore.base

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Application that owns one app-wide ViewModelStore, so screens share the view models taken from
 * getAppViewModelProvider.
 */
open class BaseApp : Application(), ViewModelStoreOwner {

    private val appViewModelStore = ViewModelStore()

    private val provider by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this))
    }

    override val viewModelStore: ViewModelStore
        get() = appViewModelStore

    fun getAppViewModelProvider(): ViewModelProvider = provider
}
