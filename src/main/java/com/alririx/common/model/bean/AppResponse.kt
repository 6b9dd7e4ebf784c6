/*
 * Generic server response that treats codes 0 and 409 as success and signals code -1 through
 * EventBus.
 */
package com.alririx.common.model.bean

import com.alririx.common.event.MessageEvent
import com.alririx.mvvmcore.network.BaseResponse
import org.greenrobot.eventbus.EventBus

data class AppResponse<T>(val code: Int, val error: String, val data: T) : BaseResponse<T>() {
    override fun isSuccessful(): Boolean {
        // Posting happens inside isSuccessful, so each call with code -1 posts another
        // MessageEvent(1).
        if (code == -1){
            EventBus.getDefault().post(MessageEvent(1))
        }
        return code == 0 || code == 409
    }

    override fun getResponseCode(): Int {
       return code
    }

    override fun getResponseData(): T {
       return data
    }

    override fun getResponseMsg(): String {
        return error
    }
}
