/*
 * Inflates the layout with data binding, then calls initView and initData in that order.
 */
package com.alririx.mvvmcore.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Activity bound to the data-binding layout of getLayoutResId: initView, then initData.
 */
abstract class BaseDBActivity<DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mBinding: DB

    abstract fun getLayoutResId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId())
        // Without a lifecycle owner, LiveData used in the layout would not update the views.
        mBinding.lifecycleOwner = this
        initView()
        initData()
    }

    open fun initView() {}

    open fun initData() {}
}
