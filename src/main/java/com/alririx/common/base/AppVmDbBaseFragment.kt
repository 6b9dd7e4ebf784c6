/*
 * Fragment base for ViewModel plus data-binding screens. It turns the view model's loading events
 * into a dialog, restyles the status bar around an optional toolbar on each resume, hides the soft
 * keyboard on pause, and registers with EventBus when asked. Subclasses opt in through hasToolbar,
 * isGradientColor and isRegister. They can swap the views returned by getToolbar and getTopView.
 * App-wide view models come from the BaseApp provider, as in the activity base.
 */
package com.alririx.common.base

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.alririx.common.R
import com.alririx.common.event.UserAppViewModel
import com.alririx.common.ext.dismissLoadingExt
import com.alririx.common.ext.hideSoftKeyboard
import com.alririx.common.ext.showLoadingFollowLifeExt
import com.alririx.common.utils.statuBars.StatusBarUtil
import com.alririx.common.viewmodel.BaseEmsViewModel
import com.alririx.mvvmcore.base.BaseApp
import com.alririx.mvvmcore.base.fragment.BaseVmDbFragment
import com.alririx.mvvmcore.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus

abstract class AppVmDbBaseFragment<VM:BaseViewModel,DB : ViewDataBinding> : BaseVmDbFragment<VM,DB>(){

    /**
     * Needs the fragment to be attached, because requireActivity throws otherwise. It also throws
     * NullPointerException when the application is not a BaseApp.
     */
    val userViewModel: UserAppViewModel by lazy {
        if (requireActivity().application is BaseApp) {
            (requireActivity().application as BaseApp).getAppViewModelProvider()[
                UserAppViewModel::class.java]
        } else {
            throw NullPointerException(
                "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法"
            )
        }
    }

    /**
     * Same attachment and BaseApp requirements as userViewModel.
     */
    val emsViewModel: BaseEmsViewModel by lazy {
        if (requireActivity().application is BaseApp) {
            (requireActivity().application as BaseApp).getAppViewModelProvider()[
                BaseEmsViewModel::class.java]
        } else {
            throw NullPointerException(
                "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法"
            )
        }
    }

    override fun showLoading(message: String) {
        showLoadingFollowLifeExt(this, message)
    }

    override fun dismissLoading() {
        dismissLoadingExt(this)
    }

    override fun onPause() {
        super.onPause()
        //隐藏软键盘
        (activity as Activity?).hideSoftKeyboard()
    }

    override fun lazyLoadData() {}

    override fun initData() {
        super.initData()
    }

    override fun startObserve() {
        // A null or empty message is ignored, so posting an empty string never shows a dialog.
        mViewModel.loadingChange.showDialog.observe(this as LifecycleOwner, Observer {
            if (!it.isNullOrEmpty()){
                showLoading(it)
            }
        })

        // Any emission dismisses the dialog, whatever its value.
        mViewModel.loadingChange.dismissDialog.observe(this as LifecycleOwner, Observer {
            dismissLoading()
        })

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so styling is reapplied when the user returns to this screen.
        // Nothing happens when hasToolbar is false or no toolbar view is found.
        if (hasToolbar()) {
            val toolbar = getToolbar()
            if (toolbar != null) {
                // With gradient on, the background view from getTopView is also passed when it
                // exists. With gradient off, or no such view, only the toolbar is passed.
                if (isGradientColor()){
                    val topView = getTopView()
                    if (topView == null) {
                        StatusBarUtil.setGradientColor(
                            requireActivity() as Activity,
                            toolbar
                        )
                    } else {
                        StatusBarUtil.setGradientColor(
                            requireActivity() as Activity,
                            toolbar,
                            topView
                        )
                    }
                }else{
                    StatusBarUtil.setGradientColor(
                        requireActivity() as Activity,
                        toolbar
                    )
                }

                // Taps on the navigation icon go to onBackPress, which subclasses can override.
                toolbar.setNavigationOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        onBackPress()
                    }
                })
            }
        }
    }

    open fun hasToolbar(): Boolean {
        return false
    }

    open fun isGradientColor(): Boolean {
        return false
    }

    /**
     * Looks up viewToolBarBg in the binding root and returns null when the layout lacks it.
     */
    open fun getTopView(): View? {
        return mBinding.root.findViewById(R.id.viewToolBarBg)
    }

    /**
     * The cast fails if the view with id toolbar exists but is not a Toolbar.
     */
    open fun getToolbar(): Toolbar? = mBinding.root.findViewById(R.id.toolbar) as Toolbar?

    open fun onBackPress(){
        // Requires the fragment to be hosted by a NavHostFragment, because findNavController
        // throws otherwise.
        findNavController().navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isRegister is read again in onDestroy, so it must return the same value both times.
        // Otherwise registration and unregistration fall out of step. EventBus also rejects
        // subscribers that have no @Subscribe methods.
        if (isRegister()) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isRegister()) {
            EventBus.getDefault().unregister(this)
        }
    }

    open fun isRegister():Boolean{
        return false
    }

}
