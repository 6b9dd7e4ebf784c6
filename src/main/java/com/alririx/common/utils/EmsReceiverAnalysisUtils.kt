/*
 * Rebuilds whole frames from BLE packets and passes them to callbacks. A packet of at least 12
 * bytes that starts with 0xD5 0xC8 starts a new frame. Its two-byte length at offsets 2-3 sets the
 * buffer size, and its command at offsets 8-9 decides what happens next. Every packet then goes
 * through receiverCommonData, which appends it to the buffer shared across calls and parses the
 * buffer once it is full.
 */
package com.alririx.common.utils

import com.alririx.common.model.bean.BlePhyEmsParamBean
import com.alririx.libemsupdate.YModemManager
import com.alririx.utils.RxConvertHelper

/**
 * <b>description</b><br>
 *     接收电刺激数据解析工具类<br>
 * <br>
 */

object EmsReceiverAnalysisUtils {

    /**
     * 接收数据数据缓存
     */
    private var receiverDataByte: ByteArray? = null

    /**
     * 接收数据缓存下标
     */
    private var receiverCount = 0

    /**
     * 当前数据接收长度
     */
    private var dateLength = 0

    /**
     * 接收数据 并解析
     */
    @Synchronized
    fun receiverData(
        data: ByteArray,
        onReceiveVersion: ((version: String?) -> Unit),
        onSuccess: ((cmd: Int, bean: BlePhyEmsParamBean?) -> Unit),
    ) {
        //如果是首包数据进行初始化
        if (data.size >= 12 && data[0] == 0xD5.toByte() && data[1] == 0xC8.toByte()) {
            //当前数据声明的总长度
            val dataLen =
                RxConvertHelper.bigByteArrayToInt2(byteArrayOf(data[2], data[3]))
            //能获取到版本号时
            if (dataLen >= 8) {
                onReceiveVersion.invoke(BlePhyEmsParamBean.getEmsVersion(data))
            }
            //初始化
            dateLength = dataLen
            // Any part of an earlier frame still in the buffer is thrown away when a new header
            // arrives.
            receiverDataByte = null
            receiverCount = 0
            //读取指令码
            val cmd =
                RxConvertHelper.bigByteArrayToInt2(byteArrayOf(data[8], data[9]))

            //如果是升级数据
            if (cmd == 0x0A && data.size > 10) {
                try {
                    // Only byte 10 of an upgrade packet is passed on. No buffer is made for it, so
                    // receiverCommonData ignores this packet.
                    YModemManager.onBleReceiverData(byteArrayOf(data[10]))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (dateLength == 8) {
                // A declared length of 8 means a 12-byte frame with no parameter bytes, so it is
                // reported at once with a null bean and the buffer stays null.
                onSuccess.invoke(cmd, null)
            } else if (cmd != 14) {
                // The buffer holds the whole frame, header and length field included, so a
                // declared length of 20 gives 24 bytes. For cmd 14 no buffer is made, so its
                // packets are not put together.
                receiverDataByte = ByteArray(dateLength + 4)
            }

        }
        receiverCommonData(data, onSuccess)
    }

    /**
     * 接收通信数据数据
     */
    @Synchronized
    private fun receiverCommonData(
        data: ByteArray,
        onSuccess: ((cmd: Int, bean: BlePhyEmsParamBean?) -> Unit),
    ) {
        receiverDataByte?.let { bytes ->
            //超出声明长度的数据丢弃本包
            if (receiverCount + data.size > bytes.size) {
                // Overflow drops the whole partial frame. Later packets are ignored until the next
                // header arrives, because the buffer is then null.
                resetReceiverData()
                return
            }
            RxConvertHelper.CombineByteArray(bytes, data, receiverCount)
            receiverCount += data.size
        }
        //如果能收到完整的一包（数据长度 + 帧头与长度字段 4 字节）
        if (dateLength == (receiverCount - 4) && receiverDataByte != null) {
            // Example: with a declared length of 20, packets of 20 and 4 bytes bring receiverCount
            // to 24, and 24 - 4 = 20 starts parsing.
            val bean =
                BlePhyEmsParamBean.parseReceiverData(receiverDataByte!!, receiverDataByte!!.size)
            if (bean?.data != null) {
                onSuccess.invoke(bean.macCtrl, bean)
            }
            // The state is cleared even when parsing gives no data, so the next header starts
            // fresh.
            resetReceiverData()
        }
    }

    /**
     * 解析结束 清空数据
     */
    private fun resetReceiverData() {
        receiverDataByte = null
        receiverCount = 0
        dateLength = 0
    }
}
