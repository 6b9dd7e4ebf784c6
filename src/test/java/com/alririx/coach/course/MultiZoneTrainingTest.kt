package com.alririx.coach.course

import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.alririx.coach.R
import com.alririx.coach.addMember
import com.alririx.coach.data.model.bean.CourseTrainRecordBean
import com.alririx.coach.data.model.bean.EmsConfigBean
import com.alririx.coach.data.model.bean.GroupCommonRecord
import com.alririx.coach.data.model.bean.MomentBean
import com.alririx.coach.data.model.bean.MomentModelConfig
import com.alririx.coach.db.ObjectBox
import com.alririx.coach.idleFor
import com.alririx.coach.idleUntil
import com.alririx.coach.scanDevices
import com.alririx.coach.ui.activity.course.CourseTrainOneAct
import com.alririx.coach.ui.activity.course.CourseTrainThreeAct
import com.alririx.coach.ui.activity.course.FreeThreeSelectDeviceActivity
import com.alririx.coach.ui.activity.course.FreeTrainingThreeAct
import com.alririx.coach.ui.activity.course.TrainRecordActivity
import com.alririx.coach.ui.activity.course.TrainRecordFreeActivity
import com.alririx.coach.ui.fragment.ScanDialogFragment
import com.alririx.coach.ui.fragment.course.ActionPointsDialogFragment
import com.alririx.coach.ui.fragment.course.TrainRestDialogFragment
import com.alririx.coach.ui.viewmodel.FreeTrainThreeViewModel
import com.alririx.coach.ui.widget.strength.StrengthGroupWeight
import com.alririx.coach.ui.widget.strength.StrengthScaleGroupWeight
import com.alririx.coach.ui.work.GetConfigWork
import com.alririx.coach.utils.EmsControlUtils
import com.alririx.common.model.api.ApiConfig
import com.alririx.common.model.bean.BlePhyEmsParamBean
import com.alririx.common.utils.CommonSpUtils
import com.alririx.common.utils.EmsUtils
import com.alririx.common.viewmodel.BaseEmsViewModel
import com.alririx.mvvmcore.base.BaseApp
import com.alririx.stub.backend.BackendServer
import com.clj.fastble.sim.EmsDeviceSimulator
import com.contrarywind.view.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Course and free training on the screens, mostly on the multi-zone device, against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class MultiZoneTrainingTest {

    @Before
    fun pointAppAtStandIns() {
        ApiConfig.baseUrl = BackendServer.start(0).baseUrl
        CommonSpUtils.loginOut()
        EmsDeviceSimulator.reset()
        ObjectBox.cleanHelper()
    }

    private fun login() {
        com.alririx.coach.login()
        ObjectBox.cleanHelper()
    }

    private fun cacheConfigs() {
        val context = RuntimeEnvironment.getApplication()
        val workManager = try {
            WorkManager.getInstance(context)
        } catch (e: IllegalStateException) {
            WorkManager.initialize(context, Configuration.Builder().build())
            WorkManager.getInstance(context)
        }
        val request = OneTimeWorkRequest.Builder(GetConfigWork::class.java).build()
        workManager.enqueue(request)
        idleUntil { workManager.getWorkInfoById(request.id).get()?.state?.isFinished == true }
    }

    private fun appEms() = (RuntimeEnvironment.getApplication() as BaseApp).getAppViewModelProvider().get(BaseEmsViewModel::class.java)

    /** Connects the app's device link to the simulated device of that name, as the scan dialog does. */
    private fun connect(name: String): EmsDeviceSimulator {
        val found = scanDevices()
        val device = found.first { it.name == name }
        appEms().beginToConnect(device)
        idleFor(5_000)
        return EmsDeviceSimulator.get(device.address)!!
    }

    private fun courseActions(): ArrayList<MomentBean> {
        val strength = MomentModelConfig(1, 1, "力量训练", 85, 350, 2f, 1f, 0)
        val relax = MomentModelConfig(2, 2, "有氧燃脂", 20, 300, 1f, 0f, 0)
        val video = ApiConfig.baseUrl + "files/none.mp4"
        // Two reps of 2 s pulse + 1 s pause, then 5 s of rest
        val squat = MomentBean(id = 1, name = "深蹲", video = video, stepEditor = "<p>膝盖不超过脚尖</p>",
            execType = MomentBean.TYPE_TIMES, execTypeValue = 2, restTime = 5, configs = arrayListOf(strength))
            .apply { updatePulseConfig(strength) }
        val plank = MomentBean(id = 3, name = "平板支撑", video = video, execType = MomentBean.TYPE_TIME,
            execTypeValue = 20, configs = arrayListOf(relax)).apply { updatePulseConfig(relax) }
        return arrayListOf(squat, plank)
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Lays the window out at a phone's size, so the pager creates its pages and lists bind their rows. */
    private fun layOut(activity: Activity) {
        val root = activity.window.decorView
        repeat(2) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 2200)
            if (it == 0) idleFor(200)
        }
    }

    private fun latestAlert() = ShadowDialog.getLatestDialog() as AlertDialog

    // Course training on its screen, single-channel device
    @Test
    fun courseTrainingScreenRunsTheCourseIntoItsRecord() {
        login()
        val device = connect(EmsDeviceSimulator.SINGLE_NAME)
        val activity = Robolectric.buildActivity(CourseTrainOneAct::class.java, Intent()
            .putExtra("vip_id", addMember("钱九")).putExtra("name", "自选课程")
            .putParcelableArrayListExtra("list", courseActions())).setup().get()
        idleFor(1_500)
        assertEquals("深蹲", activity.text(R.id.tvActionName))

        // Pause/continue button starts; the strength wheel sets channel 7
        activity.findViewById<View>(R.id.imagePause).performClick()
        idleFor(500)
        assertTrue(device.isRunning)
        assertEquals(1, device.program)
        activity.findViewById<StrengthGroupWeight>(R.id.viewGroupStrength).mListener!!.onUpdateStrength(20)
        idleFor(500)
        assertEquals(20, device.getStrength(6))

        // One more rep, then one less
        activity.findViewById<View>(R.id.imageAdd).performClick()
        idleFor(100)
        assertEquals("1/3", activity.text(R.id.tvActionProgress))
        activity.findViewById<View>(R.id.imageSub).performClick()
        idleFor(100)
        assertEquals("1/2", activity.text(R.id.tvActionProgress))

        // Next action sends its program; previous comes back
        activity.findViewById<View>(R.id.tvNext).performClick()
        idleFor(500)
        assertEquals("平板支撑", activity.text(R.id.tvActionName))
        assertEquals(2, device.program)
        activity.findViewById<View>(R.id.tvLast).performClick()
        idleFor(500)
        assertEquals("深蹲", activity.text(R.id.tvActionName))
        assertEquals(1, device.program)

        // Key points show the action's step text
        activity.findViewById<View>(R.id.txtEnd).performClick()
        idleFor(200)
        val points = activity.supportFragmentManager.fragments.filterIsInstance<ActionPointsDialogFragment>().single()
        assertEquals("膝盖不超过脚尖", points.requireView().findViewById<TextView>(R.id.tvDes).text.toString().trim())
        points.dismiss()

        // Pause shows stop; continue again
        Thread.sleep(510)
        activity.findViewById<View>(R.id.imagePause).performClick()
        idleFor(500)
        assertEquals(EmsDeviceSimulator.STATUS_PAUSE, device.status)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.imageStop).visibility)
        Thread.sleep(510)
        activity.findViewById<View>(R.id.imagePause).performClick()
        idleFor(500)
        assertEquals(EmsDeviceSimulator.STATUS_CONTINUE, device.status)

        // The squat's two reps end in a rest, which pauses the device; skipping it moves on
        idleFor(6_500)
        val rest = activity.supportFragmentManager.fragments.filterIsInstance<TrainRestDialogFragment>().single()
        assertEquals(EmsDeviceSimulator.STATUS_PAUSE, device.status)
        rest.requireView().findViewById<View>(R.id.tvSkip).performClick()
        idleFor(500)
        assertEquals("平板支撑", activity.text(R.id.tvActionName))
        assertTrue(device.isRunning)

        // Stop (shown while paused) ends without asking: the record goes up and its screen opens
        Thread.sleep(510)
        activity.findViewById<View>(R.id.imagePause).performClick()
        idleFor(500)
        activity.findViewById<View>(R.id.imageStop).performClick()
        idleFor(1_000)
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(EmsDeviceSimulator.STATUS_STOP, device.status)
        val record = shadowOf(activity).nextStartedActivity
        assertEquals(TrainRecordActivity::class.java.name, record.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(listOf("深蹲", "平板支撑"),
            record.getParcelableExtra<CourseTrainRecordBean>("CourseTrainRecordBean")!!.detail!!.map { it.movementName })
    }

    // Zones on the multi-zone device, then a single-channel device takes the course to the other screen
    @Test
    fun multiZoneCourseTrainingDrivesZonesAndSwitchesScreens() {
        login()
        val device = connect(EmsDeviceSimulator.MULTI_NAME)
        val actions = courseActions()
        val activity = Robolectric.buildActivity(CourseTrainThreeAct::class.java, Intent()
            .putExtra("vip_id", addMember("郑十")).putExtra("name", "自选课程")
            .putParcelableArrayListExtra("list", actions)).setup().get()
        idleFor(1_500)
        assertEquals(listOf("臀部", "腿部前侧", "腿部后侧"), listOf(R.id.tvLabel1, R.id.tvLabel2, R.id.tvLabel3).map { activity.text(it) })

        // The scale wheel raises every selected zone; the first change starts the device
        val scale = activity.findViewById<StrengthScaleGroupWeight>(R.id.scaleView)
        scale.mListener!!.onUpdateStrengthDiff(10)
        idleFor(500)
        assertTrue(device.isRunning)
        assertEquals(listOf(10, 10, 10), listOf(7, 8, 9).map { device.getStrength(it) })
        // A zone toggled off by its label keeps its strength
        activity.findViewById<View>(R.id.tvLabel2).performClick()
        idleFor(200)
        assertFalse(activity.findViewById<View>(R.id.tvLabel2).isSelected)
        scale.mListener!!.onUpdateStrengthDiff(5)
        idleFor(500)
        assertEquals(listOf(15, 10, 15), listOf(7, 8, 9).map { device.getStrength(it) })
        assertEquals("15", activity.text(R.id.tvStrength1))

        // Power icon → scan → the single-channel device, confirmed: the course goes to the one-channel screen
        activity.findViewById<View>(R.id.imagePow).performClick()
        idleFor(11_000)
        val scan = activity.supportFragmentManager.fragments.filterIsInstance<ScanDialogFragment>().single()
        val list = scan.requireView().findViewById<ListView>(R.id.listDevice)
        val i = (0 until list.adapter.count).first { (list.adapter.getItem(it) as BluetoothDevice).name == EmsDeviceSimulator.SINGLE_NAME }
        list.adapter.getView(i, null, list).performClick()
        idleFor(500)
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleFor(5_000)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CourseTrainOneAct::class.java.name, next.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(listOf(1L, 3L), next.getParcelableArrayListExtra<MomentBean>("list")!!.map { it.id })
        assertTrue(activity.isFinishing)
    }

    // The garment picked in the device list sets the zones and their labels
    @Test
    fun garmentTypeSetsTheZoneLabels() {
        login()
        connect(EmsDeviceSimulator.MULTI_NAME)
        val activity = Robolectric.buildActivity(FreeTrainingThreeAct::class.java,
            Intent().putExtra("vip_id", addMember("吴一"))).setup().get()
        idleFor(1_500)
        layOut(activity)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.group3).visibility)

        activity.findViewById<View>(R.id.imageWear).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(FreeThreeSelectDeviceActivity::class.java.name, pick.intent.component!!.className)
        val select = Robolectric.buildActivity(FreeThreeSelectDeviceActivity::class.java, pick.intent).setup().get()
        idleFor(500)
        val rows = select.findViewById<RecyclerView>(R.id.recyclerView)
        rows.measure(0, 0); rows.layout(0, 0, 1080, 4000)
        // Four garments (plus the empty footer); the third is the red waist/abdomen belt
        assertEquals(listOf(31, 32, 33, 34).size + 1, rows.adapter!!.itemCount)
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertTrue(select.isFinishing)
        assertEquals(33, shadowOf(select).resultIntent.getIntExtra("device_type", 0))

        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(select).resultIntent)
        idleFor(500)
        layOut(activity)
        assertEquals(listOf("后腰", "前腹"), listOf(R.id.tvLabel1, R.id.tvLabel2).map { activity.text(it) })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.group3).visibility)

        // With both of its zones off, a strength change asks for a zone first
        activity.findViewById<View>(R.id.tvLabel1).performClick()
        activity.findViewById<View>(R.id.tvLabel2).performClick()
        activity.findViewById<StrengthScaleGroupWeight>(R.id.scaleView).mListener!!.onUpdateStrengthDiff(1)
        idleFor(500)
        assertEquals(activity.getString(R.string.tip_please_select_location), ShadowToast.getTextOfLatestToast())
    }

    // Free training on the multi-zone device, its record saved while running and removed once uploaded
    @Test
    fun multiZoneFreeTrainingEndsIntoItsRecordAndDropsTheStoredCopy() {
        login()
        cacheConfigs()
        val device = connect(EmsDeviceSimulator.MULTI_NAME)
        val controller = Robolectric.buildActivity(FreeTrainingThreeAct::class.java,
            Intent().putExtra("vip_id", addMember("冯二")).putExtra("vip_name", "冯二")).setup()
        val activity = controller.get()
        idleFor(1_500)
        layOut(activity)

        // The multi-zone programs from the cache; picking the second one
        val programs = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(EmsConfigBean.queryEmsConfigList(12).map { it.name }, (0 until programs.adapter!!.itemCount)
            .map { programs.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvModelName).text.toString() })
        programs.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tvModelName).performClick()

        // Strength per zone: zone 3 off, then +8 on the others starts the device
        activity.findViewById<View>(R.id.tvLabel3).performClick()
        activity.findViewById<StrengthScaleGroupWeight>(R.id.scaleView).mListener!!.onUpdateStrengthDiff(8)
        idleFor(500)
        assertTrue(device.isRunning)
        assertEquals(3, device.program)
        assertEquals(listOf(8, 8, 0), listOf(7, 8, 9).map { device.getStrength(it) })

        // Pulse duration and interval from the wheels: 3.0 s on, 1.5 s off (adjust mode)
        activity.findViewById<View>(R.id.tvPulseDuration).performClick()
        idleFor(200)
        val pop = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        pop.findViewById<WheelView>(R.id.wheelPulseDuration).currentItem = 4
        pop.findViewById<WheelView>(R.id.wheelPulseInterval).currentItem = 3
        pop.findViewById<View>(R.id.btnSure).performClick()
        idleFor(500)
        var report = appEms().uiReceiverStatus.value!!.data!!
        assertEquals(30 to 15, report.intr to report.pas)
        // Continuous mode: no pause between pulses
        activity.findViewById<View>(R.id.tvContinued).performClick()
        idleFor(500)
        report = appEms().uiReceiverStatus.value!!.data!!
        assertEquals(30 to 0, report.intr to report.pas)

        // Leaving the screen keeps the running record; coming back and ending removes it
        controller.pause().stop()
        assertEquals(1, GroupCommonRecord.getRecords().size)
        controller.restart().resume()
        activity.findViewById<View>(R.id.txtEnd).performClick()
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleFor(1_000)
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(EmsDeviceSimulator.STATUS_STOP, device.status)
        val record = shadowOf(activity).nextStartedActivity
        assertEquals(TrainRecordFreeActivity::class.java.name, record.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(8, record.getParcelableExtra<CourseTrainRecordBean>("CourseTrainRecordBean")!!.maxStrength)
        assertEquals(0, GroupCommonRecord.getRecords().size)
    }

    // Rule: which zones each garment's frame carries (mce, strength at channels 8–10)
    @Test
    fun multiZoneFramesFollowTheGarmentAndTheSelectedZones() {
        val vm = FreeTrainThreeViewModel(BaseEmsViewModel())
        vm.onInit(Intent())
        fun zones(): List<Int> {
            val block = EmsControlUtils.getCommonByteArray(EmsConfigBean(), vm.getStrengthArray())
            return block.slice(34..42).map { it.toInt() }
        }
        vm.updateStrength(20)
        assertEquals(listOf(1, 20, 0, 3, 20, 0, 2, 20, 0), zones())
        vm.onClickLabel(2, false)
        assertEquals(listOf(1, 20, 0, 0, 20, 0, 2, 20, 0), zones())
        // Upgraded belt: two zones on channels 8 and 9; the third slot is fixed on at 0
        vm.updateProductType(32)
        vm.updateStrength(30)
        assertEquals(listOf(1, 30, 0, 3, 30, 0, 2, 0, 0), zones())
        // Red waist belt: its two zones are channels 9 and 10
        vm.updateProductType(33)
        vm.onClickLabel(1, false)
        vm.updateStrength(25)
        assertEquals(listOf(1, 0, 0, 0, 0, 0, 2, 25, 0), zones())
        // Classic belt: one zone, channel 10, raised even with its label off
        vm.updateProductType(31)
        vm.onClickLabel(1, false)
        vm.updateStrength(40)
        assertEquals(listOf(1, 0, 0, 3, 0, 0, 0, 40, 0), zones())
        // Nothing selected: no change, a tip instead
        vm.updateProductType(34)
        listOf(1, 2, 3).forEach { vm.onClickLabel(it, false) }
        vm.updateStrength(10)
        assertEquals(listOf(0, 0, 0, 0, 0, 0, 0, 0, 0), zones())
    }

    // Rule: a multi-zone device's running report restores garment, zones and strengths
    @Test
    fun runningReportRestoresTheZones() {
        val vm = FreeTrainThreeViewModel(BaseEmsViewModel())
        vm.onInit(Intent())
        // Device report: tid 33, program 1, channel 9 off at 12, channel 10 on at 30
        val params = ByteArray(43).apply {
            this[1] = 33; this[2] = 85; this[3] = 1; this[7] = 42
            this[37] = 0; this[38] = 12; this[40] = 2; this[41] = 30; this[42] = 1
        }
        val frame = EmsUtils.getPhyLayerByteArray("1.0.3", 3, params, 9)
        val bean = BlePhyEmsParamBean.parseReceiverData(frame, frame.size)!!
        vm.parseReceiveData(bean.macCtrl, bean.data, bean.emsVersion)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("后腰", "前腹", ""), listOf(vm.uiLabelName1, vm.uiLabelName2, vm.uiLabelName3).map { it.value })
        assertEquals(listOf(false, true), listOf(vm.uiLabel1.value, vm.uiLabel2.value))
        assertEquals(listOf(12, 30), listOf(vm.uiStrength1.value, vm.uiStrength2.value))
        assertEquals(View.GONE, vm.uiGroupVisible3.get())
        assertEquals(4, vm.uiDevicePowLevel.value)
    }
}
