/*
 * Holds one shared a_2 factory, created when c is first loaded.
 */
package com.google.android.libraries.navigation.internal.wd;

public final class c {
    public static final a_2 a = new a_2();
}
