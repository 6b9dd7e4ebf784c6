/*
 * Drives the launcher entry both ways under Robolectric. With no saved token, LoginActivity stays
 * open on its login page. With a token, it starts MainActivity and finishes, and each of the main
 * screen's four bottom tabs is then selected in turn. Before every test a BackendServer is started
 * with port 0, ApiConfig is pointed at its base URL and the saved login is cleared; the server is
 * stopped after the test.
 */
package com.alririx.coach.start

import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.alririx.coach.R
import com.alririx.coach.databinding.FragmentMainBinding
import com.alririx.coach.ui.activity.MainActivity
import com.alririx.coach.ui.fragment.MainFragment
import com.alririx.coach.ui.fragment.assessment.AssessmentFragment
import com.alririx.coach.ui.fragment.course.HomeCourseListFragment
import com.alririx.coach.ui.fragment.user.LoginActivity
import com.alririx.coach.ui.fragment.user.LoginFragment
import com.alririx.coach.ui.fragment.user.MeFragment
import com.alririx.coach.ui.fragment.vip.VipListFragment
import com.alririx.common.model.api.ApiConfig
import com.alririx.common.utils.CommonSpUtils
import com.alririx.stub.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start from the launcher, both ways. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * Holds the server started in setUp so its base URL can be read; tearDown stops it through the
     * companion call, not through this field.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        ApiConfig.baseUrl = server.baseUrl
        // Clears any saved login, so a token left by an earlier test cannot decide which screen
        // LoginActivity shows.
        CommonSpUtils.loginOut()
    }

    @After
    fun tearDown() = BackendServer.stop()

    /**
     * Both activities host a single NavHostFragment, and the page on screen is its child manager's
     * primary navigation fragment. The cast throws if the host is anything else.
     */
    private fun navHostChild(host: Fragment?): Fragment? =
        (host as NavHostFragment).childFragmentManager.primaryNavigationFragment

    @Test
    fun withoutTokenTheLoginScreenShows() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Drains the main looper so navigation has settled on its start destination before the
        // page is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!login.isFinishing)
        assertTrue(navHostChild(login.supportFragmentManager.fragments.single()) is LoginFragment)
    }

    @Test
    fun validTokenOpensMainWithItsFourTabs() {
        // The last argument is one hour (3,600,000 ms) after now, so the saved token counts as
        // valid and LoginActivity forwards instead of showing its form.
        CommonSpUtils.saveToken("jwt", "c1", System.currentTimeMillis() + 3_600_000)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The intent LoginActivity started is reused to build MainActivity, so the main screen
        // receives exactly what the login screen passed on.
        val next = shadowOf(login).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(login.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val mainFragment = navHostChild(main.supportFragmentManager.fragments.single()) as MainFragment
        val binding = mainFragment.mBinding as FragmentMainBinding
        // The course tab opens first, under its own title
        assertEquals("课程", main.findViewById<TextView>(R.id.txtTitle).text.toString())
        val tabs = listOf(
            R.id.tabCurriculum to HomeCourseListFragment::class.java,
            R.id.tabVip to VipListFragment::class.java,
            R.id.tabAssessment to AssessmentFragment::class.java,
            R.id.tabMe to MeFragment::class.java
        )
        // The tab's position in this list must equal the pager index it selects. For example,
        // tabVip must move to index 1, with page tag f1, and that page must be resumed.
        tabs.forEachIndexed { index, (tab, page) ->
            binding.navView.selectedItemId = tab
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(index, binding.mainViewpager.currentItem)
            val shown = mainFragment.childFragmentManager.findFragmentByTag("f$index")
            assertTrue("$page", page.isInstance(shown) && shown!!.isResumed)
            // Only the selected tab's icon takes the primary colour
            tabs.forEach { (other, _) ->
                val icon = binding.navView.findViewById<View>(other)
                    .findViewById<ImageView>(com.google.android.material.R.id.navigation_bar_item_icon_view).drawable as GradientDrawable
                val colour = ContextCompat.getColor(main, if (other == tab) R.color.colorPrimary else R.color.text_hint)
                // Each icon is a GradientDrawable whose colour list is resolved for the drawable's
                // current state. Only the selected tab must resolve to colorPrimary; the other
                // three must resolve to text_hint.
                assertEquals("$page", colour, icon.color!!.getColorForState(icon.state, 0))
            }
        }
    }
}
