/*
 * Defines EMS training records stored with ObjectBox, plus static helpers that build, time and
 * store them. A caller keeps a mutable list of records: addDataToList copies a BaseEmsConfigBean
 * into a new record and appends it. Before appending, it closes the previous tail by setting its
 * minorRunTimes to the seconds elapsed since its pointTimeMills. getTotalTimes sums those seconds
 * back into milliseconds. goOffline, insert, remove, clean and cleanByName write to or delete from
 * the shared ObjectBox box. A minorRunTimes of -1 marks a record still running, so a record must
 * be closed before the total counts it.
 */
package com.alririx.coach.data.model.bean

import com.alririx.coach.db.ObjectBox
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.JvmStatic

@Entity
class EmsTrainRecordBean : BaseEmsConfigBean() {
    @Id
    var id: Long = 0
    var isCompex = false
    /**
     * Text form of pointTimeMills in yyyy-MM-dd HH:mm:ss, always set together with it.
     */
    var pointTime: String? = null
    var pointTimeMills: Long? = null
    //device eui (device name)
    var deviceEUI: String? = null
    var deviceVer: String? = null
    var deviceMac: String? = null

    var startMills: Long = 0
    /**
     * Seconds this record ran; -1 marks a record not yet closed, which addDataToList fills in and
     * getTotalTimes skips.
     */
    var minorRunTimes: Float = -1f
    /**
     * Stays -1 until goOffline stamps the last record with the current time.
     */
    var offLineTimeMills: Long = -1
    var stage: Int = 1

    companion object {

        /**
         * Builds an unsaved record from a config, storing strength only in muscle7 and setting
         * isCompex. A pointTimes of zero or less means now, and minorRunTimes arrives in
         * milliseconds, so 2500 becomes 2.5 seconds.
         */
        @JvmStatic
        fun getDataByParams(
            bean: BaseEmsConfigBean,
            pulseFrequency: Int,
            strength: Int,
            deviceName: String?,
            deviceMac: String?,
            deviceVer: String?,
            devType: Int,
            minorRunTimes: Long,
            pointTimes: Long
        ): EmsTrainRecordBean {

            val time = EmsTrainRecordBean()
            time.muscle7 = strength
            time.pulseFrequency = pulseFrequency
            time.pulseInterval = bean.pulseInterval
            time.pulsePause = bean.pulsePause
            time.pulseWidth = bean.pulseWidth
            time.trainingProgram = bean.trainingProgram
            time.isCompex = true
            time.deviceEUI = deviceName
            time.deviceVer = deviceVer
            time.devType = devType
            time.deviceMac = deviceMac
            val pointTimeMills = if (pointTimes <= 0) System.currentTimeMillis() else pointTimes
            val date = Date(pointTimeMills)
            time.pointTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date)
            time.pointTimeMills = date.time
            time.minorRunTimes = minorRunTimes / 1000f
            return time
        }

        /**
         * With isInsert false, it only closes the tail record and returns. Otherwise it copies the
         * muscle, pulse, program and device fields into a new record, closes the tail and appends
         * the new record. Closing sets minorRunTimes to the seconds since the tail's
         * pointTimeMills, so a tail started 10,000 ms ago gets 10.0, and one with a null
         * pointTimeMills gets 0.
         */
        @JvmStatic
        fun addDataToList(
            bean: BaseEmsConfigBean,
            deviceName: String?,
            deviceMac: String?,
            deviceVer: String?,
            devType: Int,
            recordList: MutableList<EmsTrainRecordBean>,
            isInsert: Boolean = false,
            pointTimes: Long,
            pointTime: String,
            startTimes: Long
        ) {

            if (!isInsert) {
                if (recordList.size > 0) {
                    val last = recordList[recordList.size - 1]
                    if (last.minorRunTimes == -1f) {
                        last.minorRunTimes =
                            (last.pointTimeMills?.let { System.currentTimeMillis() - it }
                                ?: 0L) / 1000f
                    }
                }
                return
            }
            val time = EmsTrainRecordBean()
            time.muscle1 = bean.muscle1
            time.muscle2 = bean.muscle2
            time.muscle3 = bean.muscle3
            time.muscle4 = bean.muscle4
            time.muscle5 = bean.muscle5
            time.muscle6 = bean.muscle6
            time.muscle7 = bean.muscle7
            time.muscle8 = bean.muscle8
            time.muscle9 = bean.muscle9
            time.muscle10 = bean.muscle10
            time.pulseFrequency = bean.pulseFrequency
            time.pulseInterval = bean.pulseInterval
            time.pulsePause = bean.pulsePause
            time.pulseWidth = bean.pulseWidth
            time.trainingProgram = bean.trainingProgram
            time.deviceEUI = deviceName
            time.deviceMac = deviceMac
            time.deviceVer = deviceVer
            time.devType = devType
            time.pointTimeMills = pointTimes
            time.pointTime = pointTime
            time.startMills = startTimes
            // Only the current tail is checked, so it is closed before the new record takes its
            // place.
            if (recordList.size > 0) {
                val last = recordList[recordList.size - 1]
                if (last.minorRunTimes == -1f) {
                    last.minorRunTimes =
                        (last.pointTimeMills?.let { System.currentTimeMillis() - it } ?: 0L) / 1000f
                }
            }
            recordList.add(time)
        }

