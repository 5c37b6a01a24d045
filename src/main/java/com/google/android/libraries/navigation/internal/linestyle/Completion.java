package com.google.android.libraries.navigation.internal.linestyle;

/** A finished piece of work that a {@link CompletionSource} reports. */
public interface Completion {
}
