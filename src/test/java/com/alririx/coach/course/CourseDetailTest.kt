/*
 * Drives the course-detail screen under Robolectric against the local backend server and the
 * simulated EMS device. After login, opening a course id the server has no actions for leaves the
 * list empty, and start only shows a toast. After the single-channel device connects through the
 * app-wide EMS view model, course 102 lists three actions, and start launches the one-channel
 * training activity. That launch carries the action ids and the course id as extras. The backend
 * address and the simulator reset come first because login and scanning both talk to them.
 */
package com.alririx.coach.course

import android.Manifest
import android.view.View
import com.alririx.coach.R
import com.alririx.coach.data.model.bean.MomentBean
import com.alririx.coach.idleFor
import com.alririx.coach.idleUntil
import com.alririx.coach.openCourseDetail
import com.alririx.coach.login
import com.alririx.coach.scanDevices
import com.alririx.coach.ui.activity.course.CourseTrainOneAct
import com.alririx.common.model.api.ApiConfig
import com.alririx.common.viewmodel.BaseEmsViewModel
import com.alririx.mvvmcore.base.BaseApp
import com.alririx.stub.backend.BackendServer
import com.clj.fastble.sim.EmsDeviceSimulator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A recommended course's actions, the empty-course check, and the start into training. */
@RunWith(RobolectricTestRunner::class)
class CourseDetailTest {

    @Test
    fun courseActionsAreListedAndStartOpensTraining() {
        ApiConfig.baseUrl = BackendServer.start(0).baseUrl
        EmsDeviceSimulator.reset()
        // Robolectric grants the Bluetooth and location permissions up front, so scanning and
        // connecting never stop at a runtime permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION)
        login()

        // A course the server doesn't have lists nothing, and start says so
        var activity = openCourseDetail(999, "核心强化")
        // This gives the screen time to request course 999 and receive its empty list before start
        // is tapped.
        idleFor(1_000)
        activity.findViewById<View>(R.id.btnStart).performClick()
        assertEquals("请至少选择一组动作", ShadowToast.getTextOfLatestToast())

        // With the device already connected, start goes straight to the training screen
        val found = scanDevices()
        // The view model comes from the application's own provider, so the connection made here is
        // the same one the detail and training screens see later.
        val ems = (RuntimeEnvironment.getApplication() as BaseApp).getAppViewModelProvider().get(BaseEmsViewModel::class.java)
        ems.beginToConnect(found.first { it.name == EmsDeviceSimulator.SINGLE_NAME })
        idleFor(5_000)

        activity = openCourseDetail(102, "核心强化")
        // This waits for the three actions of course 102 to be bound, and the next line fails with
        // the real count if they never were.
        idleUntil { activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.swipeRecyclerView)?.adapter?.itemCount == 3 }
        assertEquals(3, activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.swipeRecyclerView).adapter!!.itemCount)
        activity.findViewById<View>(R.id.btnStart).performClick()
        idleFor(1_000)
        // nextStartedActivity takes the intent that the start tap produced.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CourseTrainOneAct::class.java.name, started.component!!.className)
        @Suppress("DEPRECATION")
        val list = started.getParcelableArrayListExtra<MomentBean>("list")!!
        // The extras must hold exactly these action ids in list order. A missing course_id reads
        // as the default 0, which fails against 102.
        assertEquals(listOf(3L, 4L, 8L), list.map { it.id })
        assertEquals(102L, started.getLongExtra("course_id", 0))
    }
}
