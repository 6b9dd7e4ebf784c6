/*
 * Response body carrying only a nullable jwt string value.
 */
package com.alririx.common.model.bean

data class EmptyResponse(
        val jwt: String?
)
