package com.alririx.common.utils

import net.sourceforge.pinyin4j.PinyinHelper

/**
 * Turns names into index letters: a Chinese character gives the first letter of its pinyin,
 * any other character stays as it is.
 */
object CharacterParser {

    @JvmStatic
    fun getPinYinHeadChar(text: String): String {
        val head = StringBuilder()
        for (c in text) {
            val pinyin = PinyinHelper.toHanyuPinyinStringArray(c)
            head.append(if (pinyin.isNullOrEmpty()) c else pinyin[0][0])
        }
        return head.toString()
    }
}
