/*
 * Callback that reports whether initialization succeeded or failed with an InitializationError.
 */
package com.galsanix.sdk.callbacks;

import com.galsanix.sdk.callbacks.errors.InitializationError;

public interface MWInitializeCallback {
    void onSuccess();
    void onError(InitializationError initializationError);
}
