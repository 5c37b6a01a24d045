/*
 * Package-private sink for a Throwable; the reporting wrappers pass task failures to it.
 */
package com.google.android.libraries.navigation.internal.factory;

interface ThrowableHandler {
    void onFailure(Throwable th);
}
