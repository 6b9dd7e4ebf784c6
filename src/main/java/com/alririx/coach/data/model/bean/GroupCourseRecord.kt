/*
 * Persists one course session per ObjectBox row with device and user identifiers, a start time,
 * course and plan ids and its action records. Static helpers load all rows, find one row by start
 * time, device and user, and build a Gson that omits storage-only fields. Being a plain class, its
 * equality is by identity.
 */
package com.alririx.coach.data.model.bean

import com.alririx.coach.db.ObjectBox
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.query.QueryBuilder
import io.objectbox.relation.ToMany

@Entity
class GroupCourseRecord(val deviceEUI: String?,
                        var deviceVer: String?,
                        val user_id: String?) {
    /**
     * Java transient, so it is neither stored nor written by Gson; the records relation below
     * reaches the store through it.
     */
    @Transient
    @JvmField
    var __boxStore: BoxStore? = null

    @Id
    var id: Long = 0 //主键自增

    var startMills: Long = 0  //开始时间的时间戳 毫秒数

    var saveMills: Long = 0 //存数据库的时间

    var courseId: Long = 0L
    var planId: Long = 0L

    /**
     * Gson writes this list, not records, which the exclusion strategy below drops.
     */
    var movement_data: List<ActionTrainRecordBean>? = null

    var plan_info: PlanInfo? = null

    /**
     * The relation to this record's actions, bound to the store once the record is put or read.
     */
    @JvmField var records: ToMany<ActionTrainRecordBean> = ToMany(this, GroupCourseRecord_.records)


    /**
     * As an inner class each PlanInfo holds a hidden reference to its record; Gson skips that
     * synthetic field, so JSON shows only course_id and plan_id.
     */
    inner class PlanInfo(val course_id: Long, val plan_id: Long)

    fun setPlanInfo(courseId: Long, planId: Long) {
        // Sets only plan_info; courseId and planId keep their own values, so both pairs are
        // serialized and can differ.
        this.plan_info = PlanInfo(courseId, planId)
    }

    companion object {
        @JvmStatic
        fun getRecords(): List<GroupCourseRecord> {
            val records: List<GroupCourseRecord>
            records = ObjectBox.boxFor(GroupCourseRecord::class.java).query().build().find()
            return records
        }

        @JvmStatic
        fun getRecord(mills: Long, vipId: String, deviceName: String): GroupCourseRecord? {
            // A zero start time returns null without querying.
            if (mills == 0L)
                return null

            // Matches the deviceName argument against deviceEUI (the device name the record was
            // made with). With duplicates only the first match is returned.
            val records: GroupCourseRecord?
            records = ObjectBox.boxFor(GroupCourseRecord::class.java).query()
                    .equal(GroupCourseRecord_.startMills, mills)
                    .equal(GroupCourseRecord_.deviceEUI, deviceName, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(GroupCourseRecord_.user_id, vipId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .build().findFirst()
            return records
        }

        @JvmStatic
        fun getGsonUtils(): Gson{

            val gson: Gson = GsonBuilder()
                    .setExclusionStrategies(object : ExclusionStrategy {
                        override fun shouldSkipClass(clazz: Class<*>?): Boolean {
                            if (clazz == null)
                                return false

                            return clazz.name.contains("ToOne", false)
                                    || clazz.name.contains("ToMany", false)
                        }

                        override fun shouldSkipField(f: FieldAttributes?): Boolean {
                            // Unlike the GroupCommonRecord filter, courseId and planId stay in, so
                            // output holds deviceEUI, deviceVer, user_id, courseId, planId,
                            // movement_data and plan_info.
                            return f != null && f.name != null
                                    && (f.name == "id" || f.name == "startMills" || f.name == "saveMills"
                                    || f.name == "groupCommonRecord" || f.name == "records")
                        }
                    })
                    .create()
            return gson
        }
    }
}
