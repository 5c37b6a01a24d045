// Stand-in for the shaded protobuf-lite runtime: the extension registry (ExtensionRegistryLite).
package com.google.android.libraries.navigation.internal.adh;

public class ah {
    private static final ah EMPTY = new ah();

    // The empty registry.
    public static ah a() {
        return EMPTY;
    }

    // The registry that generated code fills; extensions are kept in their messages here.
    public static ah b() {
        return EMPTY;
    }
}
