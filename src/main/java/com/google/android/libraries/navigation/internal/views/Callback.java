/*
 * Single no-argument method, invoke, with no result and no declared exceptions.
 */
package com.google.android.libraries.navigation.internal.views;

/** Work run later by a view. */
public interface Callback {
    void invoke();
}
