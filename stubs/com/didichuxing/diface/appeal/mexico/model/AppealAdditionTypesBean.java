// Stand-in for the face SDK's additional document type (maker's code, not available): its name, and the appeal's token
// and session it travels with.
package com.didichuxing.diface.appeal.mexico.model;

import java.io.Serializable;

public class AppealAdditionTypesBean implements Serializable {
    public String name;
    private String token;
    private String sessionId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
