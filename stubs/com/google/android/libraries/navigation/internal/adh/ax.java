// Stand-in for the shaded protobuf-lite runtime: what an extension is, its field number and, for an enum,
// how to find a value by number (ExtensionDescriptor).
package com.google.android.libraries.navigation.internal.adh;

import java.util.function.IntFunction;

public final class ax {
    public final int a;
    final IntFunction<?> b;

    public ax(int number, IntFunction<?> enumValues) {
        this.a = number;
        this.b = enumValues;
    }
}
