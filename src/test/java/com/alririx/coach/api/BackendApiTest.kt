/*
 * Runs the app's API client and view models against a BackendServer on a free port. A training
 * record committed through the API is read back by TrainDetailViewModel. A member's phone change
 * refuses a wrong code and then stores the right one, and a second login for one phone turns the
 * first token into a re-login event. Tests log a coach in through LoginViewModel first, which
 * stores the token that later calls carry.
 */
package com.alririx.coach.api

import android.os.Bundle
import com.alririx.coach.data.model.api.getApiService
import com.alririx.coach.data.model.bean.CourseTrainRecordBean
import com.alririx.coach.data.model.bean.VipInfo
import com.alririx.coach.idleUntil
import com.alririx.coach.newPhone
import com.alririx.coach.ui.viewmodel.LoginViewModel
import com.alririx.coach.ui.viewmodel.TrainDetailViewModel
import com.alririx.coach.ui.viewmodel.VipUpdatePhoneViewModel
import com.alririx.common.event.MessageEvent
import com.alririx.common.model.api.ApiConfig
import com.alririx.common.model.api.getCommonService
import com.alririx.common.utils.CommonSpUtils
import com.alririx.mvvmcore.ext.requestApi
import com.alririx.mvvmcore.network.AppException
import com.alririx.mvvmcore.viewmodel.BaseViewModel
import com.alririx.stub.backend.BackendServer
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's client and view models against the backend stand-in on a free local port. */
@RunWith(RobolectricTestRunner::class)
class BackendApiTest {

    @Before
    fun pointAppAtStandIn() {
        // Port 0 lets the system pick a free port, and baseUrl sends the app's service calls
        // there.
        ApiConfig.baseUrl = BackendServer.start(0).baseUrl
    }

    private fun json(text: String) = text.toRequestBody("application/json".toMediaType())

    /** Logs the coach in through LoginViewModel, which keeps the token; gives the token. */
    private fun login(phone: String): String {
        val viewModel = LoginViewModel()
        viewModel.userName.set(phone)
        viewModel.sendCode()
        // Waits for smsEnableStatus to turn false, then reads the code the server issued for the
        // phone.
        idleUntil { viewModel.smsEnableStatus.get() == false }
        viewModel.verificationCode.set(BackendServer.lastCode(phone))
        viewModel.uiAgreementChecked.set(true)
        viewModel.loginByCode()
        idleUntil { viewModel.uiLoginStatus.value != null }
        assertEquals(phone, viewModel.uiLoginStatus.value!!.phone)
        // A login must store a token whose expiry lies in the future. The token is returned so
        // tests can compare tokens.
        assertTrue(CommonSpUtils.tokenExp > System.currentTimeMillis())
        return CommonSpUtils.token
    }

    @Test
    fun storedTrainingReachesTheDetailScreen() {
        login(newPhone())
        val t = System.currentTimeMillis() - 600_000
        val sent = runBlocking {
            getApiService().commitFreeRecord(json("""{"deviceEUI":"B_FF11","info":[
                {"muscle1":40,"pulseInterval":40,"pulsePause":40,"trainingProgram":1,"pointTimeUnix":$t},
                {"muscle1":60,"pulseInterval":20,"pulsePause":10,"trainingProgram":2,"pointTimeUnix":${t + 120_000},"minorRunTimes":60}]}"""))
        }.data

        val viewModel = TrainDetailViewModel()
        // Only the stored record's id is filled in and the other fields are blank, so the detail
        // values asserted below come from the server.
        viewModel.init(CourseTrainRecordBean(sent.id, 0f, 0, null, null, null, null, null, null))
        idleUntil { viewModel.uiStatus.value != null }

        val record = viewModel.uiStatus.value!![0] as CourseTrainRecordBean
        // The points are 120 000 ms apart and the second carries minorRunTimes 60. The detail
        // reports 03:00, that is 180 s, and 60, the larger muscle1 value, as maxStrength.
        assertEquals("03:00", record.trainTime)
        assertEquals(60, record.maxStrength)
        assertEquals(sent.elecQuantitySum, record.elecQuantitySum)
        // Programs 1 and 2 come back named 力量训练 and 有氧燃脂, in point order.
        assertEquals(listOf("力量训练", "有氧燃脂"), record.detail!!.map { it.trainingProgramName })
    }

    @Test
    fun refusedCodeReachesTheToastAndTheRightOneIsStored() {
        login(newPhone())
        val oldPhone = newPhone()
        val vipId = runBlocking {
            getApiService().sendLoginCode(oldPhone, 0, null)
            getCommonService().addVip(json("""{"name":"李四","sex":2,"height":"165","weight":"55",
                "phone":"$oldPhone","sms":"${BackendServer.lastCode(oldPhone)}"}""")).data.userId
        }
        val viewModel = VipUpdatePhoneViewModel()
        // The view model reads the member from the "VipInfo" parcelable, which holds the member's
        // id and current phone.
        viewModel.init(Bundle().apply { putParcelable("VipInfo", VipInfo(vipId, "李四", 2, phone = oldPhone)) })
        val newPhone = newPhone()
        viewModel.phoneNumField.set(newPhone)
        viewModel.sendCode()
        idleUntil { BackendServer.lastCode(newPhone) != null && viewModel.smsEnableStatus.get() == false }

        // The wrong code is chosen to differ from the issued one: 111111 when the server sent
        // 000000, otherwise 000000.
        viewModel.codeField.set(if (BackendServer.lastCode(newPhone) == "000000") "111111" else "000000")
        viewModel.update()
        idleUntil { viewModel.toastChange.showToast.value == "验证码错误或已过期" }
        assertEquals("验证码错误或已过期", viewModel.toastChange.showToast.value)

        viewModel.codeField.set(BackendServer.lastCode(newPhone))
        viewModel.update()
        // With the issued code, updateStatus turns true and the server's member record carries the
        // new phone.
        idleUntil { viewModel.updateStatus.value == true }
        assertEquals(newPhone, runBlocking { getApiService().getVipInfo(vipId!!) }.data.phone)
    }

    class ReLoginListener {
        /**
         * Type of the last MessageEvent received; 0 means none has arrived.
         */
        var type = 0

        @Subscribe
        fun onEvent(event: MessageEvent) {
            type = event.type
        }
    }

    @Test
    fun newerLoginMakesTheOlderTokenAskForReLogin() {
        val phone = newPhone()
        val first = login(phone)
        val second = login(phone)
        // Each login issues a new token, so the two differ.
        assertTrue(first != second)

        var phoneRead: String? = null
        BaseViewModel().requestApi({ getApiService().getUserInfo() }, { phoneRead = it.phone })
        idleUntil { phoneRead != null }
        assertEquals(phone, phoneRead)

        // Puts the first token back with expiry 0, so the next request carries a token the server
        // has replaced.
        CommonSpUtils.saveToken(first, CommonSpUtils.userId, 0)
        val listener = ReLoginListener()
        EventBus.getDefault().register(listener)
        var failed: AppException? = null
        BaseViewModel().requestApi({ getApiService().getUserInfo() }, {}, { failed = it })
        idleUntil { failed != null }
        EventBus.getDefault().unregister(listener)
        // The replaced token is answered with code -1, which reaches the error lambda and also
        // becomes a MessageEvent of type 1.
        assertEquals(-1, failed!!.errCode)
        assertEquals(1, listener.type)
    }
}
