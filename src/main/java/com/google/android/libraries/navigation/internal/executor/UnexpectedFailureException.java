/*
 * Unchecked wrapper that CrashingCallback throws for a failure, keeping the failure as the cause.
 */
package com.google.android.libraries.navigation.internal.executor;

final class UnexpectedFailureException extends RuntimeException {
    public UnexpectedFailureException(Throwable originalException) {
        super("GmmFutures unexpectedly failed", originalException);
    }
}
