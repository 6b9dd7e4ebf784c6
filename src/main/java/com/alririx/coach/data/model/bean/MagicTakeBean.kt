/*
 * Carries a captured photo's width and height plus its azimuth, pitch and yaw angles, with string
 * keys that name each of these values and a result file URI.
 */
package com.alririx.coach.data.model.bean

data class MagicTakeBean(
    val resolutionW: Int,
    var resolutionH: Int,
    val azimuth: Double,
    val pitch: Double,
    val yaw: Double
) {
    /**
     * One string key per constructor field, plus one for a result file URI; only resolutionH is
     * var, so the height alone can change after construction.
     */
    companion object {
        const val MW_CAMERA_PHOTO_RESOLUTION_WIDTH = "mw_camera_photo_resolution_width"
        const val MW_CAMERA_PHOTO_RESOLUTION_HEIGHT = "mw_camera_photo_resolution_height"
        const val MW_CAMERA_PHOTO_ROTATION_AZIMUTH = "mw_camera_photo_rotation_azimuth"
        const val MW_CAMERA_PHOTO_ROTATION_PITCH = "mw_camera_photo_rotation_pitch"
        const val MW_CAMERA_PHOTO_ROTATION_YAW = "mw_camera_photo_rotation_yaw"
        const val  COM_GALSANIX_CAMERA_RESULT_FILE_URI = "com_galsanix_camera_result_file_uri"
    }
}
