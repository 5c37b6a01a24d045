package com.google.android.libraries.navigation.internal.flags2;

import android.os.Binder;

/**
 * Helpers for running calls first with the current calling identity and then with a cleared one.
 */
public class IdentityCallRunner {
    /**
     * Runs {@code action}; if it throws a {@link SecurityException}, runs it once more with the
     * calling identity cleared.
     */
    public static <V> V runWithCallingIdentity(ThrowingSupplier<V> action) {
        try {
            return action.get();
        } catch (SecurityException e) {
            final long identity = Binder.clearCallingIdentity();
            try {
                // Try again, this time allowing SecurityExceptions to bubble up.
                return action.get();
            } finally {
                Binder.restoreCallingIdentity(identity);
            }
        }
    }
}
