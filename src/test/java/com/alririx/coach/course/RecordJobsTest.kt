/*
 * Robolectric tests that upload training records through the API service and then check the
 * screens that show them, plus one that runs a planned course on a simulated device. Records are
 * built in the helper functions, committed with `commitRecord` or `commitFreeRecord`, and the
 * returned bean is what each screen receives under the "CourseTrainRecordBean" extra. The tests
 * drive views directly and poll with `idleUntil`, because screen data arrives asynchronously. The
 * third test links `BaseEmsViewModel`'s LiveData into `CourseTrainOneViewModel`, so device replies
 * reach the course logic. Each test calls `login()` itself after `setUp` has reset everything.
 */
package com.alririx.coach.course

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.alririx.coach.R
import com.alririx.coach.scanDevices
import com.alririx.coach.startBackendLoggedOut
import com.alririx.coach.addMember
import com.alririx.coach.data.model.api.getApiService
import com.alririx.coach.data.model.bean.ActionTrainRecordBean
import com.alririx.coach.data.model.bean.CourseTrainRecordBean
import com.alririx.coach.data.model.bean.GroupCommonRecord
import com.alririx.coach.data.model.bean.GroupCourseRecord
import com.alririx.coach.data.model.bean.MomentBean
import com.alririx.coach.data.model.bean.MomentModelConfig
import com.alririx.coach.data.model.bean.TrainCourseRecordBean
import com.alririx.coach.data.model.bean.TrainRecordBean
import com.alririx.coach.db.ObjectBox
import com.alririx.coach.idleFor
import com.alririx.coach.idleUntil
import com.alririx.coach.login
import com.alririx.coach.ui.activity.MainActivity
import com.alririx.coach.ui.activity.course.TrainRecordActivity
import com.alririx.coach.ui.activity.course.TrainRecordFreeActivity
import com.alririx.coach.ui.fragment.user.LoginActivity
import com.alririx.coach.ui.viewmodel.CourseTrainOneViewModel
import com.alririx.coach.ui.widget.index.IndexLayout
import com.alririx.coach.views
import com.alririx.common.viewmodel.BaseEmsViewModel
import com.clj.fastble.sim.EmsDeviceSimulator
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The record screens after a training, a member's records, and the course record's rules. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class RecordJobsTest {

    @Before
    fun setUp() {
        // Every test starts logged out, with the simulator reset and ObjectBox cleared, so
        // members, records and connections from an earlier test cannot leak into the next.
        startBackendLoggedOut()
        EmsDeviceSimulator.reset()
        ObjectBox.cleanHelper()
    }

    /**
     * Wraps a serialised record as an application/json request body for the commit endpoints.
     */
    private fun json(s: String) = s.toRequestBody("application/json".toMediaType())

    /** A course training of two movements, built the way the course screens build it. */
    private fun courseRecord(vipId: String, at: Long): CourseTrainRecordBean = runBlocking {
        // Movement `i` starts at `at + i * 60_000`, so the two movements are one minute apart;
        // each has one info row of its own program.
        val record = GroupCourseRecord(EmsDeviceSimulator.SINGLE_NAME, "1.0.3", vipId).apply {
            movement_data = listOf(1L to 1, 3L to 3).mapIndexed { i, (movement, program) ->
                ActionTrainRecordBean(movement, program, at + i * 60_000).apply {
                    info.add(TrainCourseRecordBean().apply { trainingProgram = program; muscle7 = 30; pointTimeUnix = at + i * 60_000; minorRunTimes = 60f })
                }
            }
        }
        // Serialises with `GroupCourseRecord`'s own Gson setup and returns the response's `data`,
        // the record bean the screens are later opened with.
        getApiService().commitRecord(json(GroupCourseRecord.getGsonUtils().toJson(record))).data
    }

    /** A free training that ran two programs, built the way the free-training screens build it. */
    private fun freeRecord(vipId: String, at: Long): CourseTrainRecordBean = runBlocking {
        val record = GroupCommonRecord(EmsDeviceSimulator.SINGLE_NAME, "1.0.3", vipId).apply {
            // Programs 1 and 2 run one minute apart, each with one row of intensity 25 and 60 run
            // units.
            info = listOf(1, 2).mapIndexed { i, program ->
                TrainRecordBean().apply { trainingProgram = program; muscle7 = 25; pointTimeUnix = at + i * 60_000; minorRunTimes = 60f }
            }
        }
        getApiService().commitFreeRecord(json(GroupCommonRecord.getGsonUtils().toJson(record))).data
    }

    /**
     * Collects the text of every view under `root` with this id, in the order `views` yields them;
     * the cast throws if any match is not a `TextView`.
     */
    private fun text(root: View, id: Int) = views(root) { it.id == id }.map { (it as TextView).text.toString() }

    /**
     * Forces an exact 1080×6000 measure and layout so the `RecyclerView` binds its rows
     * immediately; at this height every row in these tests becomes a child, so `childCount` equals
     * the row count. It is re-run inside polls because adapter data can arrive later.
     */
    private fun layout(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        return list
    }

    // The screens opened with the record the upload returned; share sends its address
    @Test
    fun finishedTrainingRecordScreensListTheRecordAndShareIt() {
        login()
        val vip = addMember("张三")
        // The records are dated one hour in the past.
        val t = System.currentTimeMillis() - 3_600_000
        val course = courseRecord(vip, t)
        val free = freeRecord(vip, t)

        fun open(screen: Class<out FragmentActivity>, record: CourseTrainRecordBean): FragmentActivity {
            val activity = Robolectric.buildActivity(screen, Intent().putExtra("CourseTrainRecordBean", record)).setup().get()
            val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
            // Polls, re-laying out the list each time, until it has three children, which shows
            // the record's data has been bound.
            assertTrue(idleUntil { layout(list).childCount == 3 })
            activity.findViewById<View>(R.id.tvShare).performClick()
            // The share click must start an `ACTION_CHOOSER` whose wrapped intent carries
            // `record.shareUrl` as `EXTRA_TEXT`.
            val chooser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            @Suppress("DEPRECATION")
            assertEquals(record.shareUrl, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
            return activity
        }
        val courseScreen = open(TrainRecordActivity::class.java, course)
        assertEquals(listOf("定制课程"), text(courseScreen.window.decorView, R.id.tvTime))
        assertEquals(listOf("深蹲", "平板支撑"), text(courseScreen.window.decorView, R.id.tvActionName))
        val freeScreen = open(TrainRecordFreeActivity::class.java, free)
        assertEquals(listOf("自由训练"), text(freeScreen.window.decorView, R.id.tvTime))
        assertEquals(listOf("力量训练", "有氧燃脂"), text(freeScreen.window.decorView, R.id.tvModelName))
    }

    // The member home's "更多" lists that member's records; each row opens its own record screen
    @Test
    fun membersRecordsAreListedAndEachOpensItsDetail() {
        login()
        val zhang = addMember("张三")
        val t = System.currentTimeMillis() - 3_600_000
        courseRecord(zhang, t)
        // The free record is ten minutes newer than the course record, which fixes the
        // newest-first order checked below.
        freeRecord(zhang, t + 600_000)
        // A record for a second member; it must not appear in the first member's list.
        freeRecord(addMember("李四"), t)
        val launcher = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // `login()` already ran, so `MainActivity` is started with the intent `LoginActivity`
        // launched.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment).navController
        main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.tabVip
        lateinit var members: RecyclerView
        // Polls for the visible `IndexLayout`, lays out its list and waits for two rows, one for
        // each member added.
        assertTrue(idleUntil {
            views(main.window.decorView) { it is IndexLayout && it.isShown }.firstOrNull()
                ?.let { (it as IndexLayout).recyclerView }?.also { members = it }?.let { layout(it).childCount == 2 } == true
        })
        (0 until members.childCount).map { members.getChildAt(it) }
            .first { v -> views(v) { it is TextView && it.text.toString() == "张三" }.isNotEmpty() }.performClick()
        assertTrue(idleUntil { nav.currentDestination?.id == R.id.vipDetailFragment })
        lateinit var more: View
        assertTrue(idleUntil {
            // Lays out the member detail's list so its rows exist. It then finds `tvTrainTime`,
            // walks up the parents to the view directly inside a `RecyclerView` (that row) and
            // takes its `tvToMore`.
            main.findViewById<RecyclerView>(R.id.recyclerView)?.let { layout(it) }
            views(main.window.decorView) { it.id == R.id.tvTrainTime }.firstOrNull()
                ?.let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.parent is RecyclerView } }
                ?.findViewById<View>(R.id.tvToMore)?.also { more = it } != null
        })
        more.performClick()
        assertTrue(idleUntil { nav.currentDestination?.id == R.id.trainRecordFragment })

        lateinit var list: RecyclerView
        // Waits until the record list shows two names: the first member's course and free records.
        assertTrue(idleUntil {
            main.findViewById<RecyclerView>(R.id.recyclerView)?.also { list = it }
                ?.let { text(layout(it), R.id.tvVipName).size == 2 } == true
        })
        // Newest first, named by training; 李四's record is not here
        assertEquals(listOf("自由训练", "定制课程"), text(list, R.id.tvVipName))
        // Each row is clicked on a fresh layout. `peekNextStartedActivity` waits for the launch,
        // and `nextStartedActivity` consumes it so the next iteration waits for its own launch.
        val opened = (0 until 2).map { i ->
            layout(list).getChildAt(i).performClick()
            assertTrue(idleUntil { shadowOf(main).peekNextStartedActivity() != null })
            shadowOf(main).nextStartedActivity
        }
        // The free record is listed first, so it opens the free screen and the course record opens
        // the course screen.
        assertEquals(listOf(TrainRecordFreeActivity::class.java.name, TrainRecordActivity::class.java.name), opened.map { it.component!!.className })
        @Suppress("DEPRECATION")
        assertEquals(listOf("自由训练", "定制课程"), opened.map { it.getParcelableExtra<CourseTrainRecordBean>("CourseTrainRecordBean")!!.trainName })
    }

    // Rules: rest between actions pauses the device; the plan course's record carries its plan and course
    @Test
    fun planCourseRestsBetweenActionsAndItsRecordMarksThePlanCourseDone() {
        login()
        val vip = addMember("王五")
        // Scans, connects the single-channel simulated device and idles five seconds so the
        // connection completes before training.
        val found = scanDevices()
        val ems = BaseEmsViewModel()
        ems.beginToConnect(found.first { it.name == EmsDeviceSimulator.SINGLE_NAME })
        idleFor(5_000)
        val device = EmsDeviceSimulator.get(EmsDeviceSimulator.SINGLE_MAC)!!
        val program = MomentModelConfig(3, 3, "放松", 100, 250, 1f, 0f, 1)
        // Builds an action of 10 time units with the given rest and one pulse config; the two
        // actions rest 30 and 0.
        fun timed(id: Long, name: String, rest: Int) = MomentBean(id = id, name = name, execType = MomentBean.TYPE_TIME,
            execTypeValue = 10, restTime = rest, configs = arrayListOf(program)).apply { updatePulseConfig(program) }

        val vm = CourseTrainOneViewModel(ems)
        // Without these two forwarders the course model never sees send completions or device
        // replies, so it could not pause, resume or finish.
        ems.uiSendComplete.observeForever { vm.sendStrengthCallBack(it) }
        ems.uiReceiverStatus.observeForever { vm.parseReceiveData(it.macCtrl, it.data, it.emsVersion) }
        // As course 102 of plan 201 is started from the plan, through its action list into training
        vm.onInit(Intent().putExtra("vip_id", vip).putExtra("plan_id", 201L).putExtra("course_id", 102L)
            .putExtra("name", "核心强化").putParcelableArrayListExtra("list", arrayListOf(timed(3, "平板支撑", 30), timed(8, "超人式", 0))))
        // Starts training; after 11 s the first 10 s action is over, so rest is showing, the name
        // still shows the first action and the device is paused.
        vm.onClickControl()
        idleFor(11_000)
        assertTrue(vm.uiShowRestStatus.value!!)
        assertEquals("平板支撑", vm.uiTextActionName.get())
        assertEquals(EmsDeviceSimulator.STATUS_PAUSE, device.status)

        // The rest's end moves on and continues the device; +10 s lengthens the last action
        vm.startNext()
        idleFor(1_000)
        assertEquals("超人式", vm.uiTextActionName.get())
        assertTrue(device.isRunning)
        // Adds 10 s, so the last action lasts 20 s. At about 11 s into it no record exists yet;
        // after another 11 s the record arrives.
        vm.onClickAddTimes()
        idleFor(10_000)
        assertTrue(vm.uiTrainRecordStatus.value == null)
        idleFor(11_000)
        idleUntil { vm.uiTrainRecordStatus.value != null }
        val record = vm.uiTrainRecordStatus.value!!
        assertEquals("核心强化", record.trainName)
        assertEquals(listOf("平板支撑", "超人式"), record.detail!!.map { it.movementName })
        // The plan detail now shows course 102 with status 1, while course 101 keeps status 0.
        val plan = runBlocking { getApiService().getPlanDetail(201, vip) }.data
        assertEquals(listOf(101L to 0, 102L to 1), plan.map { it.id to it.status })
    }
}
