/*
 * Drives the login and account screens end to end under Robolectric, against a local BackendServer
 * started before each test and stopped after it. The tests cover phone and social login, the Me
 * tab's profile, member count and version row, the policy pages, logout, the signed-in-elsewhere
 * prompt and profile editing. Helpers find the nav hosts and the resumed tab page inside
 * MainFragment, tap views after waiting out the click debounce, confirm pickers, and read the
 * latest toast or dialog. After each step that reaches the server, idleUntil idles the main looper
 * until the screen or the server shows the expected state.
 */
package com.alririx.coach.account

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.alririx.coach.R
import com.alririx.coach.startBackendLoggedOut
import com.alririx.coach.data.model.api.getApiService
import com.alririx.coach.data.model.bean.UserInfoRequest
import com.alririx.coach.idleUntil
import com.alririx.coach.login
import com.alririx.coach.newPhone
import com.alririx.coach.ui.activity.MainActivity
import com.alririx.coach.ui.fragment.MainFragment
import com.alririx.coach.ui.fragment.course.HomeCourseListFragment
import com.alririx.coach.ui.fragment.user.LoginActivity
import com.alririx.coach.ui.fragment.user.MeFragment
import com.alririx.common.base.BaseWebViewActivity
import com.alririx.common.event.MessageEvent
import com.alririx.common.model.api.getCommonService
import com.alririx.common.utils.CommonSpUtils
import com.alririx.stub.backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The start and the account jobs, through the screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    @Before
    fun setUp() {
        // startBackendLoggedOut points ApiConfig at a new server, clears the login an earlier test
        // may have stored, and starts WorkManager, so each test begins logged out.
        startBackendLoggedOut()
    }

    // The version test publishes a newer app version
    @After
    fun tearDown() = BackendServer.stop()

    /**
     * Gets the NavHostFragment in the container with the given id; the cast fails if any other
     * fragment sits there.
     */
    private fun navHost(activity: AppCompatActivity, id: Int) =
        activity.supportFragmentManager.findFragmentById(id) as NavHostFragment

    /**
     * MainFragment is looked up among the main nav host's child fragments, and the tab pages live
     * in its own child fragment manager.
     */
    private fun mainFragment(main: MainActivity) =
        navHost(main, R.id.nav_host_main).childFragmentManager.fragments.first { it is MainFragment } as MainFragment

    /**
     * Only a resumed page counts, so a tab fragment that exists but is not shown gives null. The
     * reified F lets the type test happen at run time.
     */
    private inline fun <reified F : Fragment> page(main: MainActivity): F? =
        mainFragment(main).childFragmentManager.fragments.firstOrNull { it is F && it.isResumed } as F?

    private fun startMain(): MainActivity {
        // LoginActivity acts as the launcher: with a coach logged in, it starts MainActivity and
        // finishes itself. Both are checked before MainActivity is built from that intent.
        val launcher = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val next = shadowOf(launcher).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(launcher.isFinishing)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // MainActivity is ready once the home course list page is resumed.
        idleUntil { page<HomeCourseListFragment>(main) != null }
        return main
    }

    private fun selectTab(main: MainActivity, id: Int) {
        // Setting selectedItemId switches the tab as a user tap would, and idling lets the
        // fragment transaction run.
        main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = id
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps a view; clickN drops a tap within 500 ms (wall clock) of the last one, so wait that out. */
    private fun click(activity: Activity, id: Int) = click(activity.findViewById(id))

    private fun click(view: View) {
        // Sleeps 510 ms of real time because the debounce reads the wall clock, which idling the
        // paused looper does not move. Idling before and after runs pending work and the tap's
        // handlers.
        Thread.sleep(510)
        shadowOf(Looper.getMainLooper()).idle()
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Confirms the open picker (its "确定" button). */
    private fun confirmPicker() {
        // Depth-first search of the dialog's views for the first TextView reading "确定". It gives
        // null when there is none, and the !! below turns that into a failure.
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == "确定" -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        find(ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Text of the latest toast; idleUntil polls it until the expected message shows up.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun phoneLoginOfANewCoachGoesOnToTheProfile() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val phone = newPhone()
        // Text that is not a phone number makes the code button answer with the toast "手机号不正确".
        login.findViewById<EditText>(R.id.editPhone).setText("abc")
        click(login, R.id.texCode)
        assertTrue(idleUntil { toast() == "手机号不正确" })
        login.findViewById<EditText>(R.id.editPhone).setText(phone)
        click(login, R.id.texCode)
        // lastCode gives the code the server issued for this phone, which the test then types into
        // editCode.
        assertTrue(idleUntil { BackendServer.lastCode(phone) != null })
        login.findViewById<EditText>(R.id.editCode).setText(BackendServer.lastCode(phone))
        // The terms are not yet accepted.
        click(login, R.id.btnNext)
        assertTrue(idleUntil { toast() == "请阅读并接受《用户协议》及《隐私政策》" })
        // Without the terms ticked, no token is stored.
        assertEquals("", CommonSpUtils.token)

        login.findViewById<CheckBox>(R.id.cbFollow).isChecked = true
        click(login, R.id.btnNext)
        val nav = navHost(login, R.id.nav_host_login).navController
        // A new coach moves on to perfectInfoFragment, with a token whose expiry lies in the
        // future.
        assertTrue(idleUntil { nav.currentDestination?.id == R.id.perfectInfoFragment })
        assertTrue(CommonSpUtils.tokenExp > System.currentTimeMillis())
        // The kept token is this coach's.
        assertEquals(phone, runBlocking { getApiService().getUserInfo() }.data.phone)
    }

    private fun json(text: String) = text.toRequestBody("application/json".toMediaType())

    /** Adds a member through the backend, as the member screens do. */
    private fun addMember(name: String) = runBlocking {
        // Unlike the shared addMember, this one sends no birthday. The code just issued for the
        // member's phone goes in as sms, which lets the server add the member.
        val phone = newPhone()
        getApiService().sendLoginCode(phone, 0, null)
        getCommonService().addVip(json("""{"name":"$name","sex":1,"height":"175","weight":"70",
            "phone":"$phone","sms":"${BackendServer.lastCode(phone)}"}""")).data
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun meTabShowsTheCoachAndTheMemberCount() {
        val phone = newPhone()
        login(phone)
        // The profile is set straight through the API: name 王教练, sex 2 and brand 阿尔健身. The Me tab
        // must then show these, with sex 2 shown as "女".
        runBlocking { getApiService().upDateUserInfo(UserInfoRequest("王教练", 2, "阿尔健身", null, null, null)) }
        addMember("张三")
        addMember("李四")
        val main = startMain()
        selectTab(main, R.id.tabMe)
        assertTrue(idleUntil { text(main, R.id.tvName) == "王教练" })
        // Two members added give "绑定会员数2", the label followed by the count.
        assertEquals("绑定会员数2", text(main, R.id.tvBindNum))
        assertEquals(phone, text(main, R.id.tvNumber))
        assertEquals("阿尔健身", text(main, R.id.tvBrand))
        assertEquals("女", text(main, R.id.txtSex))
        // The edit button is its icon alone
        assertEquals("", page<MeFragment>(main)!!.requireView().findViewById<TextView>(R.id.tvEnd).text.toString())
    }

    @Test
    fun versionRowSaysUpToDateThenOffersTheNewerVersion() {
        login()
        val main = startMain()
        selectTab(main, R.id.tabMe)
        // The manifest's version; the served one (1) is no newer
        assertTrue(idleUntil { text(main, R.id.tvVersion) == "1.0.0_1" })
        click(main, R.id.viewAppVersion)
        assertTrue(idleUntil { toast() == "当前已是最新版本！" })
        // With no newer version, the row only shows the toast and starts no activity.
        assertNull(shadowOf(main).nextStartedActivity)

        // A newer version served: the APK opens in a browser
        BackendServer.putAppVersion(5, "2", "files/app/coach-2.apk")
        // The served version 5 is newer, so the same tap now starts an ACTION_VIEW intent whose
        // data ends with the served APK path.
        click(main, R.id.viewAppVersion)
        // peek leaves the intent in place so that the next line can take it.
        assertTrue(idleUntil { shadowOf(main).peekNextStartedActivity() != null })
        val browse = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browse.action)
        assertTrue(browse.dataString!!.endsWith("files/app/coach-2.apk"))
        // Back on Me from the profile page, the browser does not open again
        click(page<MeFragment>(main)!!.requireView().findViewById(R.id.tvEnd))
        val nav = navHost(main, R.id.nav_host_main).navController
        assertTrue(idleUntil { nav.currentDestination?.id == R.id.editInfoFragment })
        // navigateUp leaves the edit page. Since the browser intent was already taken, any new one
        // would show up as a non-null next activity.
        nav.navigateUp()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(idleUntil { page<MeFragment>(main)?.view != null })
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun policyRowsOpenTheirPagesInTheWebView() {
        login()
        val main = startMain()
        selectTab(main, R.id.tabMe)
        click(main, R.id.tvPrivacyPolicy)
        val privacy = shadowOf(main).nextStartedActivity
        assertEquals(BaseWebViewActivity::class.java.name, privacy.component?.className)
        // The privacy row starts BaseWebViewActivity with its page URL in EXTRA_URL. Only the
        // URL's ending is compared, so the host is left unchecked.
        assertTrue(privacy.getStringExtra(BaseWebViewActivity.EXTRA_URL)!!.endsWith("7303530f81984c089bd3a2167cf7988c.html"))
        click(main, R.id.tvUserAgreement)
        val agreement = shadowOf(main).nextStartedActivity
        // The title extra for the agreement page is the app's own string resource.
        assertEquals(main.getString(R.string.app_user_agreement), agreement.getStringExtra(BaseWebViewActivity.EXTRA_TITLE))
        assertTrue(agreement.getStringExtra(BaseWebViewActivity.EXTRA_URL)!!.endsWith("4182167af2de51a1b9410e60c6e5acd6.html"))
        // The page itself opens.
        val web = Robolectric.buildActivity(BaseWebViewActivity::class.java, agreement).setup().get()
        // The web activity is still running after setup with these extras.
        assertFalse(web.isFinishing)
    }

    @Test
    fun logOutAsksFirstThenClearsTheLoginAndOpensLogin() {
        login()
        val main = startMain()
        selectTab(main, R.id.tabMe)
        click(main, R.id.tvOutLogin)
        // The first tap only opens a confirmation dialog, whose message is read from the standard
        // android.R.id.message view.
        assertEquals("确认退出登录?", latestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Cancelling keeps the coach logged in.
        latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(CommonSpUtils.token.isNotEmpty())
        assertFalse(main.isFinishing)

        click(main, R.id.tvOutLogin)
        // Confirming clears the token, starts LoginActivity and finishes MainActivity.
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", CommonSpUtils.token)
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        assertTrue(main.isFinishing)
        // The launcher now shows the login screen.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // With no token, the launcher starts nothing and stays on the login screen.
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun signedInElsewhereAsksToLogInAgainOnTheForegroundScreen() {
        val phone = newPhone()
        login(phone)
        val main = startMain()
        // Records the dialog count before any event, so only dialogs this test causes are counted.
        val dialogs = ShadowDialog.getShownDialogs().size
        // Other event types are ignored.
        EventBus.getDefault().post(MessageEvent(2))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)

        // The coach logs in on another device; this one's token is refused (code -1) when the Me
        // tab asks for the coach.
        runBlocking {
            getApiService().sendLoginCode(phone, 0, null)
            // This login goes through the API directly, not LoginViewModel, so the token the app
            // stored is not replaced by the newer one.
            getApiService().loginByCode(hashMapOf("phone" to phone, "sms" to BackendServer.lastCode(phone)!!))
        }
        // Opening Me requests the coach with the older token. requestApi then posts the re-login
        // MessageEvent, and the foreground screen shows the dialog.
        selectTab(main, R.id.tabMe)
        assertTrue(idleUntil { ShadowDialog.getShownDialogs().size > dialogs })
        val dialog = latestDialog()
        assertEquals("你的账户在其它设备上已登录，是否重新登录?", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Accepting logs out the same way the logout row does: the token is cleared, LoginActivity
        // starts and MainActivity finishes.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", CommonSpUtils.token)
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        assertTrue(main.isFinishing)
    }

    @Test
    fun profileEditChecksTheNameThenSavesAndReturnsToMe() {
        val phone = newPhone()
        login(phone)
        val main = startMain()
        selectTab(main, R.id.tabMe)
        // tvEnd on the Me page opens editInfoFragment in the main nav host.
        click(page<MeFragment>(main)!!.requireView().findViewById(R.id.tvEnd))
        val nav = navHost(main, R.id.nav_host_main).navController
        assertTrue(idleUntil { nav.currentDestination?.id == R.id.editInfoFragment })
        // The edit page is the nav host's primary navigation fragment, and its view holds the
        // form.
        val edit = navHost(main, R.id.nav_host_main).childFragmentManager.primaryNavigationFragment!!.requireView()
        // Saving while the name is empty is refused with the edit_nickname_empty_tip toast.
        click(edit.findViewById(R.id.btnLogin))
        assertTrue(idleUntil { toast() == main.getString(R.string.edit_nickname_empty_tip) })

        edit.findViewById<EditText>(R.id.etName).setText("赵教练")
        edit.findViewById<EditText>(R.id.etBrand).setText("阿尔健身")
        edit.findViewById<RadioButton>(R.id.rbMan).isChecked = true
        click(edit.findViewById(R.id.tvBirthLabel))
        // The birth picker is confirmed without scrolling. The saved year checked below is the
        // current year minus 12, which is the picker's default.
        confirmPicker()
        // The city picker opens once the address list has come.
        assertTrue(idleUntil {
            // The address row is tapped again on every poll. The poll ends once the latest dialog
            // is showing and holds no btnLogin view.
            click(edit.findViewById(R.id.tvAddress))
            ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnLogin) == null
        })
        confirmPicker()
        click(edit.findViewById(R.id.btnLogin))
        // After saving, the main nav host returns to tabFragment. The server then holds the new
        // name, sex 1 from rbMan, a city and the birth year.
        assertTrue(idleUntil { nav.currentDestination?.id == R.id.tabFragment })
        val saved = runBlocking { getApiService().getUserInfo() }.data
        assertEquals("赵教练", saved.userName)
        assertEquals(1, saved.sex)
        assertTrue(!saved.cityName.isNullOrEmpty())
        assertEquals(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 12, saved.birthday!!.year)
        // Back on Me, the page shows the saved name.
        assertTrue(idleUntil { text(main, R.id.tvName) == "赵教练" })
    }

    @Test
    fun socialLoginBindsAPhoneThenLogsStraightIn() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The terms are accepted on the login screen; the bind step shares that.
        login.findViewById<CheckBox>(R.id.cbFollow).isChecked = true
        // A social account not yet bound to a phone stops at bindMobilePhoneFragment first.
        click(login, R.id.imageWx)
        val nav = navHost(login, R.id.nav_host_login).navController
        assertTrue(idleUntil { nav.currentDestination?.id == R.id.bindMobilePhoneFragment })
        val phone = newPhone()
        login.findViewById<EditText>(R.id.editPhone).setText(phone)
        click(login, R.id.btnBind)
        // Binding with a phone but no code is refused with "验证码不能为空".
        assertTrue(idleUntil { toast() == "验证码不能为空" })
        click(login, R.id.texCode)
        assertTrue(idleUntil { BackendServer.lastCode(phone) != null })
        login.findViewById<EditText>(R.id.editCode).setText(BackendServer.lastCode(phone))
        click(login, R.id.btnBind)
        // A newly bound coach goes on to the profile step, as after a phone login.
        assertTrue(idleUntil { nav.currentDestination?.id == R.id.perfectInfoFragment })
        // The coach takes the social account's name.
        assertEquals("微信用户", runBlocking { getApiService().getUserInfo() }.data.userName)

        // The bound account now logs in without a phone.
        CommonSpUtils.loginOut()
        // A fresh launcher after logout; now that the account is bound on the server, the same tap
        // skips the bind step.
        val again = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        click(again, R.id.imageWx)
        val againNav = navHost(again, R.id.nav_host_login).navController
        assertTrue(idleUntil { againNav.currentDestination?.id == R.id.perfectInfoFragment })
        // The second login reaches the coach whose phone was bound above.
        assertEquals(phone, runBlocking { getApiService().getUserInfo() }.data.phone)
    }
}
