/*
 * Unchecked exception with a fixed message for an uninitialized SDK or missing token.
 */
package com.galsanix.sdk.exceptions;

public class MWNoTokenException extends RuntimeException{
    private static final String MESSAGE =
            "Your SDK is not initialized or there is no token.";

    public MWNoTokenException() {
        super(MESSAGE);
    }
}
