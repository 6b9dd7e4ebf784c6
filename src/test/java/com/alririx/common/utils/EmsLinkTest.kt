/*
 * Checks the EMS frame helpers and a full link to a simulated device. Frames are built and parsed
 * back, and one changed byte must make parsing fail. A view model then connects to a scanned
 * device, sends parameters and disconnects, with the main looper clock advanced so that its timed
 * steps run.
 */
package com.alririx.common.utils

import android.os.Looper
import com.alririx.coach.scanDevices
import com.alririx.common.model.bean.BlePhyEmsParamBean
import com.alririx.common.viewmodel.BaseEmsViewModel
import com.alririx.utils.CrcUtil
import com.clj.fastble.sim.EmsDeviceSimulator
import java.time.Duration
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EmsLinkTest {

    /**
     * Advances the paused main looper's clock by ms, running every task that falls due in that
     * time.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** 43 parameter bytes: program 2, channel 7 (mces[6]) on with the given strength. */
    private fun params(strength: Int) = ByteArray(43).apply { this[3] = 2; this[31] = 1; this[32] = strength.toByte() }

    @Test
    fun framesCarryCrcAndParseBack() {
        val fixed = EmsUtils.getSendData()
        assertArrayEquals(CrcUtil.getParamCRC(fixed, 53), fixed.copyOfRange(53, 55))
        val f = EmsUtils.getPhyLayerByteArray("1.2.3", 1, params(30), 7)
        assertArrayEquals(byteArrayOf(0xD5.toByte(), 0xC8.toByte(), 0, 51, 7, 1, 2, 3, 0, 1), f.copyOfRange(0, 10))
        val bean = BlePhyEmsParamBean.parseReceiverData(f, f.size)!!
        assertEquals(1, bean.macCtrl)
        assertEquals("1.2.3", bean.emsVersion)
        assertEquals(2, bean.data!!.wfm)
        assertEquals(30, bean.data!!.mces!![6].str)
        // One byte changed after the frame was built makes parseReceiverData return null.
        f[20]++
        assertNull(BlePhyEmsParamBean.parseReceiverData(f, f.size))
    }

    @Test
    fun simulatedDeviceAnswersTheViewModel() {
        EmsDeviceSimulator.reset()
        EmsDeviceSimulator.setBatteryLevel(40)
        val found = scanDevices()
        // The scan finds two devices, whose names map to device types 1 and 12.
        assertEquals(listOf(1, 12), found.map { EmsUtils.getDeviceType(it.name) })

        val vm = BaseEmsViewModel()
        vm.beginToConnect(found[0])
        idle(5000) // connect, notify, query until the device answers
        assertTrue(vm.isConnected)
        assertEquals("1.0.3", vm.deviceVer)
        assertEquals(4, vm.uiReceiverStatus.value!!.macCtrl)
        // pow mirrors the battery level given to the simulator.
        assertEquals(40, vm.uiReceiverStatus.value!!.data!!.pow)

        val device = EmsDeviceSimulator.get(found[0].address)!!
        // After the send with 1, the device runs and channel 7 holds 25, both on the device and in
        // the view model.
        vm.sendData(params(25), 1)
        idle(2000)
        assertTrue(device.isRunning)
        assertEquals(25, device.getStrength(6))
        assertEquals(25, vm.uiReceiverStatus.value!!.data!!.mces!![6].str)

        vm.sendData(params(25), 4, isDisconnect = true)
        idle(2000)
        // After the send with 4 and isDisconnect, the device is in status 4 and both ends are
        // disconnected.
        assertEquals(4, device.status)
        assertFalse(device.isConnected)
        assertFalse(vm.isConnected)
    }
}
