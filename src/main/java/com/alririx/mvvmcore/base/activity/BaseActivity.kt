package com.alririx.mvvmcore.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Activity that sets its layout from getLayoutResId and then runs initView.
 */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun getLayoutResId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResId())
        initView()
    }

    open fun initView() {}
}
