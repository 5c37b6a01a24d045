// Stand-in for the IM SDK's chat session (maker's chat SDK, not available).
package com.didi.beatles.im.module.entity;

public class IMSession {

    private ExtendSessionInfo extendSessionInfo;

    public ExtendSessionInfo getExtendSessionInfo() {
        return extendSessionInfo;
    }

    /** What the business attached to the session, such as its order. */
    public static class ExtendSessionInfo {
        public String orderId;
    }
}
