/*
 * Gives the index bar the first character of a VipInfo as its tag, and "" for any other item.
 */
package com.alririx.coach.ui.fragment.vip

import com.alririx.coach.data.model.bean.VipInfo
import com.alririx.coach.ui.widget.index.IBaseIndexConvert

class UserInfoConvert : IBaseIndexConvert {
    override fun getIndexTag(data: Any?, index: Int): String {
        return if (data is VipInfo) {
            data.firstChar.toString()
        } else ""
    }
}
