package com.alririx.mvvmcore.network

/**
 * A failed request: the server's code and message, or the cause of a local failure.
 */
class AppException(val errCode: Int, val errorMsg: String, cause: Throwable? = null) :
    Exception(errorMsg, cause)
