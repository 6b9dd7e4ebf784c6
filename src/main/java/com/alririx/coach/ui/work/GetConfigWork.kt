/*
 * Background job that fetches two EMS config lists from the API in parallel (type 1 and type 12)
 * and caches their combined entries in the ObjectBox store. doWork runs both requests and turns
 * each outcome into a ResultState. getConfigList then appends each successful response's configs
 * to one shared list, rehabilitation entries first. The list is written to the box under the
 * condition below.
 */
package com.alririx.coach.ui.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.alririx.coach.data.model.api.getApiService
import com.alririx.coach.data.model.bean.EmsConfigBean
import com.alririx.coach.data.model.bean.EmsConfigResponse
import com.alririx.coach.db.ObjectBox
import com.alririx.mvvmcore.ext.executeResponse
import com.alririx.mvvmcore.network.ExceptionHandle
import com.alririx.mvvmcore.state.ResultState
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetConfigWork(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        coroutineScope {
            val rehabilitation = async {
                var result: ResultState<EmsConfigResponse>
                // Any exception becomes ResultState.Error inside the async block, so one failed
                // request cannot cancel its sibling or the enclosing coroutineScope.
                try {
                    val response = getApiService().getEmsList(type = 1)
                    result = executeResponse(response)
                } catch (e: Exception) {
                    result = ResultState.Error(ExceptionHandle.handleException(e))
                }
                return@async result
            }
            val fitness = async {
                var result: ResultState<EmsConfigResponse>
                try {
                    val response = getApiService().getEmsList(type = 12)
                    result = executeResponse(response)
                } catch (e: Exception) {
                    result = ResultState.Error(ExceptionHandle.handleException(e))
                }
                return@async result
            }
            // Awaiting both requests before merging keeps the rehabilitation entries ahead of the
            // fitness entries in allList.
            val r = rehabilitation.await()
            val f = fitness.await()
            val allList = mutableListOf<EmsConfigBean>()
            getConfigList(r, allList)
            getConfigList(f, allList)
            // The cache is replaced only when at least one entry was collected, so if both
            // requests fail or return nothing, the stored configs are kept. If only one request
            // succeeds, the stored rows are kept as well, unless none are stored yet.
            val box = ObjectBox.boxFor(EmsConfigBean::class.java)
            if (allList.isNotEmpty() && (r is ResultState.Success && f is ResultState.Success || box.isEmpty)) {
                box.removeAll()
                box.put(allList)
            }
        }
        // Success is returned even when both requests fail, so WorkManager does not retry this
        // job.
        return Result.success()
    }

    /**
     * Only a Success result with a non-null list adds entries; an Error leaves allList unchanged.
     */
    private fun getConfigList(
        result: ResultState<EmsConfigResponse>,
        allList: MutableList<EmsConfigBean>
    ) {
        when (result) {
            is ResultState.Success -> {
                val list = result.data.result
                if (list != null) {
                    // Items with a null config are skipped but still use up an index, so items 0
                    // and 2 with item 1 null get sort 0 and 2. Sort restarts at 0 for each list.
                    list.forEachIndexed { index, item ->
                        item.config?.let {
                            it.id = it.makeId()
                            // isDefault is only ever set to true here, never reset, so a config
                            // keeps whatever value it already carried when the ids differ.
                            if (item.emsconfigId == result.data.emsConfigId) {
                                it.isDefault = true
                            }
                            it.emsconfigId = item.emsconfigId
                            it.sort = index
                            allList.add(it)
                        }
                    }
                }
            }
            else -> {

            }
        }
    }
}
