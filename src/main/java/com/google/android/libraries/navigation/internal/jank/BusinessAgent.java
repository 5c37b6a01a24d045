package com.google.android.libraries.navigation.internal.jank;

import com.google.android.libraries.navigation.internal.factory.ActivityLifecycle;

/**
 * The jank monitor's listener of the activity lifecycle, registered when the application starts.
 */
public final class BusinessAgent implements ActivityLifecycle {}
