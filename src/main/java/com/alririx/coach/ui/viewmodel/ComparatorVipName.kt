/*
 * Orders members by first character, placing '#' entries after all others.
 */
package com.alririx.coach.ui.viewmodel

import com.alririx.coach.data.model.bean.VipInfo

class ComparatorVipName : Comparator<VipInfo> {

    override fun compare(o1: VipInfo, o2: VipInfo): Int {
        val p1 = o1.firstChar
        val p2 = o2.firstChar
        return if (p1 == '#') {
            if (p2 == '#') 0 else 1
        } else if (p2 == '#') {
            -1
        } else {
            // Character subtraction orders by char code, for example 'A' minus 'C' gives -2.
            p1 - p2
        }
    }

    companion object {
        @JvmStatic
        val instance = ComparatorVipName()
    }
}
