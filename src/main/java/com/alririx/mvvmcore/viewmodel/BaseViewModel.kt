package com.alririx.mvvmcore.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alririx.mvvmcore.livedata.UnPeekLiveData

/**
 * View model whose screens observe loadingChange to show or close the loading dialog and
 * toastChange to show a message.
 */
open class BaseViewModel : ViewModel() {

    val loadingChange = UiLoadingChange()

    val toastChange = UiToastChange()

    class UiLoadingChange {
        val showDialog = MutableLiveData<String>()
        val dismissDialog = MutableLiveData<Boolean>()
    }

    class UiToastChange {
        /** Not replayed: a screen that starts observing later does not show an old message. */
        val showToast = UnPeekLiveData<String?>()
    }
}
