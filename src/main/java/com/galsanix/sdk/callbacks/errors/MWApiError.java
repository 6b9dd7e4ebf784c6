/*
 * Error value for an API call: one fixed Reason chosen at construction, plus an optional message
 * that can be set or replaced later.
 */
package com.galsanix.sdk.callbacks.errors;

public class MWApiError {
    public enum Reason {
        FAILED,
        NO_TOKEN,
        PARSE_ERROR,
        BAD_NETWORK,
        CONNECT_ERROR,
        CONNECT_TIMEOUT,
        UNKNOWN_ERROR
    }
    private final Reason mReason;
    /**
     * Stays null until setMsg is called, so getMsg may return null.
     */
    private String mMsg;

    public MWApiError(Reason reason) {
        mReason = reason;
    }

    public String getMsg() {
        return mMsg;
    }

    public void setMsg(String msg) {
        this.mMsg = msg;
    }
}
