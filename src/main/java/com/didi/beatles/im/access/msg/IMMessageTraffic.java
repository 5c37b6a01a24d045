/*
 * Carries a message id and session id, both kept as final decimal strings.
 */
package com.didi.beatles.im.access.msg;

import androidx.annotation.Nullable;

/**
 * 消息相关信息
 */
public class IMMessageTraffic {

    @Nullable
    public final String messageId;

    @Nullable
    public final String sessionId;

    public IMMessageTraffic(long uid, long sessionId) {
        // Concatenation with "" renders the long in decimal, so 42 becomes "42".
        this.messageId = uid + "";
        this.sessionId = sessionId + "";
    }

}
