/*
 * Reports whether the device is online by asking the system ConnectivityManager for its active
 * network. A missing service or no active network reads as offline.
 */
package com.galsanix.sdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class MWNetworkUtils {

    /**
     * True when the device has a connected network; needs ACCESS_NETWORK_STATE.
     */
    public static boolean isAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
