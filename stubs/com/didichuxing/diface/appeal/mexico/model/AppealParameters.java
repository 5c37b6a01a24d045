// Stand-in for the face SDK's appeal answer (maker's code, not available): the document types an appeal may carry, and
// the appeal's token and session.
package com.didichuxing.diface.appeal.mexico.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AppealParameters implements Serializable {
    private List<AppealAdditionTypesBean> types = new ArrayList<>();
    private String token;
    private String sessionId;

    public List<AppealAdditionTypesBean> getTypes() {
        return types;
    }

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
