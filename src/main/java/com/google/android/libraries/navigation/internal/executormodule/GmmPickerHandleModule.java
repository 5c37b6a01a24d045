/*
 * Holds one shared GmmPickerHandleFactory instance for callers to reuse.
 */
package com.google.android.libraries.navigation.internal.executormodule;

public final class GmmPickerHandleModule {
    public static final GmmPickerHandleFactory gmmPickerHandleFactory = new GmmPickerHandleFactory();
}
