package com.alririx.ktx

import android.app.Application

/** The same Application as appContext, for callers that use the function form. */
fun getAppContext(): Application = Ktx.app
