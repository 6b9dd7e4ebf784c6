/*
 * Fetches an update record from a server for the current Bluetooth device and, once the device
 * reports its firmware version, decides whether to offer an update. onInit stores the device and
 * type and, unless a subclass turns isSupportUpdate off, requests the record keyed by a type
 * number taken from the device name. parseReceiveData takes parsed device data, triggering the
 * version check and updating the power level. The isHaveShowOta flag links the two paths: a check
 * that runs before the record arrives leaves it set, and the later response clears it and posts
 * uiGetWrite.
 */
package com.alririx.coach.ui.viewmodel

import android.bluetooth.BluetoothDevice
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alririx.coach.data.model.api.getApiService
import com.alririx.coach.data.model.bean.UpLoadApkEntity
import com.alririx.common.model.bean.EmsMacPhyLoadBean
import com.alririx.mvvmcore.ext.requestApi
import com.alririx.mvvmcore.viewmodel.BaseViewModel

open class BaseOtsViewModel : BaseViewModel() {
    private val _updateState = MutableLiveData<UpLoadApkEntity?>()
    val updateState: LiveData<UpLoadApkEntity?>
        get() = _updateState

    val uiGetWrite = MutableLiveData<Boolean>()

    /**
     * Power level computed as pow divided by 20; holds 5 until the first reading is posted.
     */
    val uiDevicePowLevel = MutableLiveData(5)
    var emsRunUpdateInfoBean: UpLoadApkEntity? = null
    var deviceType: Int = 0
    /**
     * Set by the first version check and not reset by onInit or updateCurrentDevice, so later
     * checks return early.
     */
    private var isHaveShowOta = false
    var currentDevice: BluetoothDevice? = null

    protected fun onInit(device: BluetoothDevice?, devType: Int) {
        deviceType = devType
        currentDevice = device
        if (isSupportUpdate()) {
            getUpdateInfo()
        }
    }

    private fun getUpdateInfo() {
        currentDevice?.let {
            if (!TextUtils.isEmpty(it.name)) {
                requestApi({
                    val name = currentDevice!!.name
                    getApiService().getVersionUpDate(getType(name))
                }, {
                    // Posts uiGetWrite only when a version check already ran before this record
                    // arrived, then clears the flag so that check can run again.
                    this.emsRunUpdateInfoBean = it
                    if (this.isHaveShowOta && this.emsRunUpdateInfoBean != null) {
                        this.isHaveShowOta = false
                        uiGetWrite.postValue(true)
                    }
                })
            }
        }
    }

    open fun parseReceiveData(macCtrl: Int, data: EmsMacPhyLoadBean?, deviceVersion: String?) {
        if (!TextUtils.isEmpty(deviceVersion) && macCtrl == 4) {
            checkEmsUpData(deviceVersion!!)
        }
        data?.let {
            // Integer division, so a pow of 95 gives level 4.
            val level = (it.pow / 20)
            // Posts when no value is held yet or the level changed, so an unchanged level is not
            // posted again.
            if (uiDevicePowLevel.value?.let { v -> level != v } != false) {
                uiDevicePowLevel.postValue(level)
            }
        }
    }

    private fun checkEmsUpData(oldEmsVersion: String) {
        if (isHaveShowOta) {
            return
        }
        isHaveShowOta = true
        if (emsRunUpdateInfoBean != null) {
            var update = false
            // Offers an update only when the server's versionCode is strictly newer than the
            // device's version; equal or empty versions give no offer.
            update = compareVersion(emsRunUpdateInfoBean!!.versionCode, oldEmsVersion) > 0
            if (update) {
                if (!TextUtils.isEmpty(emsRunUpdateInfoBean?.apkURL) && !TextUtils.isEmpty(
                        emsRunUpdateInfoBean?.cmac128
                    )
                ) {
                    _updateState.postValue(emsRunUpdateInfoBean)
                }
            }
        }
    }

    /**
     * Returns a positive value when version1 is newer; for example 1.2.10 against 1.2.9 pads to
     * 01,02,10 and 01,02,09, and the third segment decides.
     */
    private fun compareVersion(version1: String?, version2: String?): Int {
        if (TextUtils.isEmpty(version1) || TextUtils.isEmpty(version2)) {
            return -1
        }
        //注意此处为正则匹配，不能用"."；
        var versionArray1 = version1!!.split("\\.".toRegex())
            .toTypedArray()
        versionArray1.forEachIndexed { index, v ->
            if (v.length == 1) {
                versionArray1[index] = "0$v"
            }
        }
        var versionArray2 = version2!!.split("\\.".toRegex())
            .toTypedArray()
        versionArray2.forEachIndexed { index, v ->
            if (v.length == 1) {
                versionArray2[index] = "0$v"
            }
        }
        val idx = Math.min(versionArray1.size, versionArray2.size)
        var diff = 0
        var i = 0
        while (i < idx) {
            //如果位数不一致，位数多的版本更大
            diff = versionArray1[i].length - versionArray2[i].length
            if (diff != 0) {
                break
            }
            diff = versionArray1[i].compareTo(versionArray2[i])
            if (diff != 0) {
                break
            }
            i++
        }
        // When all shared segments match, the version with more segments wins, so 1.2 against
        // 1.2.0 gives -1.
        diff = if (diff != 0) diff else versionArray1.size - versionArray2.size
        return diff
    }

    fun isSameDevice(device: BluetoothDevice?): Boolean {
        return TextUtils.equals(device?.address, currentDevice?.address)
    }

    fun updateCurrentDevice(device: BluetoothDevice?, devType: Int) {
        this.currentDevice = device
        this.deviceType = devType
    }

    /**
     * Prefixes are checked in order, and any name matching none of them gives 0.
     */
    private fun getType(deviceName: String): Int {
        return if (deviceName.startsWith("B_FFF1") || deviceName.startsWith("B_FFF2")) {
            5
        } else if (deviceName.startsWith("B_FF11") || deviceName.startsWith("B_FF22")) {
            4
        } else if (deviceName.startsWith("M_F")) {
            3
        } else {
            0
        }
    }

    open fun isSupportUpdate(): Boolean = true
}
