/*
 * Stand-in for FastBle's com.clj.fastble.callback.BleScanCallback (not served here), in the form
 * the app calls it: onScanStarted takes an error code too, devices are
 * android.bluetooth.BluetoothDevice. Called on the main thread.
 */
package com.clj.fastble.callback;

import android.bluetooth.BluetoothDevice;

import java.util.List;

public abstract class BleScanCallback {

    public abstract void onScanStarted(boolean success, int errorCode);

    public abstract void onScanning(BluetoothDevice bleDevice);

    public abstract void onScanFinished(List<BluetoothDevice> scanResultList);
}
