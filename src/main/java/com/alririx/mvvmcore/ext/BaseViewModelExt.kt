package com.alririx.mvvmcore.ext

import androidx.lifecycle.viewModelScope
import com.alririx.mvvmcore.network.AppException
import com.alririx.mvvmcore.network.BaseResponse
import com.alririx.mvvmcore.network.ExceptionHandle
import com.alririx.mvvmcore.state.ResultState
import com.alririx.mvvmcore.viewmodel.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs block off the main thread. A successful response hands its data to success; a response
 * that is not successful, or a failure, reaches error as an AppException. With isShowDialog the
 * loading dialog shows while the request runs.
 */
fun <T> BaseViewModel.requestApi(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请稍后..."
) = requestNoCheck(block, { response ->
    when (val result = executeResponse(response)) {
        is ResultState.Success -> success(result.data)
        is ResultState.Error -> error(result.error)
    }
}, error, isShowDialog, loadingMessage)

/**
 * Like requestApi, but success gets the whole response whatever its code: the caller checks it.
 */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请稍后..."
) {
    if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
    viewModelScope.launch {
        runCatching { withContext(Dispatchers.IO) { block() } }
            .onSuccess {
                loadingChange.dismissDialog.postValue(false)
                success(it)
            }
            .onFailure {
                loadingChange.dismissDialog.postValue(false)
                if (it is CancellationException) throw it
                error(ExceptionHandle.handleException(it))
            }
    }
}

/**
 * A successful response becomes Success with its data; any other becomes Error with the
 * server's code and message.
 */
fun <T> executeResponse(response: BaseResponse<T>): ResultState<T> =
    if (response.isSuccessful) {
        ResultState.Success(response.responseData)
    } else {
        ResultState.Error(AppException(response.responseCode, response.responseMsg))
    }
