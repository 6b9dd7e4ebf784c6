package com.galsanix.sdk.callbacks.errors;

/**
 * Why GalsaNix.init failed. The message stays null until setMsg is called.
 */
public class InitializationError {
    public enum Reason {
        BAD_NETWORK,
        INVALID_CREDENTIAL,
        FAILED
    }
    private final Reason mReason;
    private String mMsg;

    public InitializationError(Reason reason) {
        mReason = reason;
    }

    public Reason getReason() {
        return mReason;
    }

    public String getMsg() {
        return mMsg;
    }

    public void setMsg(String msg) {
        this.mMsg = msg;
    }
}
