/*
 * Immutable thread id and account pair; when NotificationIntents builds one, neither field is
 * null.
 */
package com.google.android.libraries.navigation.internal.notificationlogging;

public final class ChimeThreadAccount {
    public final String threadId;
    public final String account;

    public ChimeThreadAccount(String threadId, String account) {
        this.threadId = threadId;
        this.account = account;
    }
}
