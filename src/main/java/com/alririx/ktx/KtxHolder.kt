package com.alririx.ktx

import android.app.Application

/**
 * Holds the Application for code that has no Context at hand; the Application sets app first
 * thing in onCreate.
 */
object Ktx {
    lateinit var app: Application
}
