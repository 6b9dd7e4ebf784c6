package com.alririx.coach

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.alririx.coach.ui.activity.MainActivity
import com.alririx.coach.ui.fragment.user.LoginActivity
import com.alririx.coach.ui.viewmodel.LoginViewModel
import com.alririx.common.model.api.ApiConfig
import com.alririx.common.model.api.getCommonService
import com.alririx.common.utils.CommonSpUtils
import com.alririx.coach.data.model.api.getApiService
import com.alririx.stub.backend.BackendServer
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleScanCallback
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.random.Random

// What the job tests share: waiting for the stand-ins, a coach logged in, members on the backend stand-in,
// the simulated devices found, a course opened.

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

/** Points the app at a new backend stand-in, with no coach logged in and WorkManager started. */
fun startBackendLoggedOut() {
    ApiConfig.baseUrl = BackendServer.start(0).baseUrl
    // appContext stays the first test's Application, and with it the stored login.
    CommonSpUtils.loginOut()
    // The AAR's manifest entry that starts WorkManager is not merged here; start it as it would.
    WorkManagerImpl.setDelegate(null)
    WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().build())
}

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

/** The simulated devices that an 11-second BLE scan finds, as the scan dialog lists them. */
fun scanDevices(): List<BluetoothDevice> {
    val found = mutableListOf<BluetoothDevice>()
    BleManager.getInstance().scan(object : BleScanCallback() {
        override fun onScanStarted(success: Boolean, errorCode: Int) {}
        override fun onScanning(bleDevice: BluetoothDevice?) { found += bleDevice!! }
        override fun onScanFinished(scanResultList: MutableList<BluetoothDevice>?) {}
    })
    idleFor(11_000)
    return found
}

/** Opens the course detail destination of the main graph with what a recommended course's tap passes. */
fun openCourseDetail(courseId: Long, name: String): FragmentActivity {
    val controller = Robolectric.buildActivity(FragmentActivity::class.java)
    controller.get().setTheme(R.style.AppTheme)
    val activity = controller.setup().get()
    val container = FrameLayout(activity).apply { id = android.R.id.content + 1 }
    activity.setContentView(container)
    val host = NavHostFragment()
    activity.supportFragmentManager.beginTransaction().add(container.id, host).commitNow()
    val graph = host.navController.navInflater.inflate(R.xml.main_graph)
    graph.setStartDestination(R.id.courseDetailHostFragment)
    host.navController.setGraph(graph, Bundle().apply {
        putString("vip_id", "vip-1")
        putString("name", name)
        putLong("course_id", courseId)
    })
    idleUntil { activity.findViewById<View>(R.id.btnStart) != null }
    return activity
}
