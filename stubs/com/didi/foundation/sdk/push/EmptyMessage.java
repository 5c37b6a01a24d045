// Stand-in for the foundation SDK's push configuration (maker's code, not available): the values
// the push client is started with.
package com.didi.foundation.sdk.push;

public class EmptyMessage {

    int retryCount;
    String appVersion;
    String token;
    String uid;
    String driverId;
    String collectorUrl;
    boolean debugMode;
    String deviceId;

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setCollectorUrl(String collectorUrl) {
        this.collectorUrl = collectorUrl;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
