package com.galsanix.sdk.domains;

/**
 * The client id and API key a caller was given for the body-scan service. cnServer picks the
 * China endpoint list instead of the US one.
 */
public class MWCredential {
    private final String mClientId;
    private final String mApiKey;
    private final boolean mCnServer;

    public MWCredential(String clientId, String apiKey, boolean cnServer) {
        mClientId = clientId;
        mApiKey = apiKey;
        mCnServer = cnServer;
    }

    public String getClientId() {
        return mClientId;
    }

    public String getApiKey() {
        return mApiKey;
    }

    public boolean isCnServer() {
        return mCnServer;
    }
}
