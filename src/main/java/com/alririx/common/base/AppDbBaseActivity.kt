/*
 * Data-binding activity base that exposes two view models taken from the BaseApp application's
 * provider rather than from the activity itself. It also has loading-dialog helpers that forward
 * to extension functions with this activity as the owner.
 */
package com.alririx.common.base

import android.view.View
import androidx.databinding.ViewDataBinding
import com.alririx.common.event.UserAppViewModel
import com.alririx.common.ext.dismissLoadingExt
import com.alririx.common.ext.showLoadingFollowLifeExt
import com.alririx.common.viewmodel.BaseEmsViewModel
import com.alririx.mvvmcore.base.BaseApp
import com.alririx.mvvmcore.base.activity.BaseDBActivity

abstract class AppDbBaseActivity<DB : ViewDataBinding>:BaseDBActivity<DB>(),View.OnClickListener{

    /**
     * Resolved on first access. It throws NullPointerException if the Application class does not
     * extend BaseApp, so only touch it in apps built on BaseApp.
     */
    val userViewModel: UserAppViewModel by lazy {
        if (application is BaseApp) {
            (application as BaseApp).getAppViewModelProvider()[UserAppViewModel::class.java]
        } else {
            throw NullPointerException(
                "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法"
            )
        }
    }

    /**
     * Same lookup and failure rule as userViewModel.
     */
    val emsViewModel: BaseEmsViewModel by lazy {
        if (application is BaseApp) {
            (application as BaseApp).getAppViewModelProvider()[BaseEmsViewModel::class.java]
        } else {
            throw NullPointerException(
                "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法"
            )
        }
    }

    override fun onClick(v: View) {}

    /**
     * Forwards to the extension with this activity as the owner; call dismissLoading to close the
     * dialog again.
     */
    fun showLoading(message: String) {
        showLoadingFollowLifeExt(this, message)
    }

    fun dismissLoading() {
        dismissLoadingExt(this)
    }


}
