/*
 * An immutable record of one training session's id, name, readings and update time.
 */
package com.alririx.coach.data.model.bean

data class UserTrainInfo(
    //训练id
    val trainId: Long,
    //训练名称
    val trainName: String?,

    val maxStrength: Int,
    val elecQuantity: Float,
    //更新时间
    val trainTime: String?
)
