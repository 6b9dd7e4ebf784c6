/*
 * Holds a third-party login result: tType, which defaults to 0, a unionId, a bind value, an
 * optional jwt and user info.
 */
package com.alririx.coach.data.model.bean

import com.alririx.common.model.bean.UserInfo

class ThirdLoginResponse(
    val tType: Int = 0,
    val unionId: String?,
    val bind: Int,
    val jwt: String?,
    val baseInfo: UserInfo?
) {
    /**
     * KEY_TYPE and KEY_UNIONID spell the tType and unionId property names exactly.
     */
    companion object {
        const val KEY_TYPE = "tType"
        const val KEY_UNIONID = "unionId"
        const val TAG = "ThirdLoginResponse"
    }
}
