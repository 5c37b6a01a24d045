package com.google.android.libraries.navigation.internal.curvular;

/** What the nodes of one bound view tree share. */
public interface NodeContext {
}
