/*
 * Stand-in for FastBle's com.clj.fastble.bluetooth.BleBluetooth (not served here): the link to one
 * connected device, here a simulated EMS device (com.clj.fastble.sim.EmsDeviceSimulator).
 */
package com.clj.fastble.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.sim.EmsDeviceSimulator;

import java.util.List;

public class BleBluetooth {

    private final BluetoothDevice device;
    private final EmsDeviceSimulator sim;
    private final BleGattCallback gattCallback;
    private volatile BleNotifyCallback notifyCallback;

    public BleBluetooth(BluetoothDevice device, EmsDeviceSimulator sim, BleGattCallback gattCallback) {
        this.device = device;
        this.sim = sim;
        this.gattCallback = gattCallback;
    }

    public BleConnector newBleConnector() {
        return new BleConnector(this);
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public BleGattCallback getGattCallback() {
        return gattCallback;
    }

    public void setNotifyCallback(BleNotifyCallback callback) {
        notifyCallback = callback;
    }

    /**
     * Hands data to the device: onWriteSuccess, then the device's answers through the notify
     * callback in pieces of NOTIFY_PIECE bytes, REPLY_MILLIS later (dropped if the link is gone by
     * then or notification is off).
     */
    void write(String uuidService, String uuidWrite, byte[] data, final BleWriteCallback callback) {
        if (data == null || data.length == 0) {
            fail(callback, "the data to be written is empty");
            return;
        }
        if (sim.getLink() != this) {
            fail(callback, "This device not connect!");
            return;
        }
        if (!EmsDeviceSimulator.SERVICE_UUID.equalsIgnoreCase(uuidService)
                || !EmsDeviceSimulator.CHARACTERISTIC_UUID.equalsIgnoreCase(uuidWrite)) {
            fail(callback, "this characteristic not support write!");
            return;
        }
        // In this stub the written bytes go to the simulator, and its answers come back through
        // the notify callback after REPLY_MILLIS in NOTIFY_PIECE-byte pieces; FastBle instead
        // writes through BluetoothGatt, and notifications arrive whenever the device sends them.
        final List<byte[]> answers = sim.onWrite(data.clone());
        if (callback != null) post(callback::onWriteSuccess, 0);
        if (answers.isEmpty()) return;
        post(() -> {
            BleNotifyCallback notify = notifyCallback;
            if (sim.getLink() != this || notify == null) return;
            for (byte[] frame : answers) {
                for (byte[] piece : SplitWriter.splitByte(frame, EmsDeviceSimulator.NOTIFY_PIECE)) {
                    notify.onCharacteristicChanged(piece);
                }
            }
        }, EmsDeviceSimulator.REPLY_MILLIS);
    }

    private static void fail(final BleWriteCallback callback, String description) {
        if (callback == null) return;
        post(() -> callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, description)), 0);
    }

    private static void post(Runnable r, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMillis);
    }
}
