// Stand-in for the IM SDK's send callback (maker's chat SDK and server, not available).
package com.didi.beatles.im.access.callback;

public interface IMAccessSendMessageCallback {

    /** Status 0 means sent. */
    void onSendStatusChanged(int status, String errorMsg, String messageId);
}
