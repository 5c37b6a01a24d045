/*
 * Holds one shared s instance, created when this class initializes.
 */
package com.google.android.libraries.navigation.internal.wj;

public final class SingletonHolder2 {
    public static final s instance = new s();
}
