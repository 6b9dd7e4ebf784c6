/*
 * Robolectric test of `ScanDialogFragment` on a bare `FragmentActivity` against the BLE simulator.
 * Each scan opens the dialog and idles past the scan. A row is tapped by building its view from
 * the adapter and clicking it. The `ConnectCallback` appends each success as (device name, device
 * type), so the list shows both which connects happened and in what order. The test covers a
 * failed connect, a successful one, and a switch that needs confirmation.
 */
package com.alririx.coach.course

import android.bluetooth.BluetoothDevice
import android.content.DialogInterface
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.alririx.coach.R
import com.alririx.coach.idleFor
import com.alririx.coach.ui.fragment.ConnectCallback
import com.alririx.coach.ui.fragment.ScanDialogFragment
import com.clj.fastble.BleManager
import com.clj.fastble.sim.EmsDeviceSimulator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The scan dialog finds the simulated devices, connects one and switches to the other. */
@RunWith(RobolectricTestRunner::class)
class ScanDialogTest {

    @Test
    fun deviceIsFoundConnectedAndSwitched() {
        // There is no `@Before`, so the simulator is reset here to clear connections and the
        // failure flag.
        EmsDeviceSimulator.reset()
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before `setup()` runs `onCreate`, so the dialog's themed views can
        // inflate.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val connected = mutableListOf<Pair<String, Int>>()
        val callback = object : ConnectCallback {
            override fun onConnectionSuc(device: BluetoothDevice, devType: Int) {
                connected += device.name to devType
            }
        }

        fun openAndScan(): ListView {
            val dialog = ScanDialogFragment.showDialog(activity.supportFragmentManager.beginTransaction(), callback)
            // Idles 11 s so the scan finishes and the device list is filled.
            idleFor(11_000)
            return dialog.requireView().findViewById(R.id.listDevice)
        }
        fun ListView.tap(name: String) {
            // Picks the first adapter item with the name, throwing if none matches. It binds a
            // fresh row view with a null `convertView` and clicks it.
            val i = (0 until adapter.count).first { (adapter.getItem(it) as BluetoothDevice).name == name }
            adapter.getView(i, null, this).performClick()
        }

        var list = openAndScan()
        assertEquals(setOf(EmsDeviceSimulator.SINGLE_NAME, EmsDeviceSimulator.MULTI_NAME),
            (0 until list.adapter.count).map { (list.adapter.getItem(it) as BluetoothDevice).name }.toSet())

        // A failed connect says so and connects nothing
        EmsDeviceSimulator.setConnectFailure(true)
        list.tap(EmsDeviceSimulator.SINGLE_NAME)
        idleFor(2_000)
        assertEquals("连接失败，请重新连接", ShadowToast.getTextOfLatestToast())
        assertTrue(connected.isEmpty())

        EmsDeviceSimulator.setConnectFailure(false)
        list.tap(EmsDeviceSimulator.SINGLE_NAME)
        idleFor(5_000)
        assertEquals(listOf(EmsDeviceSimulator.SINGLE_NAME to 1), connected)
        assertTrue(EmsDeviceSimulator.get(EmsDeviceSimulator.SINGLE_MAC)!!.isConnected)

        // Switching: the connected device is listed too, and picking the other one asks first
        list = openAndScan()
        assertEquals(2, list.adapter.count)
        list.tap(EmsDeviceSimulator.MULTI_NAME)
        idleFor(500)
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleFor(5_000)
        assertEquals(EmsDeviceSimulator.MULTI_NAME to 12, connected.last())
        // After the switch the first device is disconnected and `BleManager` reports the
        // multi-channel device connected.
        assertFalse(EmsDeviceSimulator.get(EmsDeviceSimulator.SINGLE_MAC)!!.isConnected)
        assertTrue(BleManager.getInstance().isConnected(EmsDeviceSimulator.MULTI_MAC))
    }
}
