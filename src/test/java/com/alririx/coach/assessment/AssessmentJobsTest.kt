package com.alririx.coach.assessment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.alririx.coach.R
import com.alririx.coach.startBackendLoggedOut
import com.alririx.coach.addMember
import com.alririx.coach.data.model.api.getApiService
import com.alririx.coach.data.model.api.upAipService
import com.alririx.coach.idleUntil
import com.alririx.coach.login
import com.alririx.coach.startMain
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The assessment lists and results through the tabs against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AssessmentJobsTest {

    @Before
    fun setUp() {
        // Each test starts from a fresh, logged-out backend; login() in each test then signs in.
        startBackendLoggedOut()
    }

    /** A posture assessment as the confirm screen sends it (photos or none), asked for until it is worked out. */
    private fun postureAssessment(userId: String, profileId: String, photos: Boolean) = runBlocking {
        // With photos the upload carries ftype 1, type 1 and front and side JPEG parts; without
        // photos nothing is uploaded and only the polls are sent.
        if (photos) {
            upAipService.upLoadMultiMediaFile1(MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("ftype", "1").addFormDataPart("profile_id", profileId)
                .addFormDataPart("user_id", userId).addFormDataPart("type", "1")
                .addFormDataPart("file1", "front.jpg", ByteArray(16).toRequestBody("image/jpg".toMediaType()))
                .addFormDataPart("file2", "side.jpg", ByteArray(16).toRequestBody("image/jpg".toMediaType()))
                .build())
        }
        val body = """{"profile_id":"$profileId","user_id":"$userId"}"""
        // Two polls move the assessment on: a photographed one to a result, one with no upload to
        // a failed row.
        repeat(2) { getApiService().postureData(body.toRequestBody("application/json".toMediaType())) }
    }

    /**
     * Depth-first search that stops at a matching view, so matches nested inside a match are not
     * returned separately.
     */
    private fun views(root: View, match: (View) -> Boolean): List<View> = when {
        match(root) -> listOf(root)
        root is ViewGroup -> (0 until root.childCount).flatMap { views(root.getChildAt(it), match) }
        else -> emptyList()
    }

    private fun shown(root: View, id: Int) = views(root) { it.id == id && it.isShown }

    private fun click(view: View) {
        // Waits 510 ms of real time so taps are more than half a second apart, then drains the
        // main looper before and after the tap.
        Thread.sleep(510)
        shadowOf(Looper.getMainLooper()).idle()
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun postureTabListsResultAndFailedRowsDeletesTheFailedOneAndOpensTheResult() {
        login()
        val zhang = addMember("张三")
        val li = addMember("李四")
        postureAssessment(zhang, "profile-ok", photos = true)
        // 李四's assessment has no photos, so it ends up as the failed row.
        postureAssessment(li, "profile-bad", photos = false)
        val main = startMain()
        val root = main.window.decorView
        main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.tabAssessment
        // Newest first: the failed row, then the result (below the page header).
        assertTrue(idleUntil { shown(root, R.id.imageDelete).size == 1 })

        // Deleting the failed row removes it here and on the server.
        click(shown(root, R.id.imageDelete)[0])
        // After the delete only 张三's result row remains.
        assertTrue(idleUntil { shown(root, R.id.imageDelete).isEmpty() && shown(root, R.id.tvVipName).size == 1 })
        assertEquals("张三", (shown(root, R.id.tvVipName)[0] as TextView).text.toString())
        // The server's full posture list keeps only the photographed assessment.
        val left = runBlocking { getApiService().getPostureList(offset = 0) }.data.result!!
        assertEquals(listOf("profile-ok"), left.map { it.profileId })

        // Climbs from the name view to the RecyclerView row that holds it, and taps the whole row.
        val row = generateSequence(shown(root, R.id.tvVipName)[0]) { it.parent as? View }
            .first { it.parent is RecyclerView }
        click(row)
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment).navController
        assertTrue(idleUntil { nav.currentDestination?.id == R.id.postureResultFragment })
        // The result screen shows the member's name once it has loaded.
        assertTrue(idleUntil { views(root) { it is TextView && it.isShown && it.text.toString() == "张三" }.isNotEmpty() })
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    fun moreOnAPostureRowListsOnlyThatMembersAssessments() {
        login()
        val zhang = addMember("张三")
        val li = addMember("李四")
        postureAssessment(li, "li-ok", photos = true)
        postureAssessment(zhang, "zhang-bad", photos = false)
        // 张三's good assessment is added last, so it is the newest row.
        postureAssessment(zhang, "zhang-ok", photos = true)
        val main = startMain()
        val root = main.window.decorView
        main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.tabAssessment
        // One row per member: 张三 and 李四.
        assertTrue(idleUntil { shown(root, R.id.tvVipName).size == 2 })
        // The newest row is 张三's result.
        assertEquals("张三", (shown(root, R.id.tvVipName)[0] as TextView).text.toString())
        // The first row's "更多" link opens that member's posture list.
        click(shown(root, R.id.tvToMore)[0])
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment).navController
        assertTrue(idleUntil { nav.currentDestination?.id == R.id.postureListFragment })
        // 张三's result and failed rows, not 李四's.
        assertTrue(idleUntil { shown(root, R.id.tvAssessmentTime).size == 1 && shown(root, R.id.imageDelete).size == 1 })
        assertTrue(views(root) { it is TextView && it.isShown && it.text.toString() == "张三" }.isNotEmpty())
        click(shown(root, R.id.imageDelete)[0])
        assertTrue(idleUntil { shown(root, R.id.imageDelete).isEmpty() })
        // Deleting the failed row leaves only zhang-ok on the server for 张三.
        val left = runBlocking { getApiService().getPostureListById(20, 0, zhang) }.data.result!!
        assertEquals(listOf("zhang-ok"), left.map { it.profileId })
    }

    @Test
    fun exampleTipsOpenFromThePostureHeaderAndSkipReturns() {
        login()
        val main = startMain()
        val root = main.window.decorView
        main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.tabAssessment
        // The tips link appears once, in the posture page's header.
        assertTrue(idleUntil { shown(root, R.id.tvView).size == 1 })
        click(shown(root, R.id.tvView)[0])
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment).navController
        assertTrue(idleUntil { nav.currentDestination?.id == R.id.operationTipsFragment })
        assertTrue(idleUntil { shown(root, R.id.tvTip).size == 1 && shown(root, R.id.banner).size == 1 })
        // The first picture has its caption before any swipe
        assertEquals(main.resources.getStringArray(R.array.posture_assessment_tip)[0], (shown(root, R.id.tvTip)[0] as TextView).text.toString())
        click(shown(root, R.id.tvSkip)[0])
        // Skip returns to the tab host.
        assertTrue(idleUntil { nav.currentDestination?.id == R.id.tabFragment })
    }
}
