package com.alririx.common.viewmodel.status

import android.bluetooth.BluetoothDevice

/**
 * @Description 蓝牙连接状态
 */
class UiConnectionStatus(val status:Int,val device: BluetoothDevice?,val devType:Int=0,val isActiveDisConnected:Boolean=false)
