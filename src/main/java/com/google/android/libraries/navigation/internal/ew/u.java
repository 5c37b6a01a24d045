/*
 * Style spec node that yields a renderable by calling the visitor overload for its own kind.
 */
package com.google.android.libraries.navigation.internal.ew;

public interface u {
    ax a(x styleVisitor);
}
