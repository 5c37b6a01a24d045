// Stand-in for the shaded protobuf-lite runtime: MessageLiteOrBuilder under its plain name (the same as cj).
package com.google.android.libraries.navigation.internal.adh;

public interface MessageLiteOrBuilder extends cj {
}
