/*
 * Pairs an Int mac value with a raw byte array.
 */
package com.alririx.common.model.bean

class EmsMessageBean(
    val mac: Int,
    val byteArray: ByteArray
)
