/*
 * Persists one training group per ObjectBox row with device and user identifiers, a start time and
 * its segments. Static helpers load all rows, find one row by start time, device and user, and
 * build a Gson that leaves out storage-only fields. As a data class, its equality and copy use
 * only deviceEUI, deviceVer and user_id, so rows with different ids or times still compare equal.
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

//总的数据
@Entity
data class GroupCommonRecord(val deviceEUI: String? = null,
                             var deviceVer: String? = null,
                             val user_id: String? = null) {
    @Transient
    @JvmField
    var __boxStore: BoxStore? = null

    @Id
    var id: Long = 0 //主键自增

    var startMills: Long = 0  //开始时间的时间戳 毫秒数

    var saveMills: Long = 0 //存数据库的时间

    /**
     * Gson writes this list while records is excluded, so segments reach JSON only through info.
     */
    var info: List<TrainRecordBean>? = null

    /**
     * The relation to this record's segments, bound to the store once the record is put or read.
     */
    @JvmField var records: ToMany<TrainRecordBean> = ToMany(this, GroupCommonRecord_.records) //同样也是此种方式建立联系

    companion object {
        @JvmStatic
        fun getRecords(): List<GroupCommonRecord> {
            // No conditions, so every row is loaded; an empty store yields an empty list.
            val records: List<GroupCommonRecord>
            records = ObjectBox.boxFor(GroupCommonRecord::class.java).query().build().find()
            return records
        }

        @JvmStatic
        fun getRecord(mills: Long, vipId: String, deviceName: String): GroupCommonRecord? {
            // A zero start time returns null without querying, e.g. getRecord(0, vip, dev) gives
            // null.
            if (mills == 0L)
                return null

            // Matches the deviceName argument against deviceEUI (the device name the record was
            // made with). With duplicates only the first match is returned.
            val records: GroupCommonRecord?
            records = ObjectBox.boxFor(GroupCommonRecord::class.java).query()
                    .equal(GroupCommonRecord_.startMills, mills)
                    .equal(GroupCommonRecord_.deviceEUI, deviceName, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(GroupCommonRecord_.user_id, vipId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .build().findFirst()
            return records
        }

        @JvmStatic
        fun getGsonUtils(): Gson {

            val gson: Gson = GsonBuilder()
                    .setExclusionStrategies(object : ExclusionStrategy {
                        override fun shouldSkipClass(clazz: Class<*>?): Boolean {
                            if (clazz == null)
                                return false

                            // Case-sensitive substring test on the full class name, so any class
                            // whose name contains ToOne or ToMany is dropped wherever it appears.
                            return clazz.name.contains("ToOne", false)
                                    || clazz.name.contains("ToMany", false)
                        }

                        override fun shouldSkipField(f: FieldAttributes?): Boolean {
                            // Names are matched on every class this Gson serializes, so nested
                            // beans lose fields with these names too; a record comes out as
                            // deviceEUI, deviceVer, user_id and info only.
                            return f != null && f.name != null
                                    && (f.name == "id" || f.name == "startMills" || f.name == "saveMills"
                                    || f.name == "actionRecords" || f.name == "records"
                                    || f.name == "groupCourseRecord" || f.name == "groupActionRecord")
                        }
                    })
                    .create()
            return gson
        }

    }
}
