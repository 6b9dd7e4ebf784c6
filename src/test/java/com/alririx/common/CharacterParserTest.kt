package com.alririx.common

import com.alririx.common.utils.CharacterParser
import org.junit.Assert.assertEquals
import org.junit.Test

/** The member list's index letter: the upper-cased head letter of the name's first character. */
class CharacterParserTest {

    private fun indexLetter(name: String) =
        CharacterParser.getPinYinHeadChar(name.substring(0, 1)).uppercase()

    @Test
    fun chineseNamesIndexByPinyinAndLatinNamesByTheirLetter() {
        assertEquals("Z", indexLetter("张三"))
        assertEquals("A", indexLetter("anna"))
    }
}
