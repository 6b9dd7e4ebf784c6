package com.alririx.libemsupdate;

/**
 * Events of a YModemManager transfer.
 */
public interface YModemListener {

    /**
     * A frame to write to the device, whole; the caller splits it for the link.
     */
    void onDataReady(byte[] data);

    /**
     * Bytes of the file the device has acknowledged so far, out of total.
     */
    void onProgress(int currentSent, int total);

    void onSuccess();

    void onFailed(String reason);
}
