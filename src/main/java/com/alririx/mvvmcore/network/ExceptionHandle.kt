/*
 * Turns any throwable from a request into one AppException, so callers handle a single error type.
 * An AppException passes through unchanged, and every other failure gets one of the five codes
 * below.
 */
package com.alririx.mvvmcore.network

import com.google.gson.JsonParseException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

object ExceptionHandle {

    const val UNKNOWN = 1000
    const val PARSE_ERROR = 1001
    const val NETWORK_ERROR = 1002
    const val TIMEOUT_ERROR = 1003
    const val HTTP_ERROR = 1004

    /**
     * An AppException keeps its server code. An HTTP failure puts the status in the message, so a
     * 404 gives code 1004 with 404 in brackets. Any other exception uses its own message when it
     * has one.
     */
    fun handleException(e: Throwable?): AppException {
        return when (e) {
            null -> AppException(UNKNOWN, "未知错误")
            is AppException -> e
            is HttpException -> AppException(HTTP_ERROR, "网络错误(${e.code()})", e)
            is JsonParseException -> AppException(PARSE_ERROR, "解析错误", e)
            is SocketTimeoutException -> AppException(TIMEOUT_ERROR, "网络连接超时", e)
            is ConnectException, is UnknownHostException ->
                AppException(NETWORK_ERROR, "网络连接失败，请检查网络", e)
            else -> AppException(UNKNOWN, e.message ?: "未知错误", e)
        }
    }
}
