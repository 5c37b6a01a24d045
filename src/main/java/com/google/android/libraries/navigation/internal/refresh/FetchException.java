package com.google.android.libraries.navigation.internal.refresh;

/** Exception thrown when fetching data. */
public final class FetchException extends Exception {
}
