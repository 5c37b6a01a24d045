// Stand-in for the IM SDK's chat parameters (maker's chat SDK, not available).
package com.didi.beatles.im.module.entity;

public class IMBusinessParam {

    private long sessionId;
    private long selfUid;
    private long peerUid;
    private int businessId;
    private String secret;
    private String selfUserName;
    private String selfUserAvatar;
    private String peerUserName;
    private String peerUserAvatar;
    private String sOrderId;

    public long getSessionId() {
        return sessionId;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public void setSelfUid(long selfUid) {
        this.selfUid = selfUid;
    }

    public void setPeerUid(long peerUid) {
        this.peerUid = peerUid;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setSelfUserName(String selfUserName) {
        this.selfUserName = selfUserName;
    }

    public void setSelfUserAvatar(String selfUserAvatar) {
        this.selfUserAvatar = selfUserAvatar;
    }

    public void setPeerUserName(String peerUserName) {
        this.peerUserName = peerUserName;
    }

    public void setPeerUserAvatar(String peerUserAvatar) {
        this.peerUserAvatar = peerUserAvatar;
    }

    public String getsOrderId() {
        return sOrderId;
    }
}
