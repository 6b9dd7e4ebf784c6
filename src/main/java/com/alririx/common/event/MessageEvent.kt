/*
 * Pairs an integer type code with optional untyped data as one event.
 */
package com.alririx.common.event

data class MessageEvent(
    val type: Int,
    val msg: Any? = null
)
