/*
 * Adapts a status, msg and result response to BaseResponse, with status 0 as the only success.
 */
package com.alririx.common.model.bean

import com.alririx.mvvmcore.network.BaseResponse

data class AppUpResponse<T>(val status: Int, val msg: String, val result: T) : BaseResponse<T>() {
    override fun isSuccessful(): Boolean {
        // Unlike AppResponse, 409 is a failure here.
        return status == 0
    }

    override fun getResponseCode(): Int {
        return status
    }

    override fun getResponseData(): T {
        return result
    }

    override fun getResponseMsg(): String {
        return msg
    }
}
