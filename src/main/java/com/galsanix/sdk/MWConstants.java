package com.galsanix.sdk;

public class MWConstants {

    /**
     * Written into each created profile's meta as app_version.
     */
    public static final String SDK_VERSION = "2.2.8-sdk";

    // angles for front and back images constraint
    public static int CONSTRAIN_FRONT_YAW = 8;
    public static int CONSTRAIN_FRONT_PITCH = 8;
    public static int CONSTRAIN_BACK_YAW = 5;
    public static int CONSTRAIN_BACK_PITCH = 5;
}
