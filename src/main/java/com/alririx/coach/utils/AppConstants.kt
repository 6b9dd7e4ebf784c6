/*
 * Holds compile-time constants shared across the app: two request codes, three intent extra keys,
 * two photo file names, and integer codes for record type, login type and EMS body setting.
 * Because each value is const, it is inlined where it is used.
 */
package com.alririx.coach.utils

object AppConstants {
    const val REQUEST_FRONT = 25
    const val REQUEST_SIDE = 26

    const val EXTRA_RECOMMEND_TYPE = "recommend_type"
    const val EXTRA_FROM_RES = "page_from_res"
    const val EXTRA_MAGIC_ID = "profile_id"

    const val KEY_SIDE_PATH_NAME = "mw_save_photo_side.jpeg"
    const val KEY_FRONT_PATH_NAME = "mw_save_photo_front.jpeg"

    const val KEY_TYPE_POSTURE = 1
    const val KEY_TYPE_SHAPE = 2
    const val KEY_TYPE_TRAIN_CUSTOM = 3
    const val KEY_TYPE_TRAIN_RECOMMEND = 4
    const val KEY_TYPE_TRAIN_FREE = 5

    const val KEY_LOGIN_TYPE_WX = 1
    const val KEY_LOGIN_TYPE_SINA = 2
    const val KEY_LOGIN_TYPE_QQ = 3

    /***
     * 记录模式四肢状态
     */
    const val EMS_BODY_THREE_CLASSIC = 31
    const val EMS_BODY_THREE_YF = 33
    const val EMS_BODY_THREE_TROUSERS = 34
    const val EMS_BODY_THREE_UPGRADE = 32
}
