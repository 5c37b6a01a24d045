/*
 * Holds only the value type for a deletion reason; the outer class has no adapter behaviour of its
 * own.
 */
package com.didi.unifylogin.view.adpter;

/**
 * The rows of the deletion reasons step.
 */
public class DeleteAccountReasonsAdapter {

    /** A reason, and whether it is the free-text "other" one. */
    public static class DeleteAccountReason {
        public final String reason;
        public final boolean other;

        public DeleteAccountReason(String reason, boolean other) {
            // Both fields are final, so a reason cannot change after it is built.
            this.reason = reason;
            this.other = other;
        }
    }
}
