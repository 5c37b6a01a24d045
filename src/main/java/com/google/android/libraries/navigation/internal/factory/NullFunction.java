/*
 * Stateless singleton that maps any input, including null, to null; CallbackUtil uses it to turn
 * any future into a Void future.
 */
package com.google.android.libraries.navigation.internal.factory;

import com.google.android.libraries.navigation.internal.base.Transformer;

final class NullFunction implements Transformer {
    public static final Transformer INSTANCE = new NullFunction();

    private NullFunction() {
    }

    @Override
    public final Object apply(Object input) {
        return null;
    }
}
