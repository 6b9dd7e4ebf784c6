/*
 * Wraps a result with an optional payload; codes 0 and 409 count as success.
 */
package com.alririx.common.model.bean

import com.alririx.common.event.MessageEvent
import com.alririx.mvvmcore.network.BaseResponse
import org.greenrobot.eventbus.EventBus

data class AppEmptyResponse(val code: Int, val error: String, val data: Any?) : BaseResponse<Any>() {
    override fun isSuccessful(): Boolean {
        // Code -1 also posts MessageEvent(1) on every success check.
        if (code == -1) {
            EventBus.getDefault().post(MessageEvent(1))
        }
        return code == 0 || code == 409
    }

    override fun getResponseCode(): Int = code

    /**
     * Null data becomes the string "Success".
     */
    override fun getResponseData(): Any = data ?: "Success"

    override fun getResponseMsg(): String {
        return error
    }
}
