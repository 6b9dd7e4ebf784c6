package com.galsanix.sdk.network;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Where the SDK reaches the body-scan service in runs and tests: the system property
 * galsanix.service.url, or set(...), defaulting to a server on this machine. EndPoint's fixed
 * addresses keep their paths but are sent here.
 */
public final class MWServiceUrl {

    public static final String PROPERTY = "galsanix.service.url";
    public static final String DEFAULT_URL = "http://127.0.0.1:18765/";

    private static volatile String sUrl;

    private MWServiceUrl() {
    }

    /**
     * The base URL in use, always ending with '/'.
     */
    public static String get() {
        String url = sUrl != null ? sUrl : System.getProperty(PROPERTY, DEFAULT_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * null goes back to the system property or the default.
     */
    public static void set(String url) {
        sUrl = url;
    }

    /**
     * host[:port] of url, as used for an authority.
     */
    public static String authority(String url) {
        HttpUrl httpUrl = HttpUrl.get(url);
        return httpUrl.port() == HttpUrl.defaultPort(httpUrl.scheme())
                ? httpUrl.host() : httpUrl.host() + ":" + httpUrl.port();
    }

    /**
     * The request with its scheme, host and port replaced by the base URL's; its path is put
     * under the base URL's path and its query is kept.
     */
    static Request redirect(Request request) {
        HttpUrl base = HttpUrl.get(get());
        HttpUrl url = request.url();
        HttpUrl target = base.newBuilder()
                .encodedPath(base.encodedPath() + url.encodedPath().substring(1))
                .encodedQuery(url.encodedQuery())
                .build();
        return request.newBuilder().url(target).build();
    }
}
