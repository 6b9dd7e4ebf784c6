/*
 * Builds sticky section headers for the VIP list, keyed by the same first character used for the
 * index tag.
 */
package com.alririx.coach.ui.fragment.vip

import com.alririx.coach.data.model.bean.VipInfo
import com.alririx.coach.ui.widget.suspension.ISuspensionInterface

class UserInfoSuspensionCreator : ISuspensionInterface {
    override fun isShowSuspension(any: Any?): Boolean {
        // A header is allowed for every item, whatever its type.
        return true
    }

    override fun getSuspensionTag(any: Any?, index: Int): String {
        return if (any is VipInfo) {
            any.firstChar.toString()
        } else "#"
    }

    override fun getItemBg(any: Any?, index: Int): Int {
        // Both this and the left drawable return 0 for every item.
        return 0
    }

    override fun getLeftDrawable(any: Any?, index: Int): Int {
        return 0
    }
}
