/*
 * Exercises the main activity's course tab and the flows it starts: the recent-session list and
 * its paging, recommended categories and plans, a course's action edits and a custom course built
 * by part and level. Helpers walk every nested fragment, lay lists out by hand at a fixed pixel
 * size and tap views, then idle the main looper. Each test logs in, adds members through the
 * backend and goes through the member picker. Results are read from the NavController's back
 * stack, the intents of started activities, adapter data and the selection list in the shared
 * BaseCoursePreViewModel. The tall qualifier gives lists room to bind many rows.
 */
package com.alririx.coach.course

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alririx.coach.R
import com.alririx.coach.scanDevices
import com.alririx.coach.startBackendLoggedOut
import com.alririx.coach.addMember
import com.alririx.coach.data.model.api.getApiService
import com.alririx.coach.data.model.bean.GroupCommonRecord
import com.alririx.coach.data.model.bean.LevelBean
import com.alririx.coach.data.model.bean.MomentBean
import com.alririx.coach.data.model.bean.PartBean
import com.alririx.coach.data.model.bean.TrainRecordBean
import com.alririx.coach.db.ObjectBox
import com.alririx.coach.idleFor
import com.alririx.coach.idleUntil
import com.alririx.coach.openCourseDetail
import com.alririx.coach.login
import com.alririx.coach.startMain
import com.alririx.coach.texts
import com.alririx.coach.ui.activity.MainActivity
import com.alririx.coach.ui.activity.course.CourseTrainOneAct
import com.alririx.coach.ui.activity.course.FreeTrainingOneAct
import com.alririx.coach.ui.adapter.HomeCourseListAdapter
import com.alririx.coach.ui.fragment.course.ChooseCourseListFragment
import com.alririx.coach.ui.fragment.course.ChooseMovementFragment
import com.alririx.coach.ui.fragment.course.ChooseMovementListFragment
import com.alririx.coach.ui.fragment.course.CourseDetailFragment
import com.alririx.coach.ui.fragment.course.EditSortMovementFragment
import com.alririx.coach.ui.fragment.course.HomeCourseListFragment
import com.alririx.coach.ui.viewmodel.BaseCoursePreViewModel
import com.alririx.coach.ui.widget.index.IndexLayout
import com.alririx.coach.views
import com.alririx.common.viewmodel.BaseEmsViewModel
import com.alririx.libswipes.BaseAdapterWrapper
import com.alririx.mvvmcore.base.BaseApp
import com.chad.library.adapter.base.BaseBinderAdapter
import com.clj.fastble.sim.EmsDeviceSimulator
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The course tab, recommended courses and plans, a course's list edits and a custom course. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class CourseJobsTest {

    /**
     * Every test starts from the same state: backend logged out, simulator reset, ObjectBox helper
     * cleaned, and the Bluetooth and location permissions granted.
     */
    @Before
    fun setUp() {
        startBackendLoggedOut()
        EmsDeviceSimulator.reset()
        ObjectBox.cleanHelper()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /** A one-minute free training, sent the way the free-training screen sends it. */
    private fun freeSession(vipId: String, at: Long) = runBlocking {
        // One record for the single-channel device and the given member. Its only entry sets
        // program 1, muscle7 at 20, the start time `at` and minorRunTimes 60.
        val record = GroupCommonRecord(EmsDeviceSimulator.SINGLE_NAME, "1.0.3", vipId).apply {
            info = listOf(TrainRecordBean().apply { trainingProgram = 1; muscle7 = 20; pointTimeUnix = at; minorRunTimes = 60f })
        }
        // The record is serialised with its own class's Gson and posted as JSON. runBlocking makes
        // the caller wait for the post, so the session exists before the course tab asks for it.
        getApiService().commitFreeRecord(GroupCommonRecord.getGsonUtils().toJson(record).toRequestBody("application/json".toMediaType()))
    }

    /** Connects the single-channel device through the app-wide link, as the scan dialog does. */
    private fun connectSingleChannel() {
        val found = scanDevices()
        val ems = (RuntimeEnvironment.getApplication() as BaseApp).getAppViewModelProvider().get(BaseEmsViewModel::class.java)
        ems.beginToConnect(found.first { it.name == EmsDeviceSimulator.SINGLE_NAME })
        idleFor(5_000)
        // This fails here if five seconds of idling did not finish the connection, before any flow
        // relies on it.
        assertTrue(ems.isConnected)
    }

    /**
     * This throws a ClassCastException if the fragment in nav_host_main is not a NavHostFragment.
     */
    private fun nav(main: FragmentActivity): NavController =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment).navController

    /** Every fragment of the activity, nested ones included. */
    private fun fragments(activity: FragmentActivity): List<Fragment> {
        // The walk is depth-first with each fragment ahead of its children. For example, host H
        // holding A, which holds dialog D, gives [H, A, D].
        fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
        return activity.supportFragmentManager.fragments.flatMap { all(it) }
    }

    /**
     * Only a resumed fragment with a view counts, so a fragment kept on the back stack behind a
     * newer destination is skipped.
     */
    private inline fun <reified T : Fragment> shown(activity: FragmentActivity): T? =
        fragments(activity).filterIsInstance<T>().firstOrNull { it.isResumed && it.view != null }

    /** Lays the list out and gives each row's texts (without the list's footer). */
    private fun rows(list: RecyclerView): List<List<String>> {
        // This measures and lays the list out at 1080 x 6000 px, so only rows that fit that height
        // are bound and counted. Tests call rows() again after any edit so that child indexes
        // match the new adapter state.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        // Only a BaseAdapterWrapper knows its footer positions; with any other adapter every child
        // is kept.
        val wrapper = list.adapter as? BaseAdapterWrapper
        return (0 until list.childCount).map { list.getChildAt(it) }
            .filter { wrapper == null || !wrapper.isFooter(list.getChildAdapterPosition(it)) }
            .map { texts(it) }
    }

    /** Taps what shows the text: the nearest view that takes clicks. */
    private fun tapText(root: View, text: String) {
        val label = views(root) { it is TextView && it.text.toString() == text }.first()
        // The loop climbs from the label through its parents to the first view with a click
        // listener, and first() throws if there is none.
        generateSequence(label) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps a view n times, waiting out the app's 500 ms click throttle in between. */
    private fun tap(view: View, times: Int = 1) = repeat(times) {
        // Every tap after the first waits 510 ms, so four taps take about 1.5 s.
        if (it > 0) Thread.sleep(510)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The list of the resumed fragment that matches, once it shows [size] rows (some, when null). */
    private fun listIn(activity: FragmentActivity, size: Int? = null, id: Int = R.id.recyclerView, which: (Fragment) -> Boolean): RecyclerView {
        // The list is assigned inside the predicate. Asserting the idleUntil result means the
        // predicate held, and so the list was set before it is returned.
        lateinit var list: RecyclerView
        assertTrue(idleUntil {
            fragments(activity).firstOrNull { which(it) && it.isResumed && it.view != null }
                ?.requireView()?.findViewById<RecyclerView>(id)?.also { list = it }
                ?.let { rows(it).size.let { n -> if (size == null) n > 0 else n == size } } == true
        })
        return list
    }

    /**
     * Reads the id of the fragment's PartBean argument, which the tests match against a page's
     * category or part id. It is null when the argument is absent.
     */
    private fun part(f: Fragment) = f.arguments?.getParcelable<PartBean>("PartBean")?.id

    /**
     * This matches by class name string only, with no typed reference to that fragment class.
     */
    private fun isEdit(f: Fragment) = f.javaClass.simpleName == "EditMovementFragment"

    private fun courseTab(main: MainActivity): HomeCourseListFragment {
        lateinit var tab: HomeCourseListFragment
        // The wait ends once a resumed HomeCourseListFragment with a view exists, and that
        // instance is returned.
        assertTrue(idleUntil { shown<HomeCourseListFragment>(main)?.also { tab = it } != null })
        return tab
    }

    /** A start button of the course tab, then the member's row in the picker. */
    private fun startThroughPicker(main: MainActivity, button: View, member: String) {
        tap(button)
        // The wait also needs a back-stack entry, so the picker's arguments are in place before
        // its list is searched.
        assertTrue(idleUntil { nav(main).currentDestination?.id == R.id.chooseVipListFragment && nav(main).currentBackStackEntry != null })
        lateinit var list: RecyclerView
        assertTrue(idleUntil {
            // The picker's rows sit in the IndexLayout's inner RecyclerView. The wait lasts until
            // a row whose first text equals the member's name is bound.
            fragments(main).firstOrNull { it.javaClass.simpleName == "ChooseVipListFragment" && it.isResumed }
                ?.view?.findViewById<IndexLayout>(R.id.indexLayout)?.recyclerView?.also { list = it }
                ?.let { l -> rows(l).any { it[0] == member } } == true
        })
        // An index into the filtered rows is used as a child index. This holds only while no
        // footer child comes before the member's row.
        list.getChildAt(rows(list).indexOfFirst { it[0] == member }).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The start buttons sit inside the list's header row, so the list is laid out until a child
     * with that id has been bound.
     */
    private fun headerButton(main: MainActivity, id: Int): View =
        courseTab(main).requireView().findViewById<RecyclerView>(R.id.recyclerView).let { list ->
            assertTrue(idleUntil { rows(list).isNotEmpty() && list.findViewById<View>(id) != null })
            list.findViewById(id)
        }

    @Test
    fun courseTabListsRecentSessionsPageByPageAndStartsTheThreeFlows() {
        login()
        val zhang = addMember("张三")
        val li = addMember("李四")
        // All sessions fall one day back. The first member's 20 sessions lie 1 to 20 minutes after
        // the second member's single one, so they are the newest 20.
        val t = System.currentTimeMillis() - 86_400_000
        freeSession(li, t)
        repeat(20) { freeSession(zhang, t + (it + 1) * 60_000L) }
        connectSingleChannel()
        val main = startMain()
        val list = courseTab(main).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The wrapper holds the HomeCourseListAdapter, whose data counts only sessions and not the
        // header or footer.
        val sessions = (list.adapter as BaseAdapterWrapper).originAdapter as HomeCourseListAdapter
        // The newest page of 20 first; reaching the list's end loads the rest
        assertTrue(idleUntil { sessions.data.size == 20 })
        assertEquals(setOf("张三"), sessions.data.map { it.userName }.toSet())
        val free = headerButton(main, R.id.btnFreeTrain)
        val custom = headerButton(main, R.id.btnCustomCourse)
        val recommend = headerButton(main, R.id.btnRecommendCourse)
        // The list is laid out once before scrolling, so scrollToPosition acts on bound rows and
        // the end of the list can trigger the next page.
        rows(list)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // 21 means the first page of 20 plus the second page, which holds only the second member's
        // older session.
        assertTrue(idleUntil { rows(list).isNotEmpty() && sessions.data.size == 21 })
        assertEquals("李四", sessions.data.last().userName)

        startThroughPicker(main, custom, "李四")
        assertTrue(idleUntil { nav(main).currentDestination?.id == R.id.chooseMovementHostFragment })
        // The member picked for a custom course reaches the movement chooser as the vip_id
        // argument.
        assertEquals(li, nav(main).currentBackStackEntry!!.arguments!!.getString("vip_id"))
        nav(main).popBackStack()
        // Back on the tab, the next page is added once
        val again = courseTab(main).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val shown = (again.adapter as BaseAdapterWrapper).originAdapter as HomeCourseListAdapter
        // Returning rebuilds the tab with a new adapter, which first holds the newest 20 again.
        assertTrue(idleUntil { shown.data.size == 20 })
        // Scrolled to the end until the next page comes (a refresh of the first page may still be on its way)
        assertTrue(idleUntil {
            rows(again)
            again.scrollToPosition(again.adapter!!.itemCount - 1)
            rows(again).isNotEmpty() && shown.data.size > 20
        })
        // About fifty idle passes with short sleeps let a late refresh or duplicate page arrive.
        // The count of 21 then shows the second page was added only once.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(21, shown.data.size)

        // Free training: the picked member goes to the connected device's training screen
        startThroughPicker(main, free, "张三")
        // Free training starts an activity instead of navigating, so the test waits on started
        // intents and the destination stays on the tab.
        assertTrue(idleUntil { shadowOf(main).peekNextStartedActivity() != null })
        val started = shadowOf(main).nextStartedActivity
        assertEquals(FreeTrainingOneAct::class.java.name, started.component!!.className)
        assertEquals(zhang, started.getStringExtra("vip_id"))
        assertEquals(R.id.tabFragment, nav(main).currentDestination!!.id)

        startThroughPicker(main, recommend, "李四")
        assertTrue(idleUntil { nav(main).currentDestination?.id == R.id.chooseRecommendFragment })
        // The recommended flow passes the member's name as vip_name rather than an id.
        assertEquals("李四", nav(main).currentBackStackEntry!!.arguments!!.getString("vip_name"))
    }

    @Test
    fun recommendedCategoriesListCoursesAndPlansAndAPlanOpensOneOfItsCourses() {
        login()
        val zhang = addMember("张三")
        val main = startMain()
        startThroughPicker(main, headerButton(main, R.id.btnRecommendCourse), "张三")
        assertTrue(idleUntil { nav(main).currentDestination?.id == R.id.chooseRecommendFragment })
        val root = main.window.decorView
        // The wait lasts until all three category titles are drawn anywhere in the window.
        assertTrue(idleUntil { listOf("减脂塑形", "增肌力量", "康复理疗").all { it in texts(root) } })

        // Each category page is found by the id in its PartBean argument, and the wait needs at
        // least one bound row.
        fun page(cateId: String) = listIn(main) { it is ChooseCourseListFragment && part(it) == cateId }
        // A row's name is taken as its first non-empty text.
        fun names(list: RecyclerView) = rows(list).map { row -> row.first { it.isNotEmpty() } }

        assertEquals(setOf("入门燃脂", "核心强化", "四周减脂计划"), names(page("1")).toSet())
        tapText(root, "增肌力量")
        // Tapping the second category title moves the pager to item 1.
        assertEquals(1, root.findViewById<ViewPager>(R.id.viewPager).currentItem)
        val strength = page("2")
        assertEquals(setOf("上肢力量", "下肢力量", "力量进阶计划"), names(strength).toSet())

        // The plan lists its courses; one of them opens with the plan and the member
        strength.getChildAt(names(strength).indexOf("力量进阶计划")).performClick()
        assertTrue(idleUntil { nav(main).currentDestination?.id == R.id.planDetailFragment })
        // The plan page must show exactly two course rows.
        val plan = listIn(main, 2) { it.javaClass.simpleName == "PlanDetailFragment" }
        assertEquals(listOf("上肢力量", "下肢力量"), names(plan))
        plan.getChildAt(1).performClick()
        assertTrue(idleUntil { nav(main).currentDestination?.id == R.id.courseDetailHostFragment })
        val args = nav(main).currentBackStackEntry!!.arguments!!
        // Opening the plan's second course passes plan 202, course 104 and the member's id as
        // navigation arguments.
        assertEquals(listOf(202L, 104L, zhang), listOf(args.getLong("plan_id"), args.getLong("course_id"), args.getString("vip_id")))
        // The detail opened from a plan lists that course's four actions.
        assertTrue(idleUntil { main.findViewById<RecyclerView>(R.id.swipeRecyclerView)?.adapter?.itemCount == 4 })
    }

    // A course's list edits: copy and delete by swipe, drag, the sort page's rest and duplicate/remove
    @Test
    fun courseActionsAreCopiedDeletedMovedAndSorted() {
        login()
        // What a recommended course's tap passes
        val activity = openCourseDetail(101, "入门燃脂")
        lateinit var detail: CourseDetailFragment
        assertTrue(idleUntil { shown<CourseDetailFragment>(activity)?.also { detail = it } != null })
        // The selection list lives in the view model scoped to the detail fragment's grandparent.
        // names() reads it directly, and the sort page changes the same list.
        val selected = androidx.lifecycle.ViewModelProvider(detail.requireParentFragment().requireParentFragment())[BaseCoursePreViewModel::class.java].selectList
        var list = detail.requireView().findViewById<RecyclerView>(R.id.swipeRecyclerView)
        fun names() = selected.map { it.name }
        assertTrue(idleUntil { rows(list).size == 4 })
        assertEquals(listOf("深蹲", "平板支撑", "卷腹", "臀桥"), names())

        // Copy inserts a duplicate right after its row. Delete on child 2 then removes the row
        // that the copy pushed to that position.
        tapText(list.getChildAt(0), "复制")
        assertEquals(listOf("深蹲", "深蹲", "平板支撑", "卷腹", "臀桥"), names())
        rows(list)
        tapText(list.getChildAt(2), "删除")
        assertEquals(listOf("深蹲", "深蹲", "卷腹", "臀桥"), names())
        // A drag step of the last row onto the one above it
        rows(list)
        // onItemMove is called directly with the view holders at positions 3 and 2, which swaps
        // the last two entries.
        detail.onItemMove(list.findViewHolderForAdapterPosition(3), list.findViewHolderForAdapterPosition(2))
        assertEquals(listOf("深蹲", "深蹲", "臀桥", "卷腹"), names())

        // "完成" opens the sort page: rest stops at 120, a row is duplicated after itself, another removed
        tap(detail.requireView().findViewById(R.id.tvEnd))
        lateinit var sort: EditSortMovementFragment
        assertTrue(idleUntil { shown<EditSortMovementFragment>(activity)?.also { sort = it } != null })
        list = sort.requireView().findViewById(R.id.swipeRecyclerView)
        assertEquals(4, rows(list).size)
        // Four rest additions on the last row stop at 120.
        tap(list.getChildAt(3).findViewById(R.id.viewAddRest), 4)
        assertEquals("120", list.getChildAt(3).findViewById<TextView>(R.id.tvRestTime).text.toString())
        // Adding duplicates row 3 right after itself, copying its rest of 120.
        tap(list.getChildAt(3).findViewById(R.id.imageAdd))
        rows(list)
        // One subtraction on the new row 4 takes its rest from 120 to 90, a step of 30. Removing
        // row 0 then gives rests 30, 30, 120, 90.
        tap(list.getChildAt(4).findViewById(R.id.viewSubRest))
        tap(list.getChildAt(0).findViewById(R.id.imageSub))
        assertEquals(listOf("深蹲", "臀桥", "卷腹", "卷腹"), names())
        assertEquals(listOf(30, 30, 120, 90), selected.map { it.restTime })

        // Back on the action list, the course's actions are not added a second time
        sort.findNavController().navigateUp()
        assertTrue(idleUntil { shown<CourseDetailFragment>(activity)?.view != null })
        // A hundred idle passes let any reload of the course finish. The unchanged names show its
        // actions were not appended again.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(listOf("深蹲", "臀桥", "卷腹", "卷腹"), names())
    }

    @Test
    fun customCourseIsPickedByPartAndLevelEditedWithinBoundsSortedAndStarted() {
        login()
        addMember("张三")
        connectSingleChannel()
        val main = startMain()
        startThroughPicker(main, headerButton(main, R.id.btnCustomCourse), "张三")
        val root = main.window.decorView
        assertTrue(idleUntil { listOf("胸部", "腹部", "臀腿", "背部").all { it in texts(root) } })

        // Part pages are matched by PartBean id and must show exactly the given number of rows.
        fun page(partId: String, size: Int) = listIn(main, size) { it is ChooseMovementListFragment && part(it) == partId }
        val chest = page("1", 2)
        val levels = root.findViewById<RecyclerView>(R.id.levelRecyclerView)
        assertEquals(listOf("初级", "中级", "高级"), (levels.adapter as BaseBinderAdapter).data.map { (it as LevelBean).name })
        // Each level fills the list's width
        levels.scrollToPosition(1)
        rows(levels)
        tapText(levels, "中级")
        // With that level chosen, the chest page narrows to a single action.
        assertTrue(idleUntil { rows(chest).map { it.first { t -> t.isNotEmpty() } } == listOf("俯卧撑") })
        tapText(chest, "俯卧撑")
        tapText(root, "背部")
        tapText(page("4", 2), "超人式")
        // tvNum counts the picked actions across parts: one chest action and one back action.
        assertEquals("2", root.findViewById<TextView>(R.id.tvNum).text.toString())

        tap(root.findViewById(R.id.btnEditCourse))
        var edit = listIn(main, 2, R.id.swipeRecyclerView) { isEdit(it) }
        // Back on the chooser for more, its levels are the same, then on to the edit page again
        NavHostFragment.findNavController(fragments(main).first { isEdit(it) && it.isResumed }).navigateUp()
        assertTrue(idleUntil { shown<ChooseMovementFragment>(main) != null })
        // A hundred idle passes give the chooser time to reload its levels before they are
        // counted.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(listOf("初级", "中级", "高级"), (root.findViewById<RecyclerView>(R.id.levelRecyclerView).adapter as BaseBinderAdapter).data.map { (it as LevelBean).name })
        // Its levels still filter the list: 中级 again shows every chest action
        root.findViewById<RecyclerView>(R.id.levelRecyclerView).let { rows(it); tapText(it, "中级") }
        page("1", 2)
        tap(root.findViewById(R.id.btnEditCourse))
        edit = listIn(main, 2, R.id.swipeRecyclerView) { isEdit(it) }
        // The timed action: program 放松 (1 s pulse, 0 s pause), each value pushed against its bound
        val row = edit.getChildAt(1)
        tapText(row, "放松")
        // Subtractions at the floor leave the pulse duration at 1.0 and the interval at 0.0.
        tap(row.findViewById(R.id.viewSubDuration))
        tap(row.findViewById(R.id.viewSubInterval))
        assertEquals(listOf("1.0", "0.0"), listOf(R.id.tvPulseDuration, R.id.tvPulseInterval).map { row.findViewById<TextView>(it).text.toString() })
        // One addition moves the interval from 0.0 to 0.5. Three time subtractions leave the
        // action time at 10, a group subtraction then addition ends at 2, and four rest additions
        // stop at 120.
        tap(row.findViewById(R.id.viewAddInterval))
        tap(row.findViewById(R.id.viewSubTrainMoment), 3)
        tap(row.findViewById(R.id.viewSubGroup))
        tap(row.findViewById(R.id.viewAddGroup))
        tap(row.findViewById(R.id.viewAddRest), 4)
        assertEquals(listOf("0.5", "10", "2", "120"), listOf(R.id.tvPulseInterval, R.id.tvTrainMoment, R.id.tvGroup, R.id.tvRestTime)
            .map { row.findViewById<TextView>(it).text.toString() })

        // Sort: the timed action dragged to the front, then start on the connected device
        tap(root.findViewById(R.id.imageSort))
        lateinit var sort: EditSortMovementFragment
        assertTrue(idleUntil { shown<EditSortMovementFragment>(main)?.also { sort = it } != null })
        val sorted = sort.requireView().findViewById<RecyclerView>(R.id.swipeRecyclerView)
        rows(sorted)
        // Dragging row 1 onto row 0 puts the timed action first.
        sort.onItemMove(sorted.findViewHolderForAdapterPosition(1), sorted.findViewHolderForAdapterPosition(0))
        NavHostFragment.findNavController(sort).navigateUp()
        // The edit page is found again after navigating up and must show the new order.
        edit = listIn(main, 2, R.id.swipeRecyclerView) { isEdit(it) }
        assertEquals("超人式", rows(edit)[0].first { it.isNotEmpty() })
        tap(fragments(main).first { isEdit(it) && it.isResumed }.requireView().findViewById(R.id.btnStart))
        assertTrue(idleUntil { shadowOf(main).peekNextStartedActivity() != null })
        val started = shadowOf(main).nextStartedActivity
        assertEquals(CourseTrainOneAct::class.java.name, started.component!!.className)
        @Suppress("DEPRECATION")
        val course = started.getParcelableArrayListExtra<MomentBean>("list")!!
        // The training intent's list follows the sorted order.
        assertEquals(listOf("超人式", "俯卧撑"), course.map { it.name })
        val plank = course[0]
        // The pulse duration shown on screen is carried as pulseInterval (1.0), and the shown
        // interval as pulsePause (0.5).
        assertEquals(listOf<Any?>("放松", 1f, 0.5f, 10, 2, 120),
            listOf(plank.selectPulseModel?.trainingName, plank.selectPulseModel?.pulseInterval, plank.selectPulseModel?.pulsePause,
                plank.execTypeValue, plank.planGroupNum, plank.restTime))
        // The untouched chest action keeps its program, an action value of 12 and one group.
        assertEquals(listOf<Any?>("力量", 12, 1), listOf(course[1].selectPulseModel?.trainingName, course[1].execTypeValue, course[1].planGroupNum))
    }
}
