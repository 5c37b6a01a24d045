package com.google.android.libraries.navigation.internal.factory;

/**
 * The RPC path that a call is made on, as a call option's value.
 */
public final class bc {
    private bc() {
    }
}
