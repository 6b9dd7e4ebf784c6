/*
 * Groups device identifiers, a user id and training records immutably.
 */
package com.alririx.coach.data.model.bean

class FreeTrainResultCommitEntity(val deviceEUI:String?,
val deviceVer:String?,
val user_id:String?,
val info:List<TrainRecordBean>)
