/*
 * Holds one shared TilePrepHandleFactory instance for callers to reuse.
 */
package com.google.android.libraries.navigation.internal.executormodule;

public final class TilePrepHandleModule {
    public static final TilePrepHandleFactory tilePrepHandleFactory = new TilePrepHandleFactory();
}
