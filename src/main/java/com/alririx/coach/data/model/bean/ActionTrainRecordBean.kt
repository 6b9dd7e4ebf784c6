/*
 * ObjectBox entity for one training run of a movement: it persists the movement id, program and
 * start time, links to a course record by ToOne and to its TrainCourseRecordBean rows by a
 * backlinked ToMany, and keeps an unpersisted list of in-progress records whose last entry
 * getFinalRecord returns.
 */
package com.alririx.coach.data.model.bean

import io.objectbox.BoxStore
import io.objectbox.annotation.Backlink
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Transient
import io.objectbox.relation.ToMany
import io.objectbox.relation.ToOne

@Entity
class ActionTrainRecordBean {
    @Id
    var id: Long = 0
    var movement_id: Long = 0

    var trainingProgram: Int = 0
    var startTimeUnix: Long = System.currentTimeMillis()

    @kotlin.jvm.Transient
    @JvmField
    var __boxStore: BoxStore? = null

    /**
     * Each constructor overwrites startTimeUnix, so it is 0 unless a value is passed and the
     * current-time initializer never survives.
     */
    constructor(trainingProgram: Int = 0, startTimeUnix: Long = 0) {
        this.trainingProgram = trainingProgram
        this.startTimeUnix = startTimeUnix
    }

    constructor(movement_id: Long, trainingProgram: Int = 0, startTimeUnix: Long = 0) {
        this.movement_id = movement_id
        this.trainingProgram = trainingProgram
        this.startTimeUnix = startTimeUnix
    }

    //运行中的记录
    @Transient
    var info: MutableList<TrainCourseRecordBean> = ArrayList()

    //关联的所有动作
    @Backlink(to = "groupActionRecord")
    @JvmField var actionRecords: ToMany<TrainCourseRecordBean> = ToMany(this, ActionTrainRecordBean_.actionRecords)

    //关联的课程记录
    @JvmField var groupCourseRecord: ToOne<GroupCourseRecord> = ToOne(this, ActionTrainRecordBean_.groupCourseRecord)

    /**
     * Gives null when info is empty; the persisted rows live in actionRecords instead.
     */
    fun getFinalRecord(): TrainCourseRecordBean? {
        return if (info.isEmpty()) null else info[info.size - 1]
    }
}
