/*
 * Wraps the caller's Bundle and writes into it in place; build returns that same object.
 */
package com.didi.app.nova.support.util;

import android.os.Bundle;

/**
 * Fills a Bundle through chained calls and hands it back with build().
 */
public class BundleBuilder {

    private final Bundle bundle;

    public BundleBuilder(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Returns this so calls can be chained.
     */
    public BundleBuilder putString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public Bundle build() {
        return bundle;
    }
}
