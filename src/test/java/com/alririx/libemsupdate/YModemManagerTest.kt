/*
 * Sends a 2100-byte firmware file through YModemManager to a simulated device and checks each
 * frame it writes. The listener hands every frame to the device and feeds byte 10 of each reply
 * back into onBleReceiverData. The whole exchange therefore finishes inside startYmodem, and its
 * result can be read right after.
 */
package com.alririx.libemsupdate

import android.app.Application
import com.alririx.utils.CrcUtil
import com.clj.fastble.sim.EmsDeviceSimulator
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class YModemManagerTest {

    /**
     * CRC-16/XMODEM over b from index from up to, but not including, to.
     */
    private fun crc16(b: ByteArray, from: Int, to: Int) = CRC16(CRC16.Parameters.XMODEM).getParamCRC(b.copyOfRange(from, to))

    @Test
    fun sendsFileAsYModem1kToTheDevice() {
        EmsDeviceSimulator.reset()
        val device = EmsDeviceSimulator.get(EmsDeviceSimulator.SINGLE_MAC)!!
        val fw = ByteArray(2100) { (it * 7).toByte() }
        val file = File.createTempFile("fw-", ".bin").apply { writeBytes(fw) }
        val sent = mutableListOf<ByteArray>()
        var result = ""
        YModemManager.initYModem(null, "file://" + file.path, "fw.bin", "A1B2C3D4", "1.0.3", object : YModemListener {
            override fun onDataReady(data: ByteArray) {
                sent += data
                // every frame: D5 C8, length = size - 4, version, type 0x0A, CRC-16/CCITT-FALSE
                assertEquals(data.size - 4, ((data[2].toInt() and 0xFF) shl 8) or (data[3].toInt() and 0xFF))
                assertArrayEquals(byteArrayOf(1, 0, 3, 0, 0x0A), data.copyOfRange(5, 10))
                assertArrayEquals(CrcUtil.getParamCRC(data, data.size - 2), data.copyOfRange(data.size - 2, data.size))
                // the device's answers: one byte at 10 of each frame
                device.onWrite(data).forEach { YModemManager.onBleReceiverData(byteArrayOf(it[10])) }
            }
            override fun onProgress(currentSent: Int, total: Int) {}
            override fun onSuccess() { result = "ok" }
            override fun onFailed(reason: String) { result = reason }
        })
        YModemManager.startYmodem()
        assertEquals("ok", result)
        assertArrayEquals(fw, device.receivedFirmware)
        assertEquals("fw.bin", device.receivedFirmwareName)

        // hello: 0x53, code, CRC
        assertArrayEquals(byteArrayOf(0x53, 0xA1.toByte(), 0xB2.toByte(), 0xC3.toByte(), 0xD4.toByte()), sent[0].copyOfRange(10, 15))
        // block 0: SOH 00 FF, "fw.bin\0" "2100\0", CRC-16/XMODEM of the 128 bytes
        val b0 = sent[1].copyOfRange(10, sent[1].size - 2)
        // The block starts at frame index 10 and stops before the frame's final two CRC bytes; 3
        // header bytes, 128 data bytes and a 2-byte CRC make 133.
        assertEquals(133, b0.size)
        assertArrayEquals(byteArrayOf(1, 0, -1), b0.copyOfRange(0, 3))
        // The name with its NUL is 7 bytes and the size with its NUL 5, so 12 bytes are read.
        assertEquals("fw.bin\u00002100\u0000", String(b0, 3, 12))
        assertArrayEquals(crc16(b0, 3, 131), b0.copyOfRange(131, 133))
        // two 1K blocks (STX n ~n), then the 52-byte tail in a 128-byte block padded with 0x1A
        for (n in 1..2) {
            val b = sent[1 + n].copyOfRange(10, sent[1 + n].size - 2)
            assertEquals(1029, b.size)
            assertArrayEquals(byteArrayOf(2, n.toByte(), n.inv().toByte()), b.copyOfRange(0, 3))
            assertArrayEquals(fw.copyOfRange((n - 1) * 1024, n * 1024), b.copyOfRange(3, 1027))
            assertArrayEquals(crc16(b, 3, 1027), b.copyOfRange(1027, 1029))
        }
        val tail = sent[4].copyOfRange(10, sent[4].size - 2)
        assertEquals(133, tail.size)
        // 2100 − 2 × 1024 leaves 52 bytes, so the first pad byte sits at 3 + 52.
        assertEquals(0x1A.toByte(), tail[3 + 52])
        // EOT, NAK'd, EOT again, then the empty block 0
        assertArrayEquals(byteArrayOf(4), sent[5].copyOfRange(10, 11))
        assertArrayEquals(byteArrayOf(4), sent[6].copyOfRange(10, 11))
        // Hello, block 0, three data blocks, two EOTs and the closing block make eight frames.
        assertEquals(8, sent.size)
        // Byte 13 is frame offset 10 plus 3, the first data byte of the closing block 0, which is
        // zero.
        assertEquals(0, sent[7][13].toInt())
    }
}
