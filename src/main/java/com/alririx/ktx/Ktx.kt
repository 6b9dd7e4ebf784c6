/*
 * Exposes the application from Ktx, read once on first access.
 */
package com.alririx.ktx

import android.app.Application

val appContext: Application by lazy { Ktx.app }
