/*
 * Builds and edits byte commands for EMS devices and maps device values to display forms.
 * getCommonByteArray lays out a 43-byte frame from an EmsConfigBean plus a caller-supplied array
 * that resetMce can fill in three-byte groups. Both of these lock on this object. The remaining
 * helpers keep no state: they shorten a device name, test a status code and pick a power-level
 * icon.
 */
package com.alririx.coach.utils

import android.text.TextUtils
import com.alririx.coach.R
import com.alririx.coach.data.model.bean.EmsConfigBean
import com.alririx.utils.RxConvertHelper

object EmsControlUtils {
    /**
     * Writes one three-byte group starting at index: mce, then str, then a zero. index + 2 must
     * lie inside bytes, or the write throws.
     */
    @Synchronized
    fun resetMce(bytes: ByteArray, index: Int, mce: Int, str: Int) {
        bytes[index] = RxConvertHelper.intToByte(mce)
        bytes[index + 1] = RxConvertHelper.intToByte(str)
        bytes[index + 2] = RxConvertHelper.intToByte(0)
    }

    /**
     * Layout by offset: the header from intToByteArray2(0x16) at 0, power at 2, trainingProgram at
     * 3, trainingTime at 4, stm at 6, the five pulse bytes at 8 to 12, and mceArray from 13, which
     * leaves 30 bytes for it in the 43-byte result.
     */
    @Synchronized
    fun getCommonByteArray(params: EmsConfigBean, mceArray: ByteArray) : ByteArray {
        val result = ByteArray(43)
        RxConvertHelper.CombineByteArray(
            result,
            RxConvertHelper.intToByteArray2(0x16),
            0
        )
        // A pow of 0 is sent as 1, so byte 2 is never zero on this path; any other value passes
        // through unchanged.
        if (params.pow == 0) {
            result[2] = 1.toByte()
        } else {
            result[2] = RxConvertHelper.intToByte(params.pow)
        }
        result[3] = RxConvertHelper.intToByte(params.trainingProgram)
        RxConvertHelper.CombineByteArray(
            result,
            RxConvertHelper.intToByteArray2(params.trainingTime),
            4
        )
        RxConvertHelper.CombineByteArray(
            result,
            RxConvertHelper.intToByteArray2(params.stm),
            6
        )
        result[8] = RxConvertHelper.intToByte(params.pulseInterval)
        result[9] = RxConvertHelper.intToByte(params.pulsePause)
        result[10] = RxConvertHelper.intToByte(params.pulseIncrement)
        // Integer division drops the last digit, so a pulseWidth of 250 and one of 255 both become
        // 25.
        result[11] = RxConvertHelper.intToByte(params.pulseWidth / 10)
        result[12] = RxConvertHelper.intToByte(params.pulseFrequency)
        RxConvertHelper.CombineByteArray(
            result,
            mceArray,
            13)
        return result
    }

    /**
     * Returns the last six characters only when the name is longer than six, e.g. "EMS-0012AB34"
     * gives "12AB34". A null or empty name, or one of six or fewer characters, gives an empty
     * string.
     */
    fun getDeviceShowId(name : String?) : String {
        if (!TextUtils.isEmpty(name)) {
            if (name!!.length > 6) {
                return name.substring(name.length - 6, name.length)
            }
        }
        return ""
    }



    /**
     * True only for 1, 2 and 3; 0, negatives and anything above 3 count as not running.
     */
    fun isRunning(mac: Int) : Boolean {
        return mac in 1..3
    }

    /**
     * Levels 0 to 3 each get their own icon; every other value, including negatives, falls through
     * to ic_pow4.
     */
    fun getDrawableRes(level : Int) : Int {
        if (level == 0) {
            return R.drawable.ic_pow0
        } else if (level == 1) {
            return R.drawable.ic_pow1
        } else if (level == 2) {
            return R.drawable.ic_pow2
        } else if (level == 3) {
            return R.drawable.ic_pow3
        }
        return R.drawable.ic_pow4
    }
}
