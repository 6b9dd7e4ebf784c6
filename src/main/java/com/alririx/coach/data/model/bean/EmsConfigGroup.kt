/*
 * Serializable holder for a config, its id and a lastMax config.
 */
package com.alririx.coach.data.model.bean

import java.io.Serializable

data class EmsConfigGroup(
    var config: EmsConfigBean? = null,
    var emsconfigId: String? = null,
    var lastMax: EmsConfigBean? = null
) : Serializable
