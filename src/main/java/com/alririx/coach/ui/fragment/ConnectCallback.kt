/*
 * Callback that receives a connected device together with its device type.
 */
package com.alririx.coach.ui.fragment

import android.bluetooth.BluetoothDevice

interface ConnectCallback {
    fun onConnectionSuc(device: BluetoothDevice, devType: Int)
}
