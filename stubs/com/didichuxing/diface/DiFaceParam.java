// Stand-in for the face-check SDK's request (maker's code and server, not available).
package com.didichuxing.diface;

public class DiFaceParam {

    int scene;
    String phone;
    String bizId;
    int bizCode;
    String sessionId;

    public void setScene(int scene) {
        this.scene = scene;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setBizCode(int bizCode) {
        this.bizCode = bizCode;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
