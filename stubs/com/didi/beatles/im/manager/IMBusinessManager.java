// Stand-in for the IM SDK's session ids (maker's chat SDK, not available).
package com.didi.beatles.im.manager;

public final class IMBusinessManager {

    /** One session id per business and peer. */
    public static long generateSid(int businessId, long peerUid, boolean isGroup) {
        return ((long) businessId << 48) ^ peerUid ^ (isGroup ? 1L << 47 : 0L);
    }
}
