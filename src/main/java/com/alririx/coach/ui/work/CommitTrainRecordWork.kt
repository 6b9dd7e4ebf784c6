/*
 * Uploads locally stored group training records in the background and deletes the ones the server
 * accepts. Each record with entries has its last entry completed and is posted as JSON in its own
 * concurrent async call. The results are then awaited by record id, and only the Success ids are
 * removed from the ObjectBox store.
 */
package com.alririx.coach.ui.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.alririx.coach.data.model.api.getApiService
import com.alririx.coach.data.model.bean.GroupCommonRecord
import com.alririx.coach.db.ObjectBox
import com.alririx.mvvmcore.ext.executeResponse
import com.alririx.mvvmcore.network.ExceptionHandle
import com.alririx.mvvmcore.state.ResultState
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class CommitTrainRecordWork(
        appContext: Context,
        workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result = coroutineScope {
        val records = GroupCommonRecord.getRecords()
        val map = HashMap<Long, Deferred<ResultState<*>>>()
        val gson = GroupCommonRecord.getGsonUtils()
        records.forEach { record ->
            if (record.records.isNotEmpty()) {
                val lastRecord = record.records[record.records.size - 1]
                /**
                 * The last entry's run time is filled only when it is unset and saveMills is after
                 * pointTimeUnix. For example, saveMills 125000 and pointTimeUnix 5000 give 120
                 * seconds.
                 */
                if (record.saveMills > 0 && lastRecord != null && lastRecord.minorRunTimes <= 0 && record.saveMills > lastRecord.pointTimeUnix) {
                    lastRecord.minorRunTimes = (record.saveMills - lastRecord.pointTimeUnix) / 1000f
                }
                record.info = record.records
                val deferred = async {
                    try {
                        // If serialization fails, an empty body is sent instead, and the other
                        // records still upload.
                        val json = try {
                            gson.toJson(record) ?: ""
                        } catch (hr: Exception) {
                            hr.printStackTrace()
                            ""
                        }
                        getApiService().commitFreeRecord(json.toRequestBody("application/json".toMediaType()))
                                .executeResponse()
                    } catch (e: Exception) {
                        // Network and parse failures become an Error result, so await never throws
                        // and the record is not removed.
                        ResultState.Error(ExceptionHandle.handleException(e))
                    }
                }
                map[record.id] = deferred
            }
        }
        val keys = map.keys
        val uploadSuccess = ArrayList<Long>()
        keys.forEach {
            if (map[it]?.await() is ResultState.Success) {
                uploadSuccess.add(it)
            }
        }
        // Drop only the records the server accepted
        if (uploadSuccess.isNotEmpty()) {
            ObjectBox.boxFor(GroupCommonRecord::class.java).removeByIds(uploadSuccess)
        }
        // Success is returned even when some uploads failed, and those records stay in the box.
        Result.success()
    }
}
