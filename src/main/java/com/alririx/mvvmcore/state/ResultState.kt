package com.alririx.mvvmcore.state

import com.alririx.mvvmcore.network.AppException

sealed class ResultState<out T> {

    data class Success<out T>(val data: T) : ResultState<T>()

    data class Error(val error: AppException) : ResultState<Nothing>() {
        /** Screens show an error result as its message. */
        override fun toString(): String = error.errorMsg
    }
}
