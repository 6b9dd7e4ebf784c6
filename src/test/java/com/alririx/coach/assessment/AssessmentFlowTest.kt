package com.alririx.coach.assessment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alririx.coach.R
import com.alririx.coach.startBackendLoggedOut
import com.alririx.coach.addMember
import com.alririx.coach.data.model.api.getApiService
import com.alririx.coach.data.model.api.upAipService
import com.alririx.coach.data.model.bean.AssessmentParams
import com.alririx.coach.data.model.bean.PostureResponse
import com.alririx.coach.data.model.bean.VipInfo
import com.alririx.coach.idleUntil
import com.alririx.coach.login
import com.alririx.coach.ui.activity.MainActivity
import com.alririx.coach.ui.fragment.assessment.AssessmentShapeFragment
import com.alririx.coach.ui.fragment.course.ChooseRecommendFragment
import com.alririx.coach.ui.viewmodel.AssessmentInfoSureViewModel
import com.alririx.coach.ui.viewmodel.PostureResultViewModel
import com.alririx.coach.ui.viewmodel.ShareResultViewModel
import com.alririx.coach.ui.viewmodel.TakeSureViewModel
import com.alririx.coach.ui.widget.PostureLevelView
import com.alririx.common.config.PathConfigHelper
import com.alririx.common.model.bean.BirthdayBean
import com.alririx.common.utils.CalendarUtils
import com.alririx.common.utils.CommonSpUtils
import com.alririx.stub.backend.BackendServer
import com.galsanix.sdk.GalsaNix
import com.galsanix.sdk.callbacks.MWApiCallback
import com.galsanix.sdk.callbacks.errors.MWApiError
import com.galsanix.sdk.camera.MWCameraActivity
import com.galsanix.sdk.guide.MWCreateProfilePost
import com.galsanix.sdk.network.MWServiceUrl
import com.galsanix.sdk.profile.MWProfileInfo
import com.galsanix.stub.GalsaNixStubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.util.Calendar
import javax.imageio.ImageIO

