// Stand-in for the shaded protobuf-lite runtime: an enum with wire numbers (Internal.EnumLite).
package com.google.android.libraries.navigation.internal.adh;

public interface az {
    int a();
}
