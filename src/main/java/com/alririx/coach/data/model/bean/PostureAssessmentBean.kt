/*
 * Holds one posture assessment record: integer results per item, a score, and user, time and
 * status details. The first five items default to 0 and had defaults to 1, so callers may omit
 * them.
 */
package com.alririx.coach.data.model.bean

class PostureAssessmentBean constructor(
    val id: String?,
    val profileId: String?,
    val heightLowShoulder: Int = 0,
    val headLead: Int = 0,
    val roundShoulder: Int = 0,
    val leftKneeOuter: Int = 0,
    val leftKneeIn: Int = 0,
    val rightKneeOuter: Int,
    val rightKneeIn: Int,
    val kneeBend: Int,
    val kneeOver: Int,
    val headShifting: Int,
    val score: Int,
    val had: Int = 1,
    val userName: String?,
    val createTime: String?,
    val status: Int,
    val userId: String?
)