/**
 * Posture and shape assessments from each entry, the member's shape list, the
 * results and the SDK start, against the backend and body-scan stand-ins; then
 * the rules they rest on. The camera's part is a JPEG handed back as the SDK camera's result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class AssessmentFlowTest {
    private lateinit var scan: GalsaNixStubServer

    @Before
    fun setUp() {
        startBackendLoggedOut()
        scan = GalsaNixStubServer.start(0)
        MWServiceUrl.set(scan.baseUrl())
        // The app's own credential, accepted by this run's stand-in only.
        scan.allowClient("YOUR_GALSANIX_APP_ID", "YOUR_GALSANIX_APP_SECRET")
        // Clears subscribers left by earlier tests before this test's activities register their
        // own.
        unsubscribeAll()
    }

    /** Screens of earlier tests' activities (never destroyed) would still take the app's events. */
    private fun unsubscribeAll() {
        // Reads EventBus's private subscriber map by reflection and unregisters every key; the
        // keys are copied with toList first because unregister removes entries from that same map.
        val bus = EventBus.getDefault()
        (EventBus::class.java.getDeclaredField("typesBySubscriber").apply { isAccessible = true }.get(bus) as Map<*, *>)
            .keys.toList().forEach { bus.unregister(it) }
    }

    @After
    fun tearDown() {
        scan.stop()
        MWServiceUrl.set(null)
        BackendServer.stop()
        unsubscribeAll()
    }

    private fun looper() = shadowOf(Looper.getMainLooper())

    /** An assessment (1 posture, 2 shape) uploaded as the confirm screen does, with or without a photo, then asked for. */
    private fun assessment(userId: String, profileId: String, type: Int, photos: Boolean, polls: Int = 2) = runBlocking {
        // Builds the multipart form the confirm screen sends; type 1 is posture and 2 is shape,
        // and with photos = false no file part is added.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("profile_id", profileId)
            .addFormDataPart("user_id", userId).addFormDataPart("type", "$type")
        if (photos) body.addFormDataPart("file1", "front.jpg", ByteArray(16).toRequestBody())
        upAipService.upLoadMultiMediaFile1(body.build())
        // Each poll asks for the result once: posture through postureData with a JSON body, shape
        // through getShapeInfo. polls = 0 leaves the assessment uploaded but never asked for.
        repeat(polls) {
            if (type == 1) getApiService().postureData("""{"profile_id":"$profileId","user_id":"$userId"}"""
                .toRequestBody("application/json".toMediaType()))
            else getApiService().getShapeInfo(profileId, userId)
        }
        Thread.sleep(5) // keeps the creation times of successive assessments apart
    }

    /** Starts the app as after a login, and waits for the SDK to be ready with the backend's token. */
    private fun startMain(): MainActivity {
        val main = com.alririx.coach.startMain()
        assertTrue(idleUntil { CommonSpUtils.magicToken.isNotEmpty() && sdkToken() == CommonSpUtils.magicToken })
        scan.allowToken(CommonSpUtils.magicToken)
        return main
    }

    /**
     * Gives null instead of failing when getApi() or its token throws a RuntimeException, so the
     * wait in startMain keeps polling.
     */
    private fun sdkToken() = try { GalsaNix.getApi().token } catch (e: RuntimeException) { null }

    private fun nav(main: MainActivity) =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment).navController

    private fun screen(main: MainActivity, id: Int): Fragment {
        // Succeeds only when the nav controller is at the destination and its fragment already has
        // a view; the failure message carries the destination's resource name.
        assertTrue("not at ${main.resources.getResourceEntryName(id)}", idleUntil {
            nav(main).currentDestination?.id == id && current(main)?.view != null
        })
        return current(main)!!
    }

    private fun current(main: MainActivity) =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_main)?.childFragmentManager?.primaryNavigationFragment

    /**
     * Depth-first search that stops at a matching view, so a match nested inside another match is
     * not returned separately.
     */
    private fun views(root: View, match: (View) -> Boolean): List<View> = when {
        match(root) -> listOf(root)
        root is ViewGroup -> (0 until root.childCount).flatMap { views(root.getChildAt(it), match) }
        else -> emptyList()
    }

    private fun shown(root: View, id: Int) = views(root) { it.id == id && it.isShown }

    /**
     * Throws if no shown view has the id, since first() finds nothing.
     */
    private fun text(root: View, id: Int) = (shown(root, id).first() as TextView).text.toString()

    private fun click(view: View) {
        // Waits 510 ms of real time so successive taps are more than half a second apart, and
        // drains the main looper before and after the tap so pending work and the tap's effects
        // both run.
        Thread.sleep(510)
        looper().idle()
        view.performClick()
        looper().idle()
    }

    /** Taps the first shown view with the id whose text is [label] (any text when null). */
    private fun tap(root: View, id: Int, label: String? = null) {
        // A null label accepts any text; with a label the view must be a TextView, or the cast
        // fails.
        assertTrue("no ${root.resources.getResourceEntryName(id)} $label", idleUntil {
            shown(root, id).any { label == null || (it as TextView).text.toString() == label }
        })
        click(shown(root, id).first { label == null || (it as TextView).text.toString() == label })
    }

    /** The list row (a RecyclerView child) holding the text. */
    private fun row(root: View, label: String): View {
        assertTrue("no row $label", idleUntil { views(root) { it is TextView && it.isShown && it.text.toString() == label }.isNotEmpty() })
        // Climbs parents from the first shown TextView with exactly that text until the view whose
        // parent is a RecyclerView; a text outside any list runs out of parents and first()
        // throws.
        return generateSequence(views(root) { it is TextView && it.isShown && it.text.toString() == label }.first()) { it.parent as? View }
            .first { it.parent is RecyclerView }
    }

    /** The camera's part: a JPEG handed back (code 3) to the screen that opened the SDK camera. */
    private fun photo(main: MainActivity, name: String) {
        // Waits for the app to have started an activity for result, then takes it off the queue so
        // the next call sees the following one.
        assertTrue(idleUntil { shadowOf(main).peekNextStartedActivityForResult() != null })
        val asked = shadowOf(main).nextStartedActivityForResult
        assertEquals(MWCameraActivity::class.java.name, asked.intent.component!!.className)
        val file = File(main.cacheDir, "$name.jpg")
        // Writes a blank 60×100 RGB image as a real JPEG, so code that decodes the file gets a
        // valid picture.
        ImageIO.write(BufferedImage(60, 100, BufferedImage.TYPE_INT_RGB), "jpg", file)
        // Returns result code 3 with the file path under the extra key the camera result is read
        // from.
        shadowOf(main).receiveResult(asked.intent, 3, Intent().putExtra("com_galsanix_camera_result_file_uri", file.path))
        looper().idle()
    }

    /** Front photo from the camera to TakeSure; gives the assessment it carries. */
    private fun front(main: MainActivity): AssessmentParams {
        photo(main, "front")
        // The confirm screen's arguments carry the AssessmentParams that were set before the
        // camera opened.
        return screen(main, R.id.takeSureFragment).requireArguments().getParcelable("AssessmentParams")!!
    }

    /** Type, source and member of the assessment the camera was opened for. */
    private fun started(main: MainActivity) = front(main).let { listOf(it.mAssessmentType, it.mFromId, it.vipInfo?.userId) }

    /** Confirms the front photo, takes and confirms the side one. */
    private fun side(main: MainActivity) {
        // The same TakeSure view is tapped before and after the side photo, so the side photo is
        // expected on the same screen instance.
        val sure = screen(main, R.id.takeSureFragment).requireView()
        tap(sure, R.id.btnSure)
        photo(main, "side")
        tap(sure, R.id.btnSure)
        // Both photos must end up under the path PathConfigHelper gives for 2, with the front and
        // side file names.
        assertTrue(File(PathConfigHelper.getPath(2), "mw_save_photo_front.jpeg").isFile)
        assertTrue(File(PathConfigHelper.getPath(2), "mw_save_photo_side.jpeg").isFile)
    }

    private fun tabs(main: MainActivity, tab: Int) {
        // Pops back to the tab host without removing it (inclusive false), then waits for the
        // bottom bar before switching tab.
        nav(main).popBackStack(R.id.tabFragment, false)
        assertTrue(idleUntil { main.findViewById<View>(R.id.navView) != null })
        main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = tab
    }

    private fun tab(main: MainActivity, page: Int): View {
        tabs(main, R.id.tabAssessment)
        assertTrue(idleUntil { shown(main.window.decorView, R.id.tvStart).isNotEmpty() })
        // Page 0 is the posture list and page 1 the shape list of the assessment tab's ViewPager2.
        shown(main.window.decorView, R.id.viewPager).filterIsInstance<ViewPager2>().first().currentItem = page
        looper().idle()
        // The shape page lives two fragment managers below the tab fragment, so its view is
        // returned; for page 0 the whole window is searched instead.
        val fragment = if (page == 0) null else current(main)!!.childFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<AssessmentShapeFragment>().first()
        return fragment?.requireView() ?: main.window.decorView
    }

    private fun memberHome(main: MainActivity, name: String): View {
        tabs(main, R.id.tabVip)
        // Opens the member from the member tab's list by their name row.
        click(row(main.window.decorView, name))
        return screen(main, R.id.vipDetailFragment).requireView()
    }

    /**
     * Reads the private currentLevel of a PostureLevelView by reflection, as the level shown.
     */
    private fun level(view: View) =
        PostureLevelView::class.java.getDeclaredField("currentLevel").apply { isAccessible = true }.getInt(view)

    /**
     * Turns an SDK callback into a plain return value: errors fail the test with the SDK's
     * message, and the looper is run until onSuccess has stored a value. A null success value
     * looks the same as no answer and fails the wait.
     */
    private fun <T> sdk(call: (MWApiCallback<T>) -> Unit): T {
        var result: T? = null
        call(object : MWApiCallback<T>() {
            override fun onSuccess(r: T) { result = r }
            override fun onError(e: MWApiError?) = throw AssertionError(e?.msg)
        })
        assertTrue(idleUntil { result != null })
        return result!!
    }

    @Test
    fun startInitialisesTheSdkWithTheBackendsTokenCachedUntilItExpires() {
        login()
        startMain()
        val token = CommonSpUtils.magicToken
        // Two hours from the backend's expireTime (7200 s).
        assertEquals(System.currentTimeMillis() + 7_200_000.0, CommonSpUtils.magicTokenExpireTime.toDouble(), 60_000.0)
        // A second start reuses the cached token; once it has expired a new one is fetched.
        startMain()
        assertEquals(token, CommonSpUtils.magicToken)
        // Backdating the expiry to one millisecond ago makes the next start fetch a new token.
        CommonSpUtils.saveMagicToken(token, System.currentTimeMillis() - 1)
        startMain()
        // The old token still satisfies startMain's wait, so the new one is waited for here.
        assertTrue(idleUntil { CommonSpUtils.magicToken != token })
        assertTrue(idleUntil { GalsaNix.getApi().token == CommonSpUtils.magicToken })
    }

    @Test
    fun posturePickedFromTheTabIsSubmittedPolledAndShownThenCorrectedOrRetaken() {
        login()
        val zhang = addMember("张三", sex = 2, height = 160, weight = 60)
        val main = startMain()
        tap(tab(main, 0), R.id.tvStart)
        val picker = screen(main, R.id.chooseVipListFragment).requireView()
        // Camera refused: only the hint.
        click(row(picker, "张三"))
        val asked = shadowOf(main).lastRequestedPermission
        // The denial is delivered straight to the activity with the request code and permissions
        // it asked for.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "请开启相机权限" })
        // Granting on the application's shadow lets the second tap open the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        click(row(picker, "张三"))
        // Posture type 1, started from the tab host, for 张三.
        assertEquals(listOf(1, R.id.tabFragment, zhang), started(main))
        assertEquals("体态评估", text(screen(main, R.id.takeSureFragment).requireView(), R.id.txtTitle))
        side(main)

        val info = screen(main, R.id.assessmentSureInfoFragment).requireView()
        // The confirm screen is filled from the member: name, age from the birth date the helper
        // stores, and the cm and kg units.
        assertEquals("张三", text(info, R.id.etNickName))
        assertEquals("${CalendarUtils.getAgeByBirth(1990, 5, 1)}", text(info, R.id.tvBirthday))
        assertEquals(listOf("cm", "kg"), listOf(text(info, R.id.tvHeight), text(info, R.id.tvWeight)))
        // An empty weight is refused with a toast and nothing is submitted; 72 is then sent.
        info.findViewById<EditText>(R.id.etWeight).setText("")
        tap(info, R.id.btnAdd)
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "体重不能为空" })
        info.findViewById<EditText>(R.id.etWeight).setText("72")
        tap(info, R.id.btnAdd)

        // The result waits, then the next poll brings the stand-in's figures.
        val result = screen(main, R.id.postureResultFragment)
        val root = result.requireView()
        assertTrue(idleUntil { shown(root, R.id.btnReturn).isNotEmpty() })
        // While the result is still pending the return button shows; moving the clock 3 s on
        // triggers the next poll, after which the levels replace it.
        looper().idleFor(Duration.ofSeconds(3))
        assertTrue(idleUntil { shown(root, R.id.level1).isNotEmpty() && shown(root, R.id.btnReturn).isEmpty() })
        // The member's only posture assessment, as the server stored it; status 200 marks it done.
        val server = runBlocking { getApiService().getPostureListById(20, 0, zhang) }.data.result!!.single()
        assertEquals(200, server.status)
        // The four level views must show head shift, head lead, shoulder height difference and
        // round shoulder, in that order.
        assertEquals(listOf(server.headShifting, server.headLead, server.heightLowShoulder, server.roundShoulder),
            listOf(R.id.level1, R.id.level2, R.id.level3, R.id.level4).map { level(root.findViewById(it)) })
        // The three knee titles follow the order of getLabelList.
        assertEquals(server.getLabelList().map { it.first }, listOf(R.id.tvTitle5, R.id.tvTitle6, R.id.tvTitle7).map { text(root, it) })
        assertEquals(listOf("张三", "女"), listOf(text(root, R.id.tvName), text(root, R.id.tvSex)))
        // The weight change reached the member, the SDK profile holds the metric figures.
        assertEquals(72f, runBlocking { getApiService().getVipInfo(zhang) }.data.weight)
        val profile = sdk<MWProfileInfo> { GalsaNix.getApi().getProfileInfoById(result.requireArguments().getString("profile_id"), it) }
        // The SDK profile holds gender "f" for sex 2, height in metres (160 cm → 1.6) and the
        // weight in kg.
        assertEquals(listOf("张三", "f", 1.6f, 72f), listOf(profile.name, profile.gender, profile.height_guess, profile.weight_guess))

        // Retaking from the result opens the camera for the same member and source.
        tap(root, R.id.tvRetry)
        assertEquals(listOf(1, R.id.tabFragment, zhang), started(main))
        nav(main).navigateUp()
        // The correction button opens course recommendations for this member with recommend_type
        // 1.
        tap(screen(main, R.id.postureResultFragment).requireView(), R.id.tvCorrect)
        val courses = screen(main, R.id.chooseRecommendFragment)
        assertEquals(listOf(zhang, 1), listOf(courses.requireArguments().getString("vip_id"), courses.requireArguments().getInt("recommend_type")))
        val categories = (courses as ChooseRecommendFragment).mViewModel.categoryList
        assertTrue(idleUntil { categories.value != null })
        // The selected category page of the recommendations is of type 1.
        assertEquals(1, categories.value!!.list[categories.value!!.pageIndex].type)
        // Back on the result, 重新评估 again leads to one confirm screen
        nav(main).navigateUp()
        // After going back, a second retake still opens exactly one camera request for the same
        // member.
        tap(screen(main, R.id.postureResultFragment).requireView(), R.id.tvRetry)
        assertEquals(listOf(1, R.id.tabFragment, zhang), started(main))
        nav(main).navigateUp()
        // Going up from that camera's confirm screen lands on the result again.
        screen(main, R.id.postureResultFragment)
    }

    @Test
    fun postureRetakesFromMemberHomeMemberListAndAFailedTabRow() {
        login()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val li = addMember("李四")
        val wang = addMember("王五")
        // 王五 gets a failed assessment then a good one; 李四 only a failed one, so each has a failed
        // row to retake from.
        assessment(wang, "wang-bad", 1, photos = false)
        assessment(wang, "wang-ok", 1, photos = true)
        assessment(li, "li-bad", 1, photos = false)
        val main = startMain()

        // Member home: 李四's latest assessment failed.
        tap(memberHome(main, "李四"), R.id.tvRetry)
        // The retake from the member's home keeps vipDetailFragment as its source.
        assertEquals(listOf(1, R.id.vipDetailFragment, li), started(main))
        // Submitted and left while it is analysed: the home page shows the waiting row.
        side(main)
        tap(screen(main, R.id.assessmentSureInfoFragment).requireView(), R.id.btnAdd)
        // Leaving the result before analysis ends returns to the member's home.
        tap(screen(main, R.id.postureResultFragment).requireView(), R.id.btnReturn)
        row(screen(main, R.id.vipDetailFragment).requireView(), "评估中，正在分析照片…")

        // 王五's posture list (from his home) holds the failed one.
        tap(memberHome(main, "王五"), R.id.tvToMore, "更多")
        tap(screen(main, R.id.postureListFragment).requireView(), R.id.tvRetry)
        // A retake from the posture list records postureListFragment as its source.
        assertEquals(listOf(1, R.id.postureListFragment, wang), started(main))

        // Tab row: no member yet, so after both photos the picker comes and the camera again (as written).
        tap(tab(main, 0), R.id.tvRetry)
        assertNull(front(main).vipInfo)
        side(main)
        click(row(screen(main, R.id.chooseVipListFragment).requireView(), "李四"))
        // The second camera request carries the member picked from the list.
        assertEquals(li, front(main).vipInfo?.userId)
    }

    @Test
    fun shapeFromTheTabEndsInMeasurementsAndIsOfferedFromEachEntry() {
        login()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // 赵六 gets a fresh assessment; 孙七 has a failed then a good shape assessment; 王八 has none.
        val zhao = addMember("赵六", height = 180, weight = 90)
        val sun = addMember("孙七")
        assessment(sun, "sun-bad", 2, photos = false)
        assessment(sun, "sun-ok", 2, photos = true)
        addMember("王八")
        val main = startMain()

        // Page 1 is the shape list; the start button there begins a shape assessment of type 2.
        tap(tab(main, 1), R.id.tvStart)
        click(row(screen(main, R.id.chooseVipListFragment).requireView(), "赵六"))
        assertEquals(listOf(2, R.id.tabFragment, zhao), started(main))
        assertEquals("体型评估", text(screen(main, R.id.takeSureFragment).requireView(), R.id.txtTitle))
        side(main)
        tap(screen(main, R.id.assessmentSureInfoFragment).requireView(), R.id.btnAdd)
        val root = screen(main, R.id.shapeResultFragment).requireView()
        assertTrue(idleUntil { shown(root, R.id.btnReturn).isNotEmpty() })
        looper().idleFor(Duration.ofSeconds(3))
        assertTrue(idleUntil { shown(root, R.id.tvValue1).isNotEmpty() })
        val server = runBlocking { getApiService().getShapeListById(20, 0, zhao) }.data.result!!.single()
        // The six measurement views show waist, thigh, chest, hip, abdomen and bicep as the server
        // stored them, formatted with Kotlin's toString.
        assertEquals(listOf(server.waist, server.thigh, server.chest, server.hip, server.abdomen, server.bicep).map { "$it" },
            listOf(R.id.tvValue1, R.id.tvValue2, R.id.tvValue3, R.id.tvValue4, R.id.tvValue5, R.id.tvValue6).map { text(root, it) })
        // The two label views show the names of the server's siteData entries, in order.
        assertEquals(server.siteData!!.map { it.name }, listOf(text(root, R.id.tvLabel1), text(root, R.id.tvLabel2)))
        assertEquals(listOf("赵六", "男"), listOf(text(root, R.id.tvName), text(root, R.id.tvSex)))
        tap(root, R.id.tvRetry)
        assertEquals(listOf(2, R.id.tabFragment, zhao), started(main))

        // Member home without a shape assessment: its title starts one.
        tap(memberHome(main, "王八"), R.id.tvTitle, "体型评估")
        // Only type and source are compared here.
        assertEquals(listOf(2, R.id.vipDetailFragment), started(main).take(2))
        // A failed row of the member's shape list retakes a shape assessment.
        tap(memberHome(main, "孙七"), R.id.tvToMore, "更多")
        // The failed row of 孙七's shape list starts a shape retake with shapeListFragment as its
        // source.
        tap(screen(main, R.id.shapeListFragment).requireView(), R.id.tvRetry)
        assertEquals(listOf(2, R.id.shapeListFragment, sun), started(main))
    }

    @Test
    fun membersShapeListOpensResultsAsDoesTheTabRow() {
        login()
        // 周九 has one good shape assessment; 孙七 a failed one then a good one.
        val sun = addMember("孙七", sex = 2, height = 165, weight = 68)
        assessment(addMember("周九"), "zhou-ok", 2, photos = true)
        assessment(sun, "sun-bad", 2, photos = false)
        assessment(sun, "sun-ok", 2, photos = true)
        // The first entry of 孙七's shape list, which the screens' figures are compared against.
        val server = runBlocking { getApiService().getShapeListById(20, 0, sun) }.data.result!!.first()
        val main = startMain()

        // Tab row "更多" lists only 孙七's two; her result opens with its figures.
        val shapes = tab(main, 1)
        // One "更多" link per member row on the shape page: 周九 and 孙七.
        assertTrue(idleUntil { shown(shapes, R.id.tvToMore).size == 2 })
        click(shown(row(shapes, "孙七"), R.id.tvToMore).first())
        val list = screen(main, R.id.shapeListFragment).requireView()
        // 孙七's list holds one result row (with a time) and one failed row (with a delete button);
        // 周九's is absent.
        assertTrue(idleUntil { shown(list, R.id.tvAssessmentTime).size == 1 && shown(list, R.id.imageDelete).size == 1 })
        // The result row's link opens the shape result with the stored figures.
        tap(list, R.id.tvToMore)
        val viaList = screen(main, R.id.shapeResultFragment).requireView()
        assertTrue(idleUntil { shown(viaList, R.id.tvValue1).isNotEmpty() })
        assertEquals("${server.waist}", text(viaList, R.id.tvValue1))
        assertEquals("孙七", text(viaList, R.id.tvName))

        // The tab's own result row opens the same result, not a poll for nothing.
        val tabShapes = tab(main, 1)
        click(row(tabShapes, "孙七"))
        val viaTab = screen(main, R.id.shapeResultFragment).requireView()
        assertTrue(idleUntil { shown(viaTab, R.id.tvValue1).isNotEmpty() })
        assertEquals(listOf("${server.waist}", "${server.hip}"), listOf(text(viaTab, R.id.tvValue1), text(viaTab, R.id.tvValue4)))
        // No toast means opening the result raised no error.
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun postureLevelColoursAndKneeLabels() {
        // Builds a posture response where only the knee figures vary: left out, left in, right
        // out, right in, bend and over.
        fun posture(lo: Int = 0, li: Int = 0, ro: Int = 0, ri: Int = 0, bend: Int = 0, over: Int = 0) =
            PostureResponse("1", "p", null, "n", "u", 1, 30, null, 0, 0, 0, lo, li, ro, ri, bend, over, 0, 90)
        // Pairs each expected label's text with the level it should carry.
        fun labels(vararg l: Pair<Int, Int>) = l.map { RuntimeEnvironment.getApplication().getString(it.first) to it.second }
        // Levels 0 to 3 map to the four level colours; -1 falls back to the fourth colour.
        assertEquals(listOf(R.color.color_level1, R.color.color_level2, R.color.color_level3, R.color.color_level4, R.color.color_level4),
            listOf(0, 1, 2, 3, -1).map { PostureResponse.getColorByLevel(it) })
        // Knee-in wins over knee-out, both sides listed; a positive bend wins over kneeling.
        assertEquals(labels(R.string.posture_left_knee_in to 0, R.string.posture_right_knee_in to 2, R.string.posture_kneeBend to 1),
            posture(lo = 3, ri = 2, bend = 1, over = 2).getLabelList())
        // With only lo = 1 both sides get knee-out labels (1 and 0), and bend = 0 lets over = 2
        // through.
        assertEquals(labels(R.string.posture_left_knee_outer to 1, R.string.posture_right_knee_outer to 0, R.string.posture_kneeOver to 2),
            posture(lo = 1, over = 2).getLabelList())
        // All zero gives the three normal labels at level 0.
        assertEquals(labels(R.string.posture_knee_in_normal to 0, R.string.posture_knee_outer_normal to 0, R.string.posture_knee_normal to 0),
            posture().getLabelList())
    }

    @Test
    fun resultPollingStopsOnceTheAssessmentIsDone() {
        login()
        val zhang = addMember("张三")
        // polls = 0 uploads both assessments without ever asking for them, so the view models make
        // the first requests themselves.
        assessment(zhang, "p1", 1, photos = true, polls = 0)
        assessment(zhang, "s1", 2, photos = true, polls = 0)
        val vip = runBlocking { getApiService().getVipInfo(zhang) }.data
        val posture = PostureResultViewModel()
        val shape = ShareResultViewModel()
        val seen = mutableListOf<Int>()
        posture.uiStatus.observeForever { seen.add(it.status) }
        // Shape statuses are offset by 10 000 so the two view models' values can be told apart in
        // one list.
        shape.uiStatus.observeForever { seen.add(10_000 + it.status) }
        val args = Bundle().apply { putString("profile_id", "p1"); putParcelable("VipInfo", vip) }
        posture.init(args)
        shape.init(Bundle(args).apply { putString("profile_id", "s1") })
        assertTrue(idleUntil { seen.size == 2 })
        // The first answer from each is status 0, meaning not yet done.
        assertEquals(setOf(0, 10_000), seen.toSet())
        // Each asks again 3 s later and stops at 200: nothing more arrives however long one waits.
        repeat(4) { looper().idleFor(Duration.ofSeconds(3)); idleUntil { seen.size >= 4 } }
        // Four 3 s steps are enough for several more polls, yet each view model has reported only
        // 0 and 200, four values in all.
        assertEquals(setOf(0, 200, 10_000, 10_200), seen.toSet())
        assertEquals(4, seen.size)
    }

    @Test
    fun assessmentTypeChoosesTitleCoverAndNextScreen() {
        // An eight-byte file is enough, since only its path is passed to the view model.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "p.jpg").apply { writeBytes(ByteArray(8)) }
        val vip = VipInfo("u1", "张三", 1)
        fun take(type: Int, vipInfo: VipInfo?): List<Any?> {
            val model = TakeSureViewModel()
            model.init(Bundle().apply {
                putString("file_path", file.path); putParcelable("AssessmentParams", AssessmentParams(R.id.tabFragment, vipInfo, type))
            }, MWCreateProfilePost())
            // The first sure() confirms the front photo and the second the side photo, after which
            // the next page is chosen.
            model.sure()
            model.sure()
            looper().idle()
            return listOf(model.uiTitleStatus.value, model.getCover(true), model.getCover(false), model.uiToPage.value?.actionId)
        }
        // Posture with a member goes to the info confirm screen; the front cover depends on type,
        // the side cover does not.
        assertEquals(listOf("体态评估", R.drawable.bg_font_posture, R.drawable.bg_side, R.id.action_assessment_info_sure), take(1, vip))
        // Shape without a member goes to the member picker first.
        assertEquals(listOf("体型评估", R.drawable.bg_font_shape, R.drawable.bg_side, R.id.action_posture_to_chooseVip), take(2, null))
    }

    @Test
    fun confirmScreenShowsTheAgeByBirthdayAndTheStoredFigures() {
        fun shown(dayOffset: Int): List<String?> {
            // Birth date 30 years back, shifted by dayOffset days; 1 puts the birthday tomorrow.
            val birth = Calendar.getInstance().apply { add(Calendar.YEAR, -30); add(Calendar.DAY_OF_MONTH, dayOffset) }
            // Calendar months start at 0, hence the + 1 for BirthdayBean.
            val vip = VipInfo("u1", "张三", 2, BirthdayBean(birth[Calendar.YEAR], birth[Calendar.MONTH] + 1,
                birth[Calendar.DAY_OF_MONTH]), height = 165f, weight = 52.5f)
            val model = AssessmentInfoSureViewModel()
            model.init(Bundle().apply { putParcelable("AssessmentParams", AssessmentParams(R.id.tabFragment, vip, 1)) })
            // Height 165f shows as "165.0" and sex 2 sets the female flag.
            return listOf(model.ageStatus.get(), model.heightStatus.get(), model.weightStatus.get(), "${model.sexFeMaleFiled.get()}")
        }
        // 30 today, still 29 the day before the birthday.
        assertEquals(listOf("30", "165.0", "52.5", "true"), shown(0))
        assertEquals("29", shown(1)[0])
    }
}
