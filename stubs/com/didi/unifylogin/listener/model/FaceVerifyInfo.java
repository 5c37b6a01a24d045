// Stand-in for the login SDK's face check request (maker's sign-in SDK, not rebuilt): what the host's face check
// is handed.
package com.didi.unifylogin.listener.model;

public class FaceVerifyInfo {
    private String accessToken;
    private String sessionId;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
