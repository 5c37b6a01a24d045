// Stand-in for the shaded protobuf-lite runtime: Parser under its plain name (the same as cr).
package com.google.android.libraries.navigation.internal.adh;

public interface Parser<M> extends cr<M> {
}
