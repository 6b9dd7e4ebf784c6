/*
 * Stand-in for FastBle's com.clj.fastble.bluetooth.BleConnector (not served here): writes to one
 * characteristic of a connected device.
 */
package com.clj.fastble.bluetooth;

import com.clj.fastble.callback.BleWriteCallback;

public class BleConnector {

    private final BleBluetooth bleBluetooth;
    private String uuidService;
    private String uuidCharacteristic;

    BleConnector(BleBluetooth bleBluetooth) {
        this.bleBluetooth = bleBluetooth;
    }

    public BleConnector withUUIDString(String serviceUUID, String characteristicUUID) {
        this.uuidService = serviceUUID;
        this.uuidCharacteristic = characteristicUUID;
        return this;
    }

    /**
     * Writes data (at most one BLE packet, as the app sends it) to the characteristic chosen with
     * withUUIDString; callback is told on the main thread.
     */
    public void writeCharacteristic(byte[] data, BleWriteCallback callback, String uuidWrite) {
        bleBluetooth.write(uuidService, uuidCharacteristic, data, callback);
    }
}
