// Stand-in for the login SDK's deletion reasons list (maker's sign-in SDK, not rebuilt); the reasons step that
// shows it is not in the app, so only its row type is here.
package com.didi.unifylogin.view.adpter;

public class DeleteAccountReasonsAdapter {

    /** A reason, and whether it is the free-text "other" one. */
    public static class DeleteAccountReason {
        public final String reason;
        public final boolean other;

        public DeleteAccountReason(String reason, boolean other) {
            this.reason = reason;
            this.other = other;
        }
    }
}
