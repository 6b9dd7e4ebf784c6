package com.alririx.coach.course

import android.content.Intent
import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.alririx.coach.R
import com.alririx.coach.addMember
import com.alririx.coach.idleFor
import com.alririx.coach.idleUntil
import com.alririx.coach.scanDevices
import com.alririx.coach.ui.activity.course.FreeTrainingOneAct
import com.alririx.coach.ui.activity.course.TrainRecordFreeActivity
import com.alririx.mvvmcore.base.BaseApp
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.alririx.coach.data.model.api.getApiService
import com.alririx.coach.data.model.bean.EmsConfigBean
import com.alririx.coach.data.model.bean.GroupCommonRecord
import com.alririx.coach.data.model.bean.MomentBean
import com.alririx.coach.data.model.bean.MomentModelConfig
import com.alririx.coach.data.model.bean.TrainRecordBean
import com.alririx.coach.db.ObjectBox
import com.alririx.coach.ui.viewmodel.CourseTrainOneViewModel
import com.alririx.coach.ui.viewmodel.FreeTrainOneViewModel
import com.alririx.coach.ui.viewmodel.LoginViewModel
import com.alririx.coach.ui.work.CommitTrainRecordWork
import com.alririx.coach.utils.EmsControlUtils
import com.alririx.coach.ui.work.GetConfigWork
import com.alririx.common.model.api.ApiConfig
import com.alririx.common.viewmodel.BaseEmsViewModel
import com.clj.fastble.sim.EmsDeviceSimulator
import com.alririx.stub.backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** Free training, the pulse-config cache and the offline record upload, against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class TrainingJobsTest {

    @Before
    fun pointAppAtStandIns() {
        ApiConfig.baseUrl = BackendServer.start(0).baseUrl
        EmsDeviceSimulator.reset()
        // A store of this test's own: earlier tests' background work may still write to theirs.
        ObjectBox.cleanHelper()
    }

    /** Logs a new coach in through LoginViewModel; the ObjectBox store then belongs to that coach. */
    private fun login() {
        com.alririx.coach.login()
        ObjectBox.cleanHelper()
    }

    /** Enqueues a worker the way MainActivity does and waits until it has finished. */
    private fun runWork(worker: Class<out androidx.work.ListenableWorker>) {
        val context = RuntimeEnvironment.getApplication()
        val workManager = try {
            WorkManager.getInstance(context)
        } catch (e: IllegalStateException) {
            WorkManager.initialize(context, Configuration.Builder().build())
            WorkManager.getInstance(context)
        }
        val request = OneTimeWorkRequest.Builder(worker).build()
        workManager.enqueue(request)
        idleUntil { workManager.getWorkInfoById(request.id).get()?.state?.isFinished == true }
        assertTrue(workManager.getWorkInfoById(request.id).get()!!.state.isFinished)
    }

    @Test
    fun pulseConfigsOfBothDeviceKindsAreCached() {
        login()
        runWork(GetConfigWork::class.java)
        assertEquals(listOf("力量训练", "有氧燃脂"), EmsConfigBean.queryEmsConfigList(1).map { it.name })
        assertEquals(listOf("全身力量", "放松按摩"), EmsConfigBean.queryEmsConfigList(12).map { it.name })
        assertEquals(1, EmsConfigBean.queryDefaultEmsConfig(1)!!.trainingProgram)
    }

    @Test
    fun storedFreeRecordsAreUploadedAndTheAcceptedOnesRemoved() {
        login()
        val box = ObjectBox.boxFor(GroupCommonRecord::class.java)
        val t = System.currentTimeMillis() - 600_000
        fun stored(vipId: String, vararg programs: Int) =
            GroupCommonRecord(EmsDeviceSimulator.SINGLE_NAME, "1.0.3", vipId).apply {
                startMills = t
                saveMills = t + 90_000
                programs.forEachIndexed { i, program ->
                    records.add(TrainRecordBean().apply {
                        trainingProgram = program
                        muscle7 = 30 + i
                        pointTimeUnix = t + i * 30_000
                    })
                }
                box.put(this)
            }
        val first = addMember("张三")
        stored(first, 1, 2)
        stored(addMember("李四"), 2)
        // The server refuses a record of a member it doesn't know: that one stays stored.
        val refused = stored("no-such-member", 1)
        // A record without segments is not sent and stays stored.
        val empty = stored(first)

        runWork(CommitTrainRecordWork::class.java)

        assertEquals(listOf(refused.id, empty.id), box.all.map { it.id })
        val sent = runBlocking { getApiService().employeeUserTrains(0) }.data.result!!
        assertEquals(listOf("张三", "李四").sorted(), sent.map { it.userName!! }.sorted())
        assertEquals(listOf("自由训练", "自由训练"), sent.map { it.trainName })
    }

    /** Free training for a new member on the connected single-channel device, as BaseFreeTrainingAct wires it. */
    private fun freeTrainingOnTheSingleChannelDevice(member: String): FreeTrainOneViewModel {
        login()
        runWork(GetConfigWork::class.java)
        val ems = BaseEmsViewModel()
        ems.beginToConnect(scanDevices().first { it.name == EmsDeviceSimulator.SINGLE_NAME })
        idleFor(5_000)
        assertTrue(ems.isConnected)

        val vm = FreeTrainOneViewModel(ems)
        // What BaseFreeTrainingAct wires between the device link and its view model
        ems.uiSendComplete.observeForever { vm.sendStrengthCallBack(it) }
        ems.uiReceiverStatus.observeForever { vm.parseReceiveData(it.macCtrl, it.data, it.emsVersion) }
        vm.onInit(Intent().putExtra("vip_id", addMember(member)))
        idleFor(1_000)
        return vm
    }

    // Start, strength, stop on the simulated single-channel device, the running record saved
    @Test
    fun freeTrainingOnTheSingleChannelDeviceUploadsItsRecord() {
        val vm = freeTrainingOnTheSingleChannelDevice("王五")
        val device = EmsDeviceSimulator.get(EmsDeviceSimulator.SINGLE_MAC)!!

        vm.onUpdateStrength(20)
        idleFor(2_000)
        assertTrue(device.isRunning)
        assertEquals(20, device.getStrength(6))
        assertEquals(1, device.program)

        // Leaving the screen keeps the running record
        vm.saveRecordToDb()
        assertEquals(1, GroupCommonRecord.getRecords().size)

        vm.sendEndOrder()
        idleFor(2_000)
        idleUntil { vm.uiTrainRecordStatus.value != null }
        assertEquals(EmsDeviceSimulator.STATUS_STOP, device.status)
        assertEquals("自由训练", vm.uiTrainRecordStatus.value!!.trainName)
        assertEquals(20, vm.uiTrainRecordStatus.value!!.maxStrength)
    }

    // An upload that fails keeps the session for CommitTrainRecordWork
    @Test
    fun freeTrainingKeepsItsRecordWhenTheUploadFails() {
        val vm = freeTrainingOnTheSingleChannelDevice("孙七")
        vm.onUpdateStrength(20)
        idleFor(2_000)
        BackendServer.stop()

        vm.sendEndOrder()
        idleFor(2_000)
        assertTrue(idleUntil { vm.uiFinishStatus.value == true })
        assertEquals(EmsDeviceSimulator.STATUS_STOP, EmsDeviceSimulator.get(EmsDeviceSimulator.SINGLE_MAC)!!.status)
        assertEquals(listOf(20), GroupCommonRecord.getRecords().flatMap { it.records }.map { it.muscle7 }.distinct())
    }

    /** A two-action course (two groups of a counted squat, then a timed plank) for a new member on the connected single-channel device. */
    private fun courseOnTheSingleChannelDevice(member: String): CourseTrainOneViewModel {
        login()
        val ems = BaseEmsViewModel()
        ems.beginToConnect(scanDevices().first { it.name == EmsDeviceSimulator.SINGLE_NAME })
        idleFor(5_000)
        // As the course screens leave them: a pulse program picked for each action
        val program = MomentModelConfig(1, 1, "力量训练", 85, 350, 2f, 1f, 0)
        val squat = MomentBean(id = 1, name = "深蹲", execType = MomentBean.TYPE_TIMES, execTypeValue = 2,
            configs = arrayListOf(program)).apply { planGroupNum = 2; updatePulseConfig(program) }
        val plank = MomentBean(id = 3, name = "平板支撑", execType = MomentBean.TYPE_TIME, execTypeValue = 10,
            configs = arrayListOf(program)).apply { updatePulseConfig(program) }

        val vm = CourseTrainOneViewModel(ems)
        // What BaseCourseTrainingAct wires between the device link and its view model
        ems.uiSendComplete.observeForever { vm.sendStrengthCallBack(it) }
        ems.uiReceiverStatus.observeForever { vm.parseReceiveData(it.macCtrl, it.data, it.emsVersion) }
        vm.onInit(Intent().putExtra("vip_id", addMember(member)).putExtra("name", "自选课程")
            .putParcelableArrayListExtra("list", arrayListOf(squat, plank)))
        return vm
    }

    // Group counting on the course timer, then the record sent to commitRecord
    @Test
    fun courseTrainingCountsGroupsAndUploadsItsRecord() {
        val vm = courseOnTheSingleChannelDevice("赵六")
        assertEquals("(1/2)", vm.uiActionProgress.get())
        assertEquals("1/2", vm.uiTextCourseProgress.get())

        vm.onClickControl()
        idleFor(1_000)
        val device = EmsDeviceSimulator.get(EmsDeviceSimulator.SINGLE_MAC)!!
        assertTrue(device.isRunning)
        assertEquals(1, device.program)
        // Two reps of 2 s pulse + 1 s pause make a group of 6 s; then the second group
        idleFor(6_000)
        assertEquals("(2/2)", vm.uiActionProgress.get())
        idleFor(6_000)
        assertEquals("2/2", vm.uiTextCourseProgress.get())
        assertEquals("平板支撑", vm.uiTextActionName.get())
        // The last action's 10 s end the course, which stops the device and uploads the record
        idleFor(12_000)
        idleUntil { vm.uiTrainRecordStatus.value != null }
        assertEquals(EmsDeviceSimulator.STATUS_STOP, device.status)
        val record = vm.uiTrainRecordStatus.value!!
        assertEquals("定制课程", record.trainName)
        assertEquals(listOf("深蹲", "平板支撑"), record.detail!!.map { it.movementName })
    }

    // A device of the same kind connected mid-course starts the course again from its first action
    @Test
    fun courseTrainingStartsAgainFromTheFirstActionOnReset() {
        val vm = courseOnTheSingleChannelDevice("周八")
        vm.onClickNext()
        assertEquals("2/2", vm.uiTextCourseProgress.get())

        vm.reset()
        assertEquals(listOf("1/2", "深蹲", "(1/2)"), listOf(vm.uiTextCourseProgress.get(), vm.uiTextActionName.get(), vm.uiActionProgress.get()))
        vm.onClickNext()
        assertEquals(listOf("2/2", "平板支撑"), listOf(vm.uiTextCourseProgress.get(), vm.uiTextActionName.get()))
    }

    // Free training on its screen: programs listed, end asked and cancelled, then ended into the record screen
    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    fun freeTrainingScreenEndsIntoItsRecord() {
        login()
        runWork(GetConfigWork::class.java)
        val ems = (RuntimeEnvironment.getApplication() as BaseApp).getAppViewModelProvider().get(BaseEmsViewModel::class.java)
        ems.beginToConnect(scanDevices().first { it.name == EmsDeviceSimulator.SINGLE_NAME })
        val device = EmsDeviceSimulator.get(EmsDeviceSimulator.SINGLE_MAC)!!
        // Once connected, the app queries the device four times a second apart: all sent before frames are counted
        val end = System.currentTimeMillis() + 10_000
        while (device.lastCommand != 6 && System.currentTimeMillis() < end) idleFor(100)
        assertEquals(6, device.lastCommand)
        idleFor(5_000)

        val activity = Robolectric.buildActivity(FreeTrainingOneAct::class.java,
            Intent().putExtra("vip_id", addMember("孙七")).putExtra("vip_name", "孙七")).setup().get()
        // The screen asks the backend for firmware info; an answer after the device's version may start another round of queries
        assertTrue(idleUntil { activity.mViewModel.emsRunUpdateInfoBean != null })
        idleFor(5_000)
        // The garment choice belongs to the multi-zone screen only
        assertEquals(View.GONE, activity.findViewById<View>(R.id.imageWear).visibility)
        assertEquals(
            EmsConfigBean.queryEmsConfigList(1).size,
            activity.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount
        )
        // The program chips stand on the dark screen itself, their text light as its other choices
        val chip = activity.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)
        assertNull(chip.background)
        val text = chip.findViewById<TextView>(R.id.tvModelName).textColors
        assertEquals(activity.getColor(R.color.text_light_secondary), text.defaultColor)
        assertEquals(activity.getColor(R.color.text_light), text.getColorForState(intArrayOf(android.R.attr.state_selected), 0))

        // What the strength wheel does: the first strength starts the device
        activity.mViewModel.onUpdateStrength(15)
        idleFor(2_000)
        assertTrue(device.isRunning)
        assertEquals(15, device.getStrength(6))

        // "+" held, let go and held again before the first hold's last repeat: one repeat at a time,
        // two steps in the first hold, three in the second (the last after it is let go)
        val add = activity.findViewById<View>(R.id.btnAdd)
        fun touch(action: Int) = add.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 0f, 0f, 0))
        touch(MotionEvent.ACTION_DOWN)
        idleFor(1_000)
        touch(MotionEvent.ACTION_UP)
        idleFor(100)
        // The button spaces presses by the wall clock, which idleFor does not move
        Thread.sleep(450)
        touch(MotionEvent.ACTION_DOWN)
        idleFor(850)
        touch(MotionEvent.ACTION_UP)
        idleFor(3_000)
        assertEquals(20, device.getStrength(6))

        // End, then "取消": nothing is sent
        val frames = device.framesReceived
        activity.findViewById<View>(R.id.txtEnd).performClick()
        var ask = ShadowDialog.getLatestDialog() as AlertDialog
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idleFor(2_000)
        assertTrue(device.isRunning)
        assertEquals("after command ${device.lastCommand}", frames, device.framesReceived)

        activity.findViewById<View>(R.id.txtEnd).performClick()
        ask = ShadowDialog.getLatestDialog() as AlertDialog
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleFor(2_000)
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(EmsDeviceSimulator.STATUS_STOP, device.status)
        val record = shadowOf(activity).nextStartedActivity
        assertEquals(TrainRecordFreeActivity::class.java.name, record.component!!.className)
    }

    // On a training screen an older firmware is offered the update; low battery blocks it
    @Test
    fun lowBatteryBlocksTheOfferedFirmwareUpdate() {
        login()
        EmsDeviceSimulator.setBatteryLevel(30)
        val ems = (RuntimeEnvironment.getApplication() as BaseApp).getAppViewModelProvider().get(BaseEmsViewModel::class.java)
        ems.beginToConnect(scanDevices().first { it.name == EmsDeviceSimulator.SINGLE_NAME })
        idleFor(5_000)

        val activity = Robolectric.buildActivity(FreeTrainingOneAct::class.java,
            Intent().putExtra("vip_id", addMember("周八"))).setup().get()
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end && (ShadowDialog.getLatestDialog() as? AlertDialog)
                ?.findViewById<TextView>(android.R.id.message)?.text?.toString() != "单通道设备固件：修复电量显示") {
            idleFor(200)
            Thread.sleep(5)
        }
        val offer = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("单通道设备固件：修复电量显示", offer.findViewById<TextView>(android.R.id.message)!!.text.toString())
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleFor(500)
        val tip = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.nano_power_low), tip.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertFalse(EmsDeviceSimulator.get(EmsDeviceSimulator.SINGLE_MAC)!!.isUpgrading)
    }

    // Rule: the 43-byte parameter block every control frame carries
    @Test
    fun controlFrameCarriesTheProgramAndStrengths() {
        val config = EmsConfigBean().apply {
            trainingProgram = 2; trainingTime = 1200; pulseInterval = 40; pulsePause = 15
            pulseIncrement = 1; pulseWidth = 355; pulseFrequency = 85
        }
        val mces = ByteArray(30).also { EmsControlUtils.resetMce(it, 18, 1, 42) }
        val block = EmsControlUtils.getCommonByteArray(config, mces)
        assertEquals(43, block.size)
        assertEquals(listOf(0, 0x16, 1, 2, 4, 176), block.take(6).map { it.toInt() and 0xFF })
        assertEquals(listOf(40, 15, 1, 35, 85), block.slice(8..12).map { it.toInt() and 0xFF })
        assertEquals(listOf(1, 42, 0), block.slice(31..33).map { it.toInt() })
        config.pow = 90
        assertEquals(90, EmsControlUtils.getCommonByteArray(config, mces)[2].toInt())
        assertTrue(EmsControlUtils.isRunning(3))
        assertFalse(EmsControlUtils.isRunning(4))
    }

    // The device's version is compared with the server's
    @Test
    fun olderFirmwareIsOfferedTheServerVersion() {
        login()
        val ems = BaseEmsViewModel()
        ems.beginToConnect(scanDevices().first { it.name == EmsDeviceSimulator.SINGLE_NAME })
        idleFor(5_000)
        val vm = FreeTrainOneViewModel(ems)
        vm.onInit(Intent())
        idleUntil { vm.emsRunUpdateInfoBean != null }
        assertEquals("3.0.2", vm.emsRunUpdateInfoBean!!.versionCode)

        vm.parseReceiveData(4, null, "3.0.2")
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(vm.updateState.value)

        val newer = FreeTrainOneViewModel(ems)
        newer.onInit(Intent())
        idleUntil { newer.emsRunUpdateInfoBean != null }
        newer.parseReceiveData(4, null, "3.0.10")
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(newer.updateState.value)

        val older = FreeTrainOneViewModel(ems)
        older.onInit(Intent())
        idleUntil { older.emsRunUpdateInfoBean != null }
        older.parseReceiveData(4, null, "1.0.3")
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(older.updateState.value)
        assertEquals("3.0.2", older.updateState.value!!.versionCode)
    }
}
