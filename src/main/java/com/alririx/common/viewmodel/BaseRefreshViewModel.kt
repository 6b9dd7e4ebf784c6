/*
 * Base for paged list view models. Subclasses post list state through the protected mutable
 * LiveData, views observe the read-only one, and a refresh resets the offset to zero.
 */
package com.alririx.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alririx.common.network.stateCallback.ListDataUiState
import com.alririx.mvvmcore.viewmodel.BaseViewModel

abstract class BaseRefreshViewModel<T> : BaseViewModel() {
    protected val _listDataUiState= MutableLiveData<ListDataUiState<T>>()
    // UI 状态
     val listDataUiState: LiveData<ListDataUiState<T>>get() =_listDataUiState
     protected var offset :Int=0

    open fun getList(isRefresh:Boolean) {
        if (isRefresh) {
            offset = 0
        }
    }
}
