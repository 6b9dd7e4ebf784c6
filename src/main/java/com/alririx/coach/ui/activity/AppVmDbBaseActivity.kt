/*
 * Base activity for data-bound screens. It adds shared user and EMS view models, status bar
 * styling, loading dialogs and a forced re-login prompt. The activity is registered on the default
 * EventBus between onStart and onStop. A type-1 MessageEvent shows one reused dialog, but only
 * when isBackGround() returns false. Confirming that dialog logs out through the user view model,
 * opens LoginActivity and finishes this activity.
 */
package com.alririx.coach.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import com.alririx.coach.R
import com.alririx.coach.ui.fragment.user.LoginActivity
import com.alririx.common.event.MessageEvent
import com.alririx.common.event.UserAppViewModel
import com.alririx.common.ext.dismissLoadingExt
import com.alririx.common.ext.showLoadingFollowLifeExt
import com.alririx.common.utils.DialogUtils
import com.alririx.common.utils.statuBars.StatusBarUtil
import com.alririx.common.viewmodel.BaseEmsViewModel
import com.alririx.ktx.ext.logd
import com.alririx.mvvmcore.base.BaseApp
import com.alririx.mvvmcore.base.activity.BaseVmDbActivity
import com.alririx.mvvmcore.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class AppVmDbBaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {
    /**
     * Created on the first re-login prompt and reused afterwards, so repeated events reshow one
     * dialog instead of opening new ones.
     */
    private var mxAlertDialog: AlertDialog? = null

    /**
     * 用户相关的viewModel
     */
    private val userViewModel: UserAppViewModel by lazy {
        // The view model comes from the application's shared provider, so all activities get the
        // same instance. If the Application is not a BaseApp, the first access throws
        // NullPointerException.
        val app = application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(UserAppViewModel::class.java)
    }

    /**
     * 获取BaseEmsViewModel
     */
    val emsViewModel: BaseEmsViewModel by lazy {
        val app = application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(BaseEmsViewModel::class.java)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent) {
        // Only type 1 triggers the prompt; events of any other type are ignored here.
        if (messageEvent.type == 1) {
            if (!isBackGround()) {
                //只在前台时显示dialog
                showReLoginDialog()
            }
        }
    }

    private fun showReLoginDialog() {
        if (mxAlertDialog == null) {
            mxAlertDialog = DialogUtils.showCommonDialog(this , false , "提示" , "你的账户在其它设备上已登录，是否重新登录?" , getString(R.string.dialog_sure) , okCallBack = { onLoginOut() })
        } else {
            // The existing dialog is reshown only after it has been dismissed.
            if (!mxAlertDialog!!.isShowing) {
                mxAlertDialog?.show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        "onCreate".logd(this.javaClass.simpleName)
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both hooks return true unless overridden, so by default the status bar gets dark mode
        // and a white color.
        if (isSupportDarkMode())
            StatusBarUtil.setDarkMode(this)
        if (isSupportStatusWhite())
            StatusBarUtil.setColor(this, Color.parseColor("#ffffff"))
    }

    /**
     * 显示进度弹窗
     */
    fun showLoading() {
        showLoading("请求网络中...")
    }


    override fun showLoading(message: String) {
        showLoadingFollowLifeExt(this, message)
    }

    override fun dismissLoading() {
        dismissLoadingExt(this)
    }

    override fun initData() {

    }

    open fun isSupportDarkMode(): Boolean {
        return true
    }

    open fun isSupportStatusWhite(): Boolean {
        return true
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop keeps the pair balanced, so events
        // arrive only while the activity is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 退出登录
     */
    private fun onLoginOut() {
        userViewModel.loginOut()
        // The activity finishes after launching LoginActivity, so back navigation does not return
        // to this logged-out screen.
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }
}
