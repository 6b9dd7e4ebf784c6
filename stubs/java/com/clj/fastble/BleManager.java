/*
 * Stand-in for FastBle's com.clj.fastble.BleManager (not served here), in the form the app calls
 * it: devices are android.bluetooth.BluetoothDevice. No radio is used: scan, connect, notify and
 * write reach the simulated EMS devices of com.clj.fastble.sim.EmsDeviceSimulator. Every callback
 * runs on the main thread (under Robolectric: when the main looper is idled).
 */
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.bluetooth.BleBluetooth;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.clj.fastble.sim.EmsDeviceSimulator;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BleManager {

    private static final BleManager INSTANCE = new BleManager();

    private Application context;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();
    private BleScanCallback scanCallback;
    private final List<BluetoothDevice> scanResults = new ArrayList<>();
    /** Bumped by every scan start and end, so runnables of an earlier scan do nothing. */
    private int scanId;
    /** The simulator's device list when the scan started; a scan from before its reset() is over. */
    private List<EmsDeviceSimulator> scanDevices;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        context = app;
    }

    public Application getContext() {
        return context;
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config;
    }

    /**
     * onScanStarted, then onScanning for each simulated device that is not connected and offers a
     * wanted service (one every SCAN_INTERVAL_MILLIS), then onScanFinished when the rule's time is
     * up. A second scan while one runs gets onScanStarted(false, …) only.
     */
    public synchronized void scan(final BleScanCallback callback) {
        if (callback == null) throw new IllegalArgumentException("BleScanCallback can not be Null!");
        if (scanCallback != null && scanDevices == EmsDeviceSimulator.getDevices()) {
            post(() -> callback.onScanStarted(false, BleException.ERROR_CODE_OTHER), 0);
            return;
        }
        final int id = ++scanId;
        scanCallback = callback;
        scanDevices = EmsDeviceSimulator.getDevices();
        scanResults.clear();
        post(() -> callback.onScanStarted(true, 0), 0);
        long delay = 0;
        for (EmsDeviceSimulator sim : scanDevices) {
            if (sim.isConnected() || !offersWantedService()) continue;
            delay += EmsDeviceSimulator.SCAN_INTERVAL_MILLIS;
            if (delay >= scanRule.getScanTimeOut()) break;
            post(() -> {
                BluetoothDevice device = sim.getBluetoothDevice();
                synchronized (BleManager.this) {
                    if (id != scanId || device == null) return;
                    scanResults.add(device);
                }
                callback.onScanning(device);
            }, delay);
        }
        post(() -> finishScan(id, false), scanRule.getScanTimeOut());
    }

    private boolean offersWantedService() {
        UUID[] wanted = scanRule.getServiceUuids();
        if (wanted == null || wanted.length == 0) return true;
        for (UUID uuid : wanted) {
            if (uuid.toString().equalsIgnoreCase(EmsDeviceSimulator.SERVICE_UUID)) return true;
        }
        return false;
    }

    /** Ends a running scan at once; onScanFinished (with what was found so far) follows. */
    public void cancelScan() {
        int id;
        synchronized (this) {
            id = scanId;
        }
        finishScan(id, true);
    }

    private void finishScan(int id, boolean post) {
        final BleScanCallback callback;
        final List<BluetoothDevice> found;
        synchronized (this) {
            if (id != scanId || scanCallback == null) return;
            scanId++;
            callback = scanCallback;
            scanCallback = null;
            found = new ArrayList<>(scanResults);
        }
        if (post) {
            post(() -> callback.onScanFinished(found), 0);
        } else {
            callback.onScanFinished(found);
        }
    }

    public boolean isConnected(String mac) {
        EmsDeviceSimulator sim = EmsDeviceSimulator.get(mac);
        return sim != null && sim.isConnected();
    }

    public List<BluetoothDevice> getAllConnectedDevice() {
        List<BluetoothDevice> list = new ArrayList<>();
        for (EmsDeviceSimulator sim : EmsDeviceSimulator.getDevices()) {
            BleBluetooth link = sim.getLink();
            if (link != null) list.add(link.getDevice());
        }
        return list;
    }

    /**
     * onStartConnect, then after CONNECT_MILLIS onConnectSuccess (gatt null, status 0), or
     * onConnectFail for an address no simulated device has or while
     * EmsDeviceSimulator.setConnectFailure(true).
     */
    public void connect(final BluetoothDevice device, final BleGattCallback callback) {
        if (callback == null) throw new IllegalArgumentException("BleGattCallback can not be Null!");
        if (device == null) {
            post(() -> callback.onConnectFail(null,
                    new BleException(BleException.ERROR_CODE_OTHER, "Not Found Device Exception Occurred!")), 0);
            return;
        }
        post(() -> callback.onStartConnect(device), 0);
        post(() -> {
            EmsDeviceSimulator sim = EmsDeviceSimulator.get(device.getAddress());
            if (sim == null || EmsDeviceSimulator.isConnectFailure()) {
                callback.onConnectFail(device,
                        new BleException(BleException.ERROR_CODE_GATT, "Gatt Exception Occurred!"));
                return;
            }
            sim.setLink(new BleBluetooth(device, sim, callback));
            callback.onConnectSuccess(device, null, 0);
        }, EmsDeviceSimulator.CONNECT_MILLIS);
    }

    /** Drops the link; its BleGattCallback gets onDisConnected(true, …). */
    public void disconnect(final BluetoothDevice device) {
        if (device == null) return;
        EmsDeviceSimulator sim = EmsDeviceSimulator.get(device.getAddress());
        if (sim == null) return;
        final BleBluetooth link = sim.getLink();
        if (link == null) return;
        sim.setLink(null);
        post(() -> link.getGattCallback().onDisConnected(true, link.getDevice(), null, 0), 0);
    }

    /**
     * Turns on notification of the EMS characteristic: onNotifySuccess, then every answer of the
     * device through onCharacteristicChanged. A device not connected fails with code 102.
     */
    public void notify(BluetoothDevice device, String uuidService, String uuidNotify,
                       final BleNotifyCallback callback) {
        if (callback == null) throw new IllegalArgumentException("BleNotifyCallback can not be Null!");
        final BleBluetooth link = getBleBluetooth(device);
        if (link == null) {
            post(() -> callback.onNotifyFailure(
                    new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!")), 0);
            return;
        }
        if (!EmsDeviceSimulator.SERVICE_UUID.equalsIgnoreCase(uuidService)
                || !EmsDeviceSimulator.CHARACTERISTIC_UUID.equalsIgnoreCase(uuidNotify)) {
            post(() -> callback.onNotifyFailure(
                    new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support notify!")), 0);
            return;
        }
        link.setNotifyCallback(callback);
        post(callback::onNotifySuccess, 0);
    }

    /** The link to a connected device, or null. */
    public BleBluetooth getBleBluetooth(BluetoothDevice device) {
        if (device == null) return null;
        EmsDeviceSimulator sim = EmsDeviceSimulator.get(device.getAddress());
        return sim == null ? null : sim.getLink();
    }

    private static void post(Runnable r, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMillis);
    }
}