        /**
         * Stamps the last record's offline time, then saves the whole list in one put, giving
         * unsaved records their ids; an empty list does nothing.
         */
        @JvmStatic
        fun goOffline(recordList: List<EmsTrainRecordBean>) {
            if (recordList.isEmpty()) return
            recordList[recordList.size - 1].offLineTimeMills = System.currentTimeMillis()
            ObjectBox.boxFor(EmsTrainRecordBean::class.java).put(recordList)
        }

        /**
         * Copies the pulse settings and program, plus all ten muscle values unless isCopyStrength
         * is false, in which case the muscles keep their base defaults.
         */
        @JvmStatic
        fun copyConfig(
            bean: BaseEmsConfigBean,
            isCopyStrength: Boolean = true
        ): EmsTrainRecordBean {
            val time = EmsTrainRecordBean()
            if (isCopyStrength) {
                time.muscle1 = bean.muscle1
                time.muscle2 = bean.muscle2
                time.muscle3 = bean.muscle3
                time.muscle4 = bean.muscle4
                time.muscle5 = bean.muscle5
                time.muscle6 = bean.muscle6
                time.muscle7 = bean.muscle7
                time.muscle8 = bean.muscle8
                time.muscle9 = bean.muscle9
                time.muscle10 = bean.muscle10
            }
            time.pulseFrequency = bean.pulseFrequency
            time.pulseInterval = bean.pulseInterval
            time.pulsePause = bean.pulsePause
            time.pulseWidth = bean.pulseWidth
            time.trainingProgram = bean.trainingProgram
            return time
        }

        /**
         * Deletes only records with a positive id, meaning ones already saved; unsaved records in
         * the list are ignored.
         */
        @JvmStatic
        fun remove(list: List<EmsTrainRecordBean>) {
            val storedList = mutableListOf<EmsTrainRecordBean>()
            list.forEach {
                if (it.id > 0) {
                    storedList.add(it)
                }
            }
            ObjectBox.boxFor(EmsTrainRecordBean::class.java).remove(storedList)
        }

        @JvmStatic
        fun clean() {
            ObjectBox.boxFor(EmsTrainRecordBean::class.java).removeAll()
        }

        /**
         * Loads every record and filters in memory; a null name removes the records whose
         * deviceEUI is null.
         */
        @JvmStatic
        fun cleanByName(deviceName: String?) {
            val box = ObjectBox.boxFor(EmsTrainRecordBean::class.java)
            box.remove(box.all.filter { it.deviceEUI == deviceName })
        }

        /**
         * Stamps the record with the current time and saves it in a transaction; nothing is saved
         * when the box has no store.
         */
        @JvmStatic
        fun insert(data: EmsTrainRecordBean) {
            val now = Date(System.currentTimeMillis())
            data.pointTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now)
            data.pointTimeMills = now.time
            val box = ObjectBox.boxFor(EmsTrainRecordBean::class.java)
            val store = box.store
            if (store != null) store.runInTx {
                box.put(data)
            }
        }

        /**
         * Works like insert, but with isAddEmpty it also saves a blank record with the same
         * timestamps, both in one transaction.
         */
        @JvmStatic
        fun insert(data: EmsTrainRecordBean, isAddEmpty: Boolean) {
            val now = Date(System.currentTimeMillis())
            data.pointTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now)
            data.pointTimeMills = now.time
            val list = mutableListOf<EmsTrainRecordBean>()
            list.add(data)
            if (isAddEmpty) {
                val emptyData = EmsTrainRecordBean()
                emptyData.pointTime = data.pointTime
                emptyData.pointTimeMills = data.pointTimeMills
                list.add(emptyData)
            }
            val box = ObjectBox.boxFor(EmsTrainRecordBean::class.java)
            val store = box.store
            if (store != null) store.runInTx {
                box.put(list)

            }
        }

        /**
         * Sums the seconds of closed records, skipping -1 and zero, and returns milliseconds: 2.5,
         * -1 and 3.0 give 5500.
         */
        @JvmStatic
        fun getTotalTimes(list: List<EmsTrainRecordBean>): Long {
            var sp = 0f
            list.forEach { bean ->
                if (bean.minorRunTimes > 0) {
                    sp += bean.minorRunTimes
                }
            }
            return (sp * 1000).toLong()
        }

    }


}
