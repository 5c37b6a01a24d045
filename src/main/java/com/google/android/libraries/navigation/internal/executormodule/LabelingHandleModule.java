/*
 * Holds one shared LabelingHandleFactory instance for callers to reuse.
 */
package com.google.android.libraries.navigation.internal.executormodule;

public final class LabelingHandleModule {
    public static final LabelingHandleFactory labelingHandleFactory = new LabelingHandleFactory();
}
