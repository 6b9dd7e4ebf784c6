package com.alririx.coach.ui.widget

import android.content.Context
import android.util.AttributeSet

import androidx.viewpager.widget.ViewPager

/**
 * The ViewPager of the movement picker (fragment_choose_movement). Pages swipe and are selected
 * from the tab indicator as in a plain ViewPager.
 */
class CustomViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs)
