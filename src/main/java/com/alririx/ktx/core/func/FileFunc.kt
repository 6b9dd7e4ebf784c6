package com.alririx.ktx.core.func

import java.io.File

/**
 * Copies src to dest, creating dest's folder. An existing dest is replaced only with overwrite.
 * Returns false when src is missing or dest exists and may not be replaced.
 */
fun copyFile(src: File, dest: File, overwrite: Boolean): Boolean {
    if (!src.exists() || (dest.exists() && !overwrite)) return false
    src.copyTo(dest, overwrite)
    return true
}
