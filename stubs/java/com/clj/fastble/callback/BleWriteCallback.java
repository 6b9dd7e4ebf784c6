/*
 * Stand-in for FastBle's com.clj.fastble.callback.BleWriteCallback (not served here), in the form
 * the app calls it: onWriteSuccess takes no arguments. Called on the main thread.
 */
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleWriteCallback {

    public abstract void onWriteSuccess();

    public abstract void onWriteFailure(BleException exception);
}
