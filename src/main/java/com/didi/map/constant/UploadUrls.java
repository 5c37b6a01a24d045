/*
 * Builds the upload address once, at class load, from a system property or the default backend.
 */
package com.didi.map.constant;

import com.didichuxing.foundation.net.rpc.http.HttpRpcClient;

/**
 * Where the map SDK posts its uploads: the app's backend.
 */
public final class UploadUrls {

    /**
     * Strips trailing slashes before adding the path, so a backend ending in one or more slashes
     * still yields a single slash. Because the property is read only at class load, setting it
     * later has no effect.
     */
    public static final String UPLOAD_URL = System.getProperty(HttpRpcClient.BACKEND_SETTING,
            HttpRpcClient.DEFAULT_BACKEND).replaceAll("/+$", "") + "/map/upload";

    private UploadUrls() {
    }
}
