package com.galsanix.sdk;

/**
 * Holds what GalsaNix.init set up for the whole process. The SDK screens refuse to open until
 * init has succeeded.
 */
public final class GalsaNixApp {

    private static volatile MWApi sApi;

    private GalsaNixApp() {
    }

    public static boolean isInitialized() {
        return sApi != null;
    }

    static MWApi getApi() {
        return sApi;
    }

    static void setApi(MWApi api) {
        sApi = api;
    }
}
