/*
 * Identity ValueConverter kept as one shared instance in DEFAULT. The private constructor keeps it
 * the only instance.
 */
package com.google.android.libraries.navigation.internal.curvular;

/** The default converter: sets the bound value as it is. */
final class BusinessAgent implements ValueConverter {
    static final ValueConverter DEFAULT = new BusinessAgent();

    private BusinessAgent() {
    }

    @Override
    public Object convert(Object value) {
        return value;
    }
}
