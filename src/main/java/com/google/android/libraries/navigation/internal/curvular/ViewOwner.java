/*
 * Has no state or methods, so instances differ only by object identity.
 */
package com.google.android.libraries.navigation.internal.curvular;

public final class ViewOwner {
}
