@file:JvmName("LoadingDialogExt")

package com.alririx.common.ext

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Shows the loading dialog of owner (an Activity or a Fragment) with message. Each owner has at
 * most one: showing again only changes its message. It is dismissed by dismissLoadingExt or when
 * the owner is destroyed.
 */
fun showLoadingFollowLifeExt(owner: LifecycleOwner, message: String = "请稍后...") {
    LoadingDialogs.show(owner, message)
}

/** Dismisses the loading dialog of owner, if it shows one. */
fun dismissLoadingExt(owner: LifecycleOwner) {
    LoadingDialogs.dismiss(owner)
}

/** The loading dialog of each owner, removed when it is dismissed or its owner is destroyed. */
internal object LoadingDialogs {

    private val dialogs = HashMap<LifecycleOwner, LoadingDialog>()

    fun show(owner: LifecycleOwner, message: String) {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        val context = when (owner) {
            is Activity -> owner
            is Fragment -> owner.activity ?: return
            else -> throw IllegalArgumentException("$owner is neither an Activity nor a Fragment")
        }
        val dialog = dialogs.getOrPut(owner) {
            LoadingDialog(context, owner) { dialogs.remove(owner) }
        }
        dialog.setMessage(message)
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    fun dismiss(owner: LifecycleOwner) {
        dialogs[owner]?.dismiss()
    }
}

/**
 * A small progress dialog that dismisses itself when its owner is destroyed and then calls
 * onGone; it also calls onGone when dismissed any other way.
 */
internal class LoadingDialog(
    context: Context,
    private val owner: LifecycleOwner,
    private val onGone: () -> Unit
) : Dialog(context) {

    private val messageView = TextView(context)

    private val ownerObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss()
        }
    }

    init {
        val density = context.resources.displayMetrics.density
        val padding = (20 * density).toInt()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#CC000000"))
                cornerRadius = 8 * density
            }
            addView(ProgressBar(context))
            messageView.setTextColor(Color.WHITE)
            messageView.setPadding(0, padding / 2, 0, 0)
            addView(messageView)
        }
        setContentView(content)
        window?.setBackgroundDrawable(GradientDrawable().apply { setColor(Color.TRANSPARENT) })
        setCanceledOnTouchOutside(false)
        owner.lifecycle.addObserver(ownerObserver)
        setOnDismissListener {
            if (!isShowing) {
                owner.lifecycle.removeObserver(ownerObserver)
                onGone()
            }
        }
    }

    fun setMessage(message: String) {
        messageView.text = message
    }
}
