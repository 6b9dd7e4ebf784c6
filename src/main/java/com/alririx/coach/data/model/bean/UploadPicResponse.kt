/*
 * Immutable picture upload response; every field has a default, so it can also be built with no
 * arguments.
 */
package com.alririx.coach.data.model.bean

data class UploadPicResponse(
        val rn: Int = 0,
        val oss: String? = null,
        val name: String? = null,
        val path: String? = null,
        val size: Long = 0,
        val filed: Int = 0,
        val file_name: String? = null,
        val file_path: String? = null
)
