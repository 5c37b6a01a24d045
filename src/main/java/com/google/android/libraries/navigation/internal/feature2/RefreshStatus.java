package com.google.android.libraries.navigation.internal.feature2;

/**
 * The refresh status that a feature data fetch is made with.
 */
public final class RefreshStatus {
}
