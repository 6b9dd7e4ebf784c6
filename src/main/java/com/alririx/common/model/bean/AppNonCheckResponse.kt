/*
 * Treats codes 0 and 409 as success, without posting any event on code -1.
 */
package com.alririx.common.model.bean

import com.alririx.mvvmcore.network.BaseResponse

data class AppNonCheckResponse <T>(val code: Int, val error: String, val data: T) : BaseResponse<T>() {
    override fun isSuccessful(): Boolean {
        return code == 0 || code == 409
    }

    override fun getResponseCode(): Int = code

    /**
     * Returns data as is, with no null substitution.
     */
    override fun getResponseData(): T = data

    override fun getResponseMsg(): String {
        return error
    }
}
