@file:JvmName("ResponseExt")

package com.alririx.mvvmcore.ext

import com.alririx.mvvmcore.network.BaseResponse
import com.alririx.mvvmcore.state.ResultState

/** The receiver form of executeResponse(response). */
fun <T> BaseResponse<T>.executeResponse(): ResultState<T> = executeResponse(this)
