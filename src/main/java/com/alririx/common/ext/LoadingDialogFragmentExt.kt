@file:JvmName("LoadingDialogFragmentExt")

package com.alririx.common.ext

import androidx.fragment.app.Fragment

/** Shows this fragment's loading dialog; see showLoadingFollowLifeExt(owner, message). */
fun Fragment.showLoadingFollowLifeExt(message: String = "请稍后...") {
    LoadingDialogs.show(this, message)
}

/** Dismisses this fragment's loading dialog, if it shows one. */
fun Fragment.dismissLoadingExt() {
    LoadingDialogs.dismiss(this)
}
