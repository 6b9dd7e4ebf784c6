/*
 * Application base that adds no behaviour beyond BaseApp's onCreate.
 */
package com.alririx.common.base

import com.alririx.mvvmcore.base.BaseApp

open class AppBaseApplication :BaseApp(){

    override fun onCreate() {
        super.onCreate()
    }
}
