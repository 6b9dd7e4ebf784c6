/*
 * Bundles a member's home overview: base, posture, shape and training data, each nullable, with
 * one status code per section and the plan id and name.
 */
package com.alririx.coach.data.model.bean

/**
 * 会员用户数据概览
 */
data class VipHomeInfoResponse(
    val userBaseInfo: VipInfo?, val postureInfo: PostureResponse?,
    val shapeInfo: ShapeResponse?, val userTrainInfo: UserTrainInfo?,
    val shapeStatus: Int, val postureStatus: Int, val trainStatus: Int,
    val planId: Long, val planName: String?
) {
    companion object {
        /**
         * These are the values the three status fields can take: -1 none, 0 waiting, 100 failed,
         * 200 success.
         */
        const val STATUS_NONE = -1
        const val STATUS_WAIT = 0
        const val STATUS_SUC = 200
        const val STATUS_FAIL = 100
    }
}
