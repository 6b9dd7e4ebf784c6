/*
 * Builds outgoing frames and maps device names to type codes. getPhyLayerByteArray lays out the
 * frame that EmsReceiverAnalysisUtils parses: header 0xD5 0xC8, a two-byte length equal to the
 * total size minus 4, a sequence byte, three version bytes, a two-byte control word at offset 8,
 * parameters from offset 10, and a two-byte CRC at the end. getSendData returns a fixed frame
 * built in advance, with the same header.
 */
package com.alririx.common.utils

import android.text.TextUtils
import com.alririx.ktx.ext.logd
import com.alririx.mvvmcore.utils.StringUtils
import com.alririx.utils.CrcUtil
import com.alririx.utils.RxConvertHelper

/**
 * <b>description</b><br>
 *     EmsControlUtils<br>
 * <br>
 */

object EmsUtils {


    /**
     * Prefixes are checked in order: null or empty gives 0, "M_F" gives 12, "B_FF" gives 1, and
     * any other name gives -1.
     */
    fun getDeviceType(name: String?): Int {
        if (TextUtils.isEmpty(name)) return 0
        if (name!!.startsWith("M_F")) return 12
        return if (name.startsWith("B_FF")) {
            1
        } else -1
    }

    /**
     * 帧结构
     * 数据长度为总长度减去帧头和长度字段（4 字节）
     * @param emsVer 当前电刺激上次获取到的版本号
     * @param macCtrl MAC控制字
     * @param seq    数据包序号
     * @param variable 变动数据部分
     */
    @Synchronized
    fun getPhyLayerByteArray(
        emsVer: String = "00.00.00",
        macCtrl: Int,
        variable: ByteArray? = null,
        seq: Int = 0,
    ): ByteArray {
        // The fixed overhead is 12 bytes. A 4-byte variable makes a 16-byte frame with 12 in its
        // length field. No variable gives length 8, which the receiver reports with a null bean.
        val length = (variable?.size ?: 0) + 12
        val arr = ByteArray(length)
        //帧头
        arr[0] = 0xD5.toByte()
        arr[1] = 0xC8.toByte()
        //数据长度
        val bytes = RxConvertHelper.intToByteArray2(arr.size - 4)
        arr[2] = bytes[0]
        arr[3] = bytes[1]
        //序号
        arr[4] = RxConvertHelper.intToByte(seq)
        //版本号
        val versions = emsVer.split('.')
        // Each dot-separated part goes into bytes 5-7, and parts that are missing stay zero. A
        // version with more than three parts leaves all three bytes zero.
        if (versions.size <= 3) {
            for (i in versions.indices) {
                arr[5 + i] = RxConvertHelper.intToByte(StringUtils.getNum(versions[i]))
            }
        }
        //控制字
        val s = RxConvertHelper.intToByteArray2(macCtrl)
        RxConvertHelper.CombineByteArray(arr, s, 8)
        //参数
        if (variable != null) {
            RxConvertHelper.CombineByteArray(arr, variable, 10)
        }
        //CRC
        val paramCRC = CrcUtil.getParamCRC(arr, arr.size - 2)
        // The CRC covers every byte before the last two. If getParamCRC does not return exactly
        // two bytes, the last two bytes stay zero.
        if (paramCRC != null && paramCRC.size == 2) {
            arr[arr.size - 2] = paramCRC[0]
            arr[arr.size - 1] = paramCRC[1]
        }
        logd("getPhyLayerByteArray:${RxConvertHelper.byte2HexStr(arr)}", "EmsControlUtils")
        return arr
    }

    /**
     * Each call builds a new array, so a caller can change the result without affecting later
     * calls.
     */
    fun getSendData(): ByteArray {
        return byteArrayOf(
            0xd5.toByte(),
            0xc8.toByte(),
            0,
            51,
            1,
            0,
            4,
            9,
            0,
            6,
            0,
            1,
            4,
            1,
            4,
            0xb0.toByte(),
            0,
            0,
            4,
            4,
            0,
            35,
            85,
            1,
            28,
            0,
            1,
            28,
            0,
            1,
            28,
            0,
            1,
            28,
            0,
            1,
            28,
            0,
            1,
            28,
            0,
            1,
            28,
            0,
            1,
            28,
            0,
            1,
            28,
            0,
            1,
            28,
            0,
            0xa4.toByte(),
            59
        )
    }
}
