/*
 * Runs member jobs through MainActivity's real screens under Robolectric: the list and its index
 * bar, pull-to-refresh, search, adding from the members tab and from the course and assessment
 * pickers, editing, deleting and changing the phone. Members are seeded directly through the API
 * client, and the SMS codes the server issues are read back with lastCode. Screens are reached by
 * clicking views, then by polling with idleUntil until the navigation host's current page has the
 * wanted simple class name. Outcomes are checked on screen and also by asking the server with
 * getUsers.
 */
package com.alririx.coach.vip

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alririx.coach.R
import com.alririx.coach.data.model.api.getApiService
import com.alririx.coach.idleUntil
import com.alririx.coach.login
import com.alririx.coach.newPhone
import com.alririx.coach.texts
import com.alririx.coach.ui.activity.MainActivity
import com.alririx.coach.ui.fragment.vip.SearchViewFragment
import com.alririx.coach.ui.fragment.vip.VipListFragment
import com.alririx.coach.ui.widget.index.IndexBar
import com.alririx.coach.ui.widget.index.IndexLayout
import com.alririx.common.model.api.ApiConfig
import com.alririx.common.model.api.getCommonService
import com.alririx.stub.backend.BackendServer
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Member jobs through the app's screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class VipJobsTest {

    @Before
    fun pointAppAtStandIn() {
        // Each test gets a newly started server, and the app's base URL is pointed at it before
        // any screen is built.
        ApiConfig.baseUrl = BackendServer.start(0).baseUrl
    }

    @After
    fun stopStandIn() = BackendServer.stop()

    /** A member added straight through the API (as another device of the coach would). */
    private fun memberOnServer(name: String, sex: Int = 1): String {
        // Asking for a login code first is what makes lastCode(phone) non-null; addVip then
        // carries that code in its sms field, so these calls must stay in this order.
        val phone = newPhone()
        runBlocking {
            getApiService().sendLoginCode(phone, 0, null)
            // The JSON is built by hand: height 170 and weight 60 as strings, sex as a number (1
            // by default), and birthday as year, month and day. Later checks rely on the 170 and
            // on sex 2 showing as the women button.
            getCommonService().addVip(
                """{"name":"$name","height":"170","weight":"60","sex":$sex,"birthday":{"year":1990,"month":5,"day":3},"phone":"$phone","sms":"${BackendServer.lastCode(phone)}"}"""
                    .toRequestBody("application/json".toMediaType())
            )
        }
        // Returns the phone because search is later done on a prefix of it.
        return phone
    }

    private fun rows(list: RecyclerView): List<List<String>> {
        // A RecyclerView creates rows only in a layout pass. Measuring and laying out at a fixed
        // 1080x1920 binds the visible children so their texts can be read; only bound children are
        // returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Each row becomes its texts in view order, and callers take index 0 as the member's name.
        return (0 until list.childCount).map { texts(list.getChildAt(it)) }
    }

    /**
     * The activity's primary navigation fragment is the NavHostFragment, and its own primary child
     * is the destination on screen; the result is null until navigation has settled.
     */
    private fun FragmentActivity.current(): Fragment? =
        supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment

    /** Starts the app's main screen and opens the members tab. */
    private fun membersTab(): Pair<FragmentActivity, VipListFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The main destination's view must exist before its tabVip button can be looked up.
        idleUntil { activity.current()?.view != null }
        activity.current()!!.requireView().findViewById<View>(R.id.tabVip).performClick()
        lateinit var members: VipListFragment
        // The members page is a child of the main destination. The predicate assigns members
        // through also, so the lateinit is read only after idleUntil returned true, which
        // assertTrue enforces.
        assertTrue(idleUntil {
            activity.current()!!.childFragmentManager.fragments.filterIsInstance<VipListFragment>()
                .firstOrNull()?.also { members = it }?.view != null
        })
        return activity to members
    }

    private fun memberList(members: Fragment) =
        members.requireView().findViewById<IndexLayout>(R.id.indexLayout).recyclerView

    @Test
    fun membersTabListsAlphabeticallyAndSearchOpensTheMember() {
        login()
        val zhang = memberOnServer("张三")
        memberOnServer("Bob")
        val (activity, members) = membersTab()
        val list = memberList(members)
        // A count of 2 means the first load from the server has arrived.
        assertTrue(idleUntil { list.adapter!!.itemCount == 2 })
        // The expected order puts the Latin name first, the same order as the index bar's letters
        // B then Z.
        assertEquals(listOf("Bob", "张三"), rows(list).map { it[0] })
        assertEquals("搜索", members.requireView().findViewById<TextView>(R.id.searchView).text.toString())
        val index = members.requireView().findViewById<IndexLayout>(R.id.indexLayout)
        // The IndexBar is searched among IndexLayout's direct children; single fails unless
        // exactly one is present.
        val bar = (0 until index.childCount).map { index.getChildAt(it) }.filterIsInstance<IndexBar>().single()
        assertEquals(listOf("B", "Z"), bar.indexList)

        // Pull to refresh picks up a member added elsewhere.
        memberOnServer("李四")
        val swipe = members.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // The spinner is turned on by hand because no pull gesture runs. The refresh listener must
        // turn it off again for the wait below to pass.
        swipe.isRefreshing = true
        // What the layout calls at the end of a pull (its listener is not reachable otherwise).
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Waiting on both conditions shows that the reload finished and cleared the spinner, not
        // merely that the data arrived.
        assertTrue(idleUntil { list.adapter!!.itemCount == 3 && !swipe.isRefreshing })
        assertEquals(listOf("Bob", "李四", "张三"), rows(list).map { it[0] })

        // Search by phone, then by name; an unknown name shows nothing.
        members.requireView().findViewById<View>(R.id.searchView).performClick()
        lateinit var search: SearchViewFragment
        assertTrue(idleUntil {
            (members.childFragmentManager.findFragmentByTag(SearchViewFragment.TAG) as SearchViewFragment?)
                ?.also { search = it }?.view != null
        })
        val et = search.requireView().findViewById<EditText>(R.id.et)
        val found = search.requireView().findViewById<RecyclerView>(R.id.listView)
        // An unknown name must give zero results. The first nine digits of the seeded phone then
        // give at least one result, since another member's number may share that prefix.
        et.setText("王五")
        assertTrue(idleUntil { found.adapter!!.itemCount == 0 })
        et.setText(zhang.substring(0, 9))
        assertTrue(idleUntil { found.adapter!!.itemCount >= 1 })
        assertTrue(rows(found).any { it[0] == "张三" })
        // One character of the name narrows the three members down to exactly one row.
        et.setText("张")
        assertTrue(idleUntil { found.adapter!!.itemCount == 1 })
        // Called only for its layout pass, so the first result row is bound before it is clicked.
        rows(found)[0]
        found.getChildAt(0).performClick()
        assertTrue(idleUntil { activity.current()?.javaClass?.simpleName == "VipHomePageFragment" })
    }

    private fun click(root: View, id: Int) = root.findViewById<View>(id).performClick()

    private fun type(root: View, id: Int, text: String) = root.findViewById<EditText>(id).setText(text)

    /**
     * Waits until the page on screen has this simple class name and a view, which lets pages not
     * imported here be awaited; the failure message names the missing page.
     */
    private fun FragmentActivity.waitFor(name: String): Fragment {
        assertTrue("no $name", idleUntil { current()?.javaClass?.simpleName == name && current()?.view != null })
        return current()!!
    }

    /** Taps the member's row in the members tab and gives the member's home page. */
    private fun openMember(activity: FragmentActivity, members: Fragment, name: String): Fragment {
        val list = memberList(members)
        // Waits until the member's row is bound. rows is then called again for the click index,
        // which lays the list out once more.
        assertTrue(idleUntil { rows(list).any { it[0] == name } })
        list.getChildAt(rows(list).indexOfFirst { it[0] == name }).performClick()
        return activity.waitFor("VipHomePageFragment")
    }

    private fun homeRows(home: Fragment): List<List<String>> {
        val list = home.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // More than one row means the sections below the info row have loaded as well.
        idleUntil { (list.adapter?.itemCount ?: 0) > 1 }
        return rows(list)
    }

    /** Taps the home page's info row (the first row). */
    private fun openInfo(home: Fragment) {
        // Called for its layout pass, so the info row exists as child 0 before the click.
        homeRows(home)
        home.requireView().findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
    }

    @Test
    fun addMemberFromTheMembersTab() {
        login()
        memberOnServer("Bob")
        val (activity, members) = membersTab()
        assertTrue(idleUntil { memberList(members).adapter!!.itemCount == 1 })
        // tvEnd on the members tab opens the add form.
        click(members.requireView(), R.id.tvEnd)
        val add = activity.waitFor("VipAddFragment")
        val form = add.requireView()
        val phone = newPhone()
        type(form, R.id.etNickName, "王五")
        type(form, R.id.etHeight, "175")
        type(form, R.id.etWeight, "70")
        (add as com.alririx.coach.ui.fragment.vip.VipAddFragment).mViewModel
            .updateBirthday(java.util.Calendar.getInstance().apply { set(1995, 2, 8) }.time)
        click(form, R.id.rbWomen)
        type(form, R.id.editPhone, phone)
        click(form, R.id.texCode)
        // texCode asks the server for an SMS code, and a non-null lastCode shows the request
        // arrived.
        assertTrue(idleUntil { BackendServer.lastCode(phone) != null })
        // Harmless mistake: no code typed yet.
        click(form, R.id.btnAdd)
        // Pressing add with the code field empty must only raise a toast and leave the form open.
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "请输入验证码" })
        type(form, R.id.etCode, BackendServer.lastCode(phone)!!)
        Thread.sleep(500) // buttons take one tap per half second
        click(form, R.id.btnAdd)
        // A successful add pops back to the main destination, and the members list must reload to
        // include the new member.
        activity.waitFor("MainFragment")
        val list = memberList(members)
        assertTrue(idleUntil { list.adapter!!.itemCount == 2 })
        assertEquals(listOf("Bob", "王五"), rows(list).map { it[0] })
        // The server's list is sorted because only its members are checked, not their order.
        assertEquals(listOf("Bob", "王五"), runBlocking { getApiService().getUsers() }.data.map { it.name!! }.sorted())
    }

    @Test
    fun memberHomePageShowsTheSections() {
        login()
        memberOnServer("张三")
        val (activity, members) = membersTab()
        val home = openMember(activity, members, "张三")
        assertEquals("张三", home.requireView().findViewById<TextView>(R.id.txtTitle).text.toString())
        // All row texts are flattened because only their presence matters: the sex shown for sex
        // 1, the height from 170, the section titles and the three add entries.
        val rows = homeRows(home).flatten()
        for (shown in listOf("男", "170cm", "体态评估", "体型评估", "+ 推荐课程", "+ 自定义课程", "+ 自由训练")) {
            assertTrue(shown, rows.contains(shown))
        }
        // The info row leads to the edit screen.
        openInfo(home)
        // Leaving the edit page with no change goes straight back, without a dialog.
        click(activity.waitFor("VipInfoEditFragment").requireView(), R.id.imgBack)
        // Back on the home page, the posture title opens the camera once
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA)
        val list = activity.waitFor("VipHomePageFragment").requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(idleUntil { rows(list).any { "体态评估" in it } })
        // The click goes to the row's tvTitle, not to the row itself.
        list.getChildAt(rows(list).indexOfFirst { "体态评估" in it }).findViewById<View>(R.id.tvTitle).performClick()
        photoOnce(activity)
    }

    /** The camera opened once; its photo (result 3) goes on to the confirm screen. */
    private fun photoOnce(activity: FragmentActivity) {
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null })
        val camera = shadowOf(activity).nextStartedActivityForResult
        // A second queued start would mean the camera was opened twice, so the queue must now be
        // empty.
        assertEquals(null, shadowOf(activity).nextStartedActivityForResult)
        val photo = java.io.File(activity.cacheDir, "front.jpg")
        // A real 60x100 JPEG is written because the confirm page reads the file at the returned
        // path; type 1 is BufferedImage.TYPE_INT_RGB.
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(60, 100, 1), "jpg", photo)
        // The reply is delivered against the exact intent that was started, with result code 3 and
        // the photo's path under this extra key.
        shadowOf(activity).receiveResult(camera.intent, 3, android.content.Intent().putExtra("com_galsanix_camera_result_file_uri", photo.path))
        activity.waitFor("TakeSureFragment")
    }

    @Test
    fun editMemberShowsSaveOnlyAfterAChange() {
        login()
        memberOnServer("张三", sex = 2)
        val (activity, members) = membersTab()
        val home = openMember(activity, members, "张三")
        openInfo(home)
        val edit = activity.waitFor("VipInfoEditFragment").requireView()
        val save = edit.findViewById<TextView>(R.id.tvEnd)
        // Idles so the loaded member has filled the form before the save button's visibility is
        // judged.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(edit.findViewById<android.widget.RadioButton>(R.id.rbWomen).isChecked)
        // Save starts hidden. Clearing the name counts as a change and must show it.
        assertEquals(View.GONE, save.visibility)
        type(edit, R.id.etNickName, "")
        assertTrue(idleUntil { save.visibility == View.VISIBLE })
        save.performClick()
        // An empty name is refused with a toast, and the edit page stays open.
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "名称不能为空" })
        type(edit, R.id.etNickName, "张三丰")
        type(edit, R.id.etWeight, "65")
        Thread.sleep(500) // buttons take one tap per half second
        save.performClick()
        activity.waitFor("VipHomePageFragment")
        // Each getUsers call asks the server again, and single also checks that the edit did not
        // create a second member.
        assertEquals("张三丰", runBlocking { getApiService().getUsers() }.data.single().name)
        assertEquals(65.0, runBlocking { getApiService().getUsers() }.data.single().weight.toDouble(), 0.01)
        assertEquals(2, runBlocking { getApiService().getUsers() }.data.single().sex)
    }

    @Test
    fun leavingTheEditWithChangesAsksFirst() {
        login()
        memberOnServer("张三")
        val (activity, members) = membersTab()
        val home = openMember(activity, members, "张三")
        openInfo(home)
        val edit = activity.waitFor("VipInfoEditFragment").requireView()
        type(edit, R.id.etHeight, "180")
        assertTrue(idleUntil { edit.findViewById<TextView>(R.id.tvEnd).visibility == View.VISIBLE })
        // With height changed, back asks first. The negative button leaves without saving, so the
        // server keeps the seeded 170.
        click(edit, R.id.imgBack)
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        activity.waitFor("VipHomePageFragment")
        assertEquals(170.0, runBlocking { getApiService().getUsers() }.data.single().height.toDouble(), 0.01)
    }

    @Test
    fun deleteMember() {
        login()
        memberOnServer("张三")
        memberOnServer("Bob")
        val (activity, members) = membersTab()
        val home = openMember(activity, members, "张三")
        openInfo(home)
        val edit = activity.waitFor("VipInfoEditFragment").requireView()
        // No dialog is answered here: one tap on delete is expected to go back to the main
        // destination.
        click(edit, R.id.btnDelete)
        activity.waitFor("MainFragment")
        assertEquals(listOf("Bob"), runBlocking { getApiService().getUsers() }.data.map { it.name })
        // The server is checked first; the on-screen list may update later, so it is polled.
        assertTrue(idleUntil { rows(memberList(members)).map { it[0] } == listOf("Bob") })
    }

    @Test
    fun changeMemberPhone() {
        login()
        memberOnServer("张三")
        val (activity, members) = membersTab()
        val home = openMember(activity, members, "张三")
        openInfo(home)
        val edit = activity.waitFor("VipInfoEditFragment").requireView()
        type(edit, R.id.etNickName, "张三丰")
        // The name is changed before leaving for the phone page; it must still be shown when the
        // edit page comes back.
        click(edit, R.id.tvUnBind)
        val unbind = activity.waitFor("VipUnBindNumberFragment").requireView()
        // A malformed number must be refused with a toast before any code is requested.
        type(unbind, R.id.editPhone, "139abc")
        click(unbind, R.id.texCode)
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "手机号不正确" })
        Thread.sleep(500) // buttons take one tap per half second
        val phone = newPhone()
        type(unbind, R.id.editPhone, phone)
        click(unbind, R.id.texCode)
        assertTrue(idleUntil { BackendServer.lastCode(phone) != null })
        type(unbind, R.id.etCode, BackendServer.lastCode(phone)!!)
        // btnUpdate saves the new phone and returns to the edit page, which must show the server's
        // new number.
        click(unbind, R.id.btnUpdate)
        val back = activity.waitFor("VipInfoEditFragment").requireView()
        assertEquals(phone, runBlocking { getApiService().getUsers() }.data.single().phone)
        assertTrue(idleUntil { back.findViewById<TextView>(R.id.tvPhone).text.toString() == phone })
        assertEquals("张三丰", back.findViewById<TextView>(R.id.etNickName).text.toString())
    }

    @Test
    fun addMemberFromThePickerGoesOnWithTheFlow() {
        login()
        memberOnServer("Bob")
        // MainActivity is built directly; the course tab is its first page.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val main = activity.waitFor("MainFragment")
        lateinit var courses: com.alririx.coach.ui.fragment.course.HomeCourseListFragment
        assertTrue(idleUntil {
            main.childFragmentManager.fragments.filterIsInstance<com.alririx.coach.ui.fragment.course.HomeCourseListFragment>()
                .firstOrNull()?.also { courses = it }?.view != null
        })
        // The course page's views are searched depth-first for RecyclerViews, and the first one is
        // taken as the list whose header holds btnRecommendCourse. rows lays it out so the header
        // is bound.
        val header = (courses.requireView() as ViewGroup).let { root ->
            val lists = ArrayList<RecyclerView>()
            fun find(v: View) { if (v is RecyclerView) lists.add(v) else if (v is ViewGroup) (0 until v.childCount).forEach { find(v.getChildAt(it)) } }
            find(root)
            rows(lists.first()); lists.first()
        }
        // The recommended-course entry opens the member picker rather than a course.
        header.findViewById<View>(R.id.btnRecommendCourse).performClick()
        val picker = activity.waitFor("ChooseVipListFragment")
        val list = memberList(picker)
        assertTrue(idleUntil { rows(list).map { it[0] } == listOf("Bob") })
        // Adding from the picker continues the flow: on success the app moves on to
        // ChooseRecommendFragment with the new member's name in vip_name, instead of going back to
        // the list.
        click(picker.requireView(), R.id.tvEnd)
        val add = activity.waitFor("VipAddFragment")
        val form = add.requireView()
        val phone = newPhone()
        type(form, R.id.etNickName, "Amy")
        type(form, R.id.etHeight, "165")
        type(form, R.id.etWeight, "50")
        (add as com.alririx.coach.ui.fragment.vip.VipAddFragment).mViewModel
            .updateBirthday(java.util.Calendar.getInstance().apply { set(2000, 0, 2) }.time)
        type(form, R.id.editPhone, phone)
        click(form, R.id.texCode)
        assertTrue(idleUntil { BackendServer.lastCode(phone) != null })
        type(form, R.id.etCode, BackendServer.lastCode(phone)!!)
        click(form, R.id.btnAdd)
        val next = activity.waitFor("ChooseRecommendFragment")
        assertEquals("Amy", next.requireArguments().getString("vip_name"))
        assertEquals(listOf("Amy", "Bob"), runBlocking { getApiService().getUsers() }.data.map { it.name!! }.sorted())

        // From the posture start (type 1) the added member goes to the camera; closing the photo's
        // confirm screen comes back to the form without opening the camera again
        activity.current()!!.findNavController().popBackStack(R.id.tabFragment, false)
        // The back stack is popped to tabFragment, which is kept, before the assessment tab is
        // opened.
        click(activity.waitFor("MainFragment").requireView(), R.id.tabAssessment)
        assertTrue(idleUntil { activity.findViewById<View>(R.id.tvStart)?.isShown == true })
        // Sleeps on the wall clock around these clicks, since buttons accept one tap per half
        // second and idling does not move that clock.
        Thread.sleep(500)
        // tvStart is found from the window's decor view because it sits in a page nested inside
        // the main destination.
        click(activity.window.decorView, R.id.tvStart)
        Thread.sleep(500)
        click(activity.waitFor("ChooseVipListFragment").requireView(), R.id.tvEnd)
        val form2 = activity.waitFor("VipAddFragment").requireView()
        val phone2 = newPhone()
        listOf(R.id.etNickName to "Cat", R.id.etHeight to "160", R.id.etWeight to "48", R.id.editPhone to phone2).forEach { type(form2, it.first, it.second) }
        (activity.current() as com.alririx.coach.ui.fragment.vip.VipAddFragment).mViewModel.updateBirthday(java.util.Date(0))
        click(form2, R.id.texCode)
        assertTrue(idleUntil { BackendServer.lastCode(phone2) != null })
        type(form2, R.id.etCode, BackendServer.lastCode(phone2)!!)
        // The permission is granted before add, so the new member goes straight to the camera.
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA)
        click(form2, R.id.btnAdd)
        photoOnce(activity)
        // Closing the confirm page must return to the add form.
        click(activity.current()!!.requireView(), R.id.imgBack)
        activity.waitFor("VipAddFragment")
        // Runs the main looper fifty times with 10 ms wall-clock pauses, so any delayed camera
        // launch would be queued before the check.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // The camera must not have been started a second time.
        assertEquals(null, shadowOf(activity).peekNextStartedActivityForResult())
    }
}
