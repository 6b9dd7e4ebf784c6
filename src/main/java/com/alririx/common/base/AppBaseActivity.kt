/*
 * Base activity that leaves click handling as a no-op and, after the parent's view setup, applies
 * StatusBarUtil's dark mode unless a subclass returns false from isSupportDarkMode.
 */
package com.alririx.common.base

import android.view.View
import com.alririx.common.utils.statuBars.StatusBarUtil
import com.alririx.mvvmcore.base.activity.BaseActivity

abstract class AppBaseActivity:BaseActivity(),View.OnClickListener {

    override fun onClick(v: View) {}

    override fun initView() {
        super.initView()
        if (isSupportDarkMode()){
            StatusBarUtil.setDarkMode(this)
        }
    }

    open fun isSupportDarkMode(): Boolean {
        return true
    }

}
