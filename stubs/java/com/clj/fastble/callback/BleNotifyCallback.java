/*
 * Stand-in for FastBle's com.clj.fastble.callback.BleNotifyCallback (not served here): told when
 * notification is on and of each notified value. Called on the main thread.
 */
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleNotifyCallback {

    public abstract void onNotifySuccess();

    public abstract void onNotifyFailure(BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}
