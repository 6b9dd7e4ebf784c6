package com.galsanix.sdk.callbacks;

import com.galsanix.sdk.callbacks.errors.MWApiError;

/**
 * Result of one MWApi request: exactly one of the two methods is called, once.
 */
public abstract class MWApiCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(MWApiError error);
}
