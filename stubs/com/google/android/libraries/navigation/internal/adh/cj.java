// Stand-in for the shaded protobuf-lite runtime: the message-or-builder marker (MessageLiteOrBuilder).
package com.google.android.libraries.navigation.internal.adh;

public interface cj {
}
