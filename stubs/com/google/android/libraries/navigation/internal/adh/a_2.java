// Stand-in for the shaded protobuf-lite runtime: the base of all messages (AbstractMessageLite).
package com.google.android.libraries.navigation.internal.adh;

public abstract class a_2 implements ch {
}
