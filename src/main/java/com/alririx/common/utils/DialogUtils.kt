package com.alririx.common.utils

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.alririx.common.ext.lifecycleOwner

/**
 * The Fragment overload calls requireContext, so it throws if the fragment is not attached. With
 * every default, the Int overload shows no buttons, because resource id 0 becomes null. The String
 * overload for FragmentActivity shows the "确认" button by default.
 */
object DialogUtils {

    /**
     * 普通对话框
     * @param cancelable 能否被取消
     * @param title 标题
     * @param message 内容
     * @param okBtn 确定按钮
     * @param cancelBtn 取消按钮
     * @param okCallBack 点击确定按钮回调
     * @param cancelCallBack 取消点击按钮回调
     */
    fun showCommonDialog(
        context: FragmentActivity,
        cancelable: Boolean = true,
        @StringRes title: Int = 0,
        @StringRes message: Int = 0,
        @StringRes okBtn: Int = 0,
        @StringRes cancelBtn: Int = 0,
        okCallBack: (() -> Unit) = {},
        cancelCallBack: (() -> Unit) = {},
    ): AlertDialog = showCommonDialog(
        context,
        context,
        cancelable,
        if (title != 0) context.getString(title) else null,
        if (message != 0) context.getString(message) else null,
        if (okBtn != 0) context.getString(okBtn) else null,
        if (cancelBtn != 0) context.getString(cancelBtn) else null,
        okCallBack,
        cancelCallBack,
    )

    /**
     * 普通对话框
     * @param context 上下文
     * @param cancelable 能否被取消
     * @param title 标题
     * @param message 内容
     * @param okBtn 确定按钮
     * @param cancelBtn 取消按钮
     * @param okCallBack 点击确定按钮回调
     * @param cancelCallBack 取消点击按钮回调
     */
    fun showCommonDialog(
        context: FragmentActivity,
        cancelable: Boolean = true,
        title: String? = null,
        message: String? = null,
        okBtn: String? = "确认",
        cancelBtn: String? = null,
        okCallBack: (() -> Unit) = {},
        cancelCallBack: (() -> Unit) = {},
    ): AlertDialog = showCommonDialog(
        context,
        context,
        cancelable,
        title,
        message,
        okBtn,
        cancelBtn,
        okCallBack,
        cancelCallBack
    )

    /**
     * 普通对话框
     * @param context 上下文
     * @param cancelable 能否被取消
     * @param title 标题
     * @param message 内容
     * @param okBtn 确定按钮
     * @param cancelBtn 取消按钮
     * @param okCallBack 点击确定按钮回调
     * @param cancelCallBack 取消点击按钮回调
     */
    fun showCommonDialog(
        context: Fragment,
        cancelable: Boolean = true,
        title: String? = null,
        message: String? = null,
        okBtn: String? = null,
        cancelBtn: String? = null,
        okCallBack: (() -> Unit) = {},
        cancelCallBack: (() -> Unit) = {},
    ): AlertDialog = showCommonDialog(
        context = context.requireContext(),
        owner = context,
        cancelable = cancelable,
        title = title,
        message = message,
        okBtn = okBtn,
        cancelBtn = cancelBtn,
        okCallBack = okCallBack,
        cancelCallBack = cancelCallBack
    )

    /**
     * 普通对话框
     * @param context 上下文
     * @param owner 生命周期回调
     * @param cancelable 能否被取消
     * @param title 标题
     * @param message 内容
     * @param okBtn 确定按钮
     * @param cancelBtn 取消按钮
     * @param okCallBack 点击确定按钮回调
     * @param cancelCallBack 取消点击按钮回调
     */
    private fun showCommonDialog(
        context: Context,
        owner: LifecycleOwner,
        cancelable: Boolean = true,
        title: String? = null,
        message: String? = null,
        okBtn: String? = null,
        cancelBtn: String? = null,
        okCallBack: (() -> Unit) = {},
        cancelCallBack: (() -> Unit) = {},
    ): AlertDialog {
        val dialog = AlertDialog.Builder(context).apply {
            setTitle(title)
            // When false, the back key and touches outside the dialog do not close it, so only the
            // buttons can dismiss it.
            setCancelable(cancelable)
            setMessage(message)
            // A button is added only when its text is non-empty, so null or "" leaves it out
            // entirely.
            if (!TextUtils.isEmpty(okBtn)) {
                // The dialog is dismissed before the callback runs, so a callback that opens
                // another dialog does not stack on this one.
                setPositiveButton(okBtn) { di: DialogInterface, _: Int ->
                    di.dismiss()
                    okCallBack.invoke()
                }
            }
            if (!TextUtils.isEmpty(cancelBtn)) {
                setNegativeButton(cancelBtn) { di: DialogInterface, _: Int ->
                    di.dismiss()
                    cancelCallBack.invoke()
                }
            }
        }.create()
        // The dialog shown and returned is the one from lifecycleOwner, not the raw builder
        // result. Callers must keep this instance.
        val lifecycleDialog = dialog.lifecycleOwner(owner, context)
        lifecycleDialog.show()
        return lifecycleDialog
    }

}
