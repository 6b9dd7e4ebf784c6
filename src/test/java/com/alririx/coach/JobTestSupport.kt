package com.alririx.coach

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alririx.coach.ui.activity.MainActivity
import com.alririx.coach.ui.fragment.user.LoginActivity
import com.alririx.coach.ui.viewmodel.LoginViewModel
import com.alririx.common.model.api.getCommonService
import com.alririx.coach.data.model.api.getApiService
import com.alririx.stub.backend.BackendServer
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.random.Random

// What the job tests share: waiting for the stand-ins, a coach logged in, members on the backend stand-in.

fun newPhone() = "13" + Random.nextLong(100_000_000L, 999_999_999L)

/** Idles the main looper while the stand-ins answer on their own threads, until done or 10 s have passed. */
fun idleUntil(done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    shadowOf(Looper.getMainLooper()).idle()
    return done()
}

fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Logs a coach in through LoginViewModel with the code the backend stand-in sent. */
fun login(phone: String = newPhone()) {
    val viewModel = LoginViewModel()
    viewModel.userName.set(phone)
    viewModel.sendCode()
    idleUntil { BackendServer.lastCode(phone) != null && viewModel.smsEnableStatus.get() == false }
    viewModel.verificationCode.set(BackendServer.lastCode(phone))
    viewModel.uiAgreementChecked.set(true)
    viewModel.loginByCode()
    assertTrue(idleUntil { viewModel.uiLoginStatus.value != null })
}

/** Adds a member on the backend stand-in, born 1990-05-01, and gives the member's id. */
fun addMember(name: String, sex: Int = 1, height: Int = 175, weight: Int = 70): String = runBlocking {
    val phone = newPhone()
    getApiService().sendLoginCode(phone, 0, null)
    getCommonService().addVip("""{"name":"$name","sex":$sex,"height":"$height","weight":"$weight","phone":"$phone",
        "sms":"${BackendServer.lastCode(phone)}","birthday":{"year":1990,"month":5,"day":1}}"""
        .toRequestBody("application/json".toMediaType())).data.userId!!
}

/** Starts the launcher with a coach logged in, and the MainActivity it opens. */
fun startMain(): MainActivity {
    val launcher = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    return Robolectric.buildActivity(MainActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
}

/** The view and every view under it that match, in layout order. */
fun views(root: View, match: (View) -> Boolean): List<View> =
    (if (match(root)) listOf(root) else emptyList()) +
        if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it), match) } else emptyList()

/** The texts of every TextView under root, in layout order. */
fun texts(root: View) = views(root) { it is TextView }.map { (it as TextView).text.toString() }
