// Stand-in for the IM SDK's unread-count callback (maker's chat SDK, not available).
package com.didi.beatles.im.module;

public interface IMSessionUnreadCallback {

    void unReadCount(int count);
}
