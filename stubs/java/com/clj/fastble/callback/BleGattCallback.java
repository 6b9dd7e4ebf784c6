/*
 * Stand-in for FastBle's com.clj.fastble.callback.BleGattCallback (not served here), in the form
 * the app calls it: devices are android.bluetooth.BluetoothDevice. Called on the main thread.
 */
package com.clj.fastble.callback;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

import com.clj.fastble.exception.BleException;

public abstract class BleGattCallback {

    public abstract void onStartConnect(BluetoothDevice bleDevice);

    public abstract void onConnectFail(BluetoothDevice bleDevice, BleException exception);

    /** gatt is null for a simulated device. */
    public abstract void onConnectSuccess(BluetoothDevice bleDevice, BluetoothGatt gatt, int status);

    public abstract void onDisConnected(boolean isActiveDisConnected, BluetoothDevice device,
                                        BluetoothGatt gatt, int status);
}
