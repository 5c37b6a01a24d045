// Stand-in for the Flutter network plug-in (maker's code, not available here): keeps the callback
// that gives the common query and header params of Dart's requests.
package com.kt.didichuxing.didi_network;

import java.util.Map;

public final class DidiNetworkPlugin {

    private static NetworkParamsCallback sCallback;

    private DidiNetworkPlugin() {
    }

    public static void setNetworkParamsCallback(NetworkParamsCallback callback) {
        sCallback = callback;
    }

    public static NetworkParamsCallback getNetworkParamsCallback() {
        return sCallback;
    }

    public interface NetworkParamsCallback {
        Map<String, Object> commonQueryParams();

        Map<String, String> commonHeaderParams();
    }
}
