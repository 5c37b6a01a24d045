/*
 * A plain holder filled by two setters; its fields stay null until set, and nothing here checks
 * them.
 */
package com.didi.unifylogin.listener.model;

/**
 * What the host app's face check is handed.
 */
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
