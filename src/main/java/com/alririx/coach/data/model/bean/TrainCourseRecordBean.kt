/*
 * ObjectBox entity holding one training record for an action: a snapshot of ten muscle values and
 * the pulse settings, copied from an EmsConfigBean by copyRecord. It also holds a to-one link to
 * an ActionTrainRecordBean and a creation timestamp. copyRecord leaves minorRunTimes, the link and
 * the id at their defaults, so a caller sets these separately.
 */
package com.alririx.coach.data.model.bean

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

/**
 * Describe:训练记录详情
 */
@Entity
class TrainCourseRecordBean {
    /**
     * Not persisted because it is transient; ObjectBox fills it when it attaches the entity, which
     * lets the ToOne relation resolve.
     */
    @Transient
    @JvmField
    var __boxStore: BoxStore? = null

    @Id
    var id: Long = 0L
    var minorRunTimes = 0F//次要参数,一般指该参数的零头运动量
    var muscle1 = 0
    var muscle2 = 0
    var muscle3 = 0
    var muscle4 = 0
    var muscle5 = 0
    var muscle6 = 0
    var muscle7 = 0
    var muscle8 = 0
    var muscle9 = 0
    var muscle10 = 0
    var pulseFrequency = 0
    var pulseInterval = 0
    var pulsePause = 0
    var trainingProgram = 0
    var pulseWidth = 0
    /**
     * Bound to this instance and the generated relation info, so setting its target stores the
     * linked record's id with this row.
     */
    var groupActionRecord: ToOne<ActionTrainRecordBean> = ToOne(this, TrainCourseRecordBean_.groupActionRecord)//该只记录会对应一个本次训练组中的一个运动
    /**
     * Set when the object is constructed, in epoch milliseconds, so a copy made by copyRecord is
     * stamped with its creation time.
     */
    var pointTimeUnix = System.currentTimeMillis()//表示今天的训练时间

    companion object {
        // Copies all ten muscle values plus frequency, interval, pause, width and program. The id
        // stays 0, so ObjectBox stores the result as a new row.
        @JvmStatic
        fun copyRecord(config: EmsConfigBean): TrainCourseRecordBean {
            val bean = TrainCourseRecordBean()
            bean.muscle1 = config.muscle1
            bean.muscle2 = config.muscle2
            bean.muscle3 = config.muscle3
            bean.muscle4 = config.muscle4
            bean.muscle5 = config.muscle5
            bean.muscle6 = config.muscle6
            bean.muscle7 = config.muscle7
            bean.muscle8 = config.muscle8
            bean.muscle9 = config.muscle9
            bean.muscle10 = config.muscle10
            bean.pulseFrequency = config.pulseFrequency
            bean.pulseInterval = config.pulseInterval
            bean.pulsePause = config.pulsePause
            bean.pulseWidth = config.pulseWidth
            bean.trainingProgram = config.trainingProgram
            return bean
        }
    }
}
