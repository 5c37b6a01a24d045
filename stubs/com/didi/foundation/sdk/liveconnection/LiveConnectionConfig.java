// Stand-in for the foundation SDK's long connection (maker's code, not available): where and as
// whom to connect.
package com.didi.foundation.sdk.liveconnection;

public class LiveConnectionConfig {

    String host;
    int port;
    int timeout;
    String uid;
    String token;
    String businessType;

    public void setHost(String host) {
        this.host = host;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }
}
