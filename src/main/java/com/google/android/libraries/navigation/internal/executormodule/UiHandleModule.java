/*
 * Holds one shared UiHandleFactory instance for callers to reuse.
 */
package com.google.android.libraries.navigation.internal.executormodule;

public final class UiHandleModule {
    public static final UiHandleFactory uiHandleFactory = new UiHandleFactory();
}
