package com.galsanix.sdk.exceptions;

/**
 * @className: SDKNotInitializedException
 * @description: SDK not initialized exception
 **/
public class SDKNotInitializedException extends RuntimeException{

    private static final String MESSAGE =
            "Your SDK is not initialized, please make sure you called GalsaNix.init with your credential.\n" +
                    "SDK未被初始化,请确定首先使用的已给的ClientId和ApiKey利用MagicWeaver.init进行初始化.";

    /**
     * Unchecked, with a fixed message telling callers to run GalsaNix.init with their
     * credentials first.
     */
    public SDKNotInitializedException() {
        super(MESSAGE);
    }
}
