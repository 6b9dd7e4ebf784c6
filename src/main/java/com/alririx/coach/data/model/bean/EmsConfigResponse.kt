/*
 * Serializable response with a config id, total count and nullable EmsConfigGroup list.
 */
package com.alririx.coach.data.model.bean

import java.io.Serializable

data class EmsConfigResponse(
    var emsConfigId: String? = null,
    var totalCount: Int = 0,
    var result: MutableList<EmsConfigGroup>? = null
) : Serializable
