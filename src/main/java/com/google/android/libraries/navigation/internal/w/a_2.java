package com.google.android.libraries.navigation.internal.w;

/**
 * The map fragment that the listeners of this package belong to.
 */
final class a_2 {
}
