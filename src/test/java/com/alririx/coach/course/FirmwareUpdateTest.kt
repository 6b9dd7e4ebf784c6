package com.alririx.coach.course

import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.alririx.coach.R
import com.alririx.coach.addMember
import com.alririx.coach.db.ObjectBox
import com.alririx.coach.idleFor
import com.alririx.coach.login
import com.alririx.coach.scanDevices
import com.alririx.coach.ui.activity.course.FreeTrainingThreeAct
import com.alririx.common.model.api.ApiConfig
import com.alririx.common.utils.CommonSpUtils
import com.alririx.common.viewmodel.BaseEmsViewModel
import com.alririx.mvvmcore.base.BaseApp
import com.alririx.stub.backend.BackendServer
import com.clj.fastble.sim.EmsDeviceSimulator
import com.liulishuo.okdownload.OkDownloadProvider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The firmware update from a training screen: the file comes from the backend stand-in and goes to the simulated device by YModem. */
@RunWith(RobolectricTestRunner::class)
class FirmwareUpdateTest {

    @Before
    fun pointAppAtStandIns() {
        ApiConfig.baseUrl = BackendServer.start(0).baseUrl
        CommonSpUtils.loginOut()
        EmsDeviceSimulator.reset()
        ObjectBox.cleanHelper()
        // The okdownload AAR's provider, which gives the library its context: the merged manifest
        // of an app build declares it, the manifest Robolectric reads does not.
        Robolectric.setupContentProvider(OkDownloadProvider::class.java)
    }

    /** Runs the main looper (and so the simulated device) on while other threads work, until done. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            idleFor(100)
            Thread.sleep(5)
        }
    }

    private fun message() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun olderFirmwareIsDownloadedAndSentToTheDevice() {
        login()
        val vipId = addMember("陈三")

        // The backend offers 1.0.3 for multi-zone devices; this one runs 1.0.1 at level 2 (40 / 20), the lowest let through
        val image = ByteArray(2_500) { (it * 31 + 7).toByte() }
        BackendServer.putFile("files/firmware/M_F-1.0.3.bin", "application/octet-stream", image)
        EmsDeviceSimulator.setFirmwareVersion("1.0.1")
        EmsDeviceSimulator.setBatteryLevel(40)
        val found = scanDevices()
        (RuntimeEnvironment.getApplication() as BaseApp).getAppViewModelProvider().get(BaseEmsViewModel::class.java)
            .beginToConnect(found.first { it.name == EmsDeviceSimulator.MULTI_NAME })
        idleFor(5_000)
        val device = EmsDeviceSimulator.get(EmsDeviceSimulator.MULTI_MAC)!!

        val activity = Robolectric.buildActivity(FreeTrainingThreeAct::class.java,
            Intent().putExtra("vip_id", vipId)).setup().get()
        idleUntil { message() == "多部位设备固件：优化连接稳定性" }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val reconnect = activity.getString(R.string.ems_device_need_reconnectd)
        idleUntil { message() == reconnect }
        assertEquals(reconnect, message())
        assertArrayEquals(image, device.receivedFirmware)
        assertEquals("M_F-1.0.3.bin", device.receivedFirmwareName)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleFor(100)
        assertTrue(activity.isFinishing)
    }
}
