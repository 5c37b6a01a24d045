/*
 * Empty final class with no members; factory a_2 creates its instances.
 */
package com.google.android.libraries.navigation.internal.wd;

public final class b {
}
