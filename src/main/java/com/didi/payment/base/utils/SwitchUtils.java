/*
 * Reads a named toggle from the remote config, reflecting whatever value the config currently
 * holds.
 */
package com.didi.payment.base.utils;

import com.didichuxing.apollo.sdk.ApolloSdk;

/**
 * The payment SDK's switches, read from the remote config.
 */
public final class SwitchUtils {

    private SwitchUtils() {
    }

    public static boolean isEnabled(String toggleName) {
        return ApolloSdk.getToggle(toggleName).allow();
    }
}
