/*
 * Checks the app's groundwork under Robolectric. It covers the Application and its shared
 * view-model provider, and how requestApi routes a reply code or a thrown exception to the success
 * or error lambda. It also covers the re-login event for code -1, the login state kept in
 * CommonSpUtils, and reading a training record with its segments back from ObjectBox. Requests
 * finish off the main thread, so each check waits with idleUntil, which idles the main looper
 * until the condition holds or 10 s pass.
 */
package com.alririx.coach

import com.alririx.coach.data.model.bean.GroupCommonRecord
import com.alririx.coach.data.model.bean.TrainRecordBean
import com.alririx.coach.db.ObjectBox
import com.alririx.common.event.MessageEvent
import com.alririx.common.event.UserAppViewModel
import com.alririx.common.model.bean.AppResponse
import com.alririx.common.utils.CommonSpUtils
import com.alririx.ktx.Ktx
import com.alririx.mvvmcore.ext.requestApi
import com.alririx.mvvmcore.network.AppException
import com.alririx.mvvmcore.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class FoundationTest {

    @Test
    fun applicationStartsWithAppWideViewModels() {
        val app = RuntimeEnvironment.getApplication() as CoachApplication
        // Ktx.app must be this very Application, and two lookups of UserAppViewModel through the
        // app's provider must give one shared object.
        assertSame(app, Ktx.app)
        assertSame(
            app.getAppViewModelProvider()[UserAppViewModel::class.java],
            app.getAppViewModelProvider()[UserAppViewModel::class.java]
        )
    }

    @Test
    fun requestApiHandsDataToSuccessAndFailuresToError() {
        val viewModel = BaseViewModel()
        var data: String? = null
        // Reply code 0 counts as success, so the data field "stored" is handed to the success
        // lambda. The wait lets the request finish and its callback run.
        viewModel.requestApi({ AppResponse(0, "", "stored") }, { data = it })
        idleUntil { data != null }
        assertEquals("stored", data)

        var failed: AppException? = null
        // A non-zero code (7) goes to the error lambda as an AppException carrying that code and
        // the reply's message. The lambda then posts the message to showToast as a screen would.
        viewModel.requestApi({ AppResponse(7, "名称不能为空", "x") }, { data = it }, {
            failed = it
            viewModel.toastChange.showToast.postValue(it.errorMsg)
        })
        idleUntil { viewModel.toastChange.showToast.value != null }
        assertEquals(7, failed!!.errCode)
        assertEquals("名称不能为空", viewModel.toastChange.showToast.value)

        failed = null
        // A thrown IOException also reaches the error lambda, and its message becomes errorMsg.
        viewModel.requestApi<String>({ throw IOException("offline") }, { data = it }, { failed = it })
        idleUntil { failed != null }
        assertEquals("offline", failed!!.errorMsg)
    }

    class Listener {
        var type = 0
        @Subscribe
        fun onEvent(event: MessageEvent) {
            type = event.type
        }
    }

    @Test
    fun expiredSessionCodePostsReLoginEvent() {
        val listener = Listener()
        EventBus.getDefault().register(listener)
        var failed = false
        // Code -1 calls the error lambda, and requestApi also posts a MessageEvent of type 1 on
        // the default bus.
        BaseViewModel().requestApi({ AppResponse(-1, "token过期", "") }, {}, { failed = true })
        idleUntil { failed }
        // Unregistering before the assert keeps this listener from staying on the process-wide
        // default bus after the test.
        EventBus.getDefault().unregister(listener)
        assertEquals(1, listener.type)
    }

    @Test
    fun loginStateIsStoredAndCleared() {
        CommonSpUtils.saveToken("jwt-1", "42", 1_900_000_000_000L)
        assertEquals("jwt-1", CommonSpUtils.token)
        assertEquals("42", CommonSpUtils.userId)
        assertEquals(1_900_000_000_000L, CommonSpUtils.tokenExp)

        CommonSpUtils.setBindDevice("B_FF01", "AA:BB")
        // loginOut empties the token, zeroes the expiry and drops the user info. The bound device
        // list then reads as one empty string, while bindEmsName set just before keeps B_FF01.
        CommonSpUtils.loginOut()
        assertEquals("", CommonSpUtils.token)
        assertEquals(0L, CommonSpUtils.tokenExp)
        assertNull(CommonSpUtils.userInfo)
        assertEquals(listOf(""), CommonSpUtils.bindDeviceList)
        assertTrue(CommonSpUtils.bindEmsName == "B_FF01")
    }

    @Test
    fun recordWithItsSegmentsIsStoredAndReadBack() {
        CommonSpUtils.saveToken("jwt", "coach-7", 1L)
        ObjectBox.cleanHelper()
        // getRecord matches on start time, member id and device name. The same time and device
        // with member vip-4 finds nothing.
        val record = GroupCommonRecord("B_FF01", "1.0.3", "vip-3").apply { startMills = 1000L }
        record.records.add(TrainRecordBean().apply { minorRunTimes = 12.5f })
        record.records.add(TrainRecordBean().apply { minorRunTimes = 3f })
        // Putting the parent also stores its two TrainRecordBean segments, which come back in the
        // order they were added.
        ObjectBox.boxFor(GroupCommonRecord::class.java).put(record)

        val stored = GroupCommonRecord.getRecord(1000L, "vip-3", "B_FF01")!!
        assertEquals(listOf(12.5f, 3f), stored.records.map { it.minorRunTimes })
        assertNull(GroupCommonRecord.getRecord(1000L, "vip-4", "B_FF01"))
        ObjectBox.cleanHelper()
    }
}
