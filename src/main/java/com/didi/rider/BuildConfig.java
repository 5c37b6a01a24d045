package com.didi.rider;

/**
 * Build flags of this app. IS_99 marks the build of the other brand, whose account page differs.
 */
public final class BuildConfig {
    public static final boolean IS_99 = false;

    private BuildConfig() {
    }
}
