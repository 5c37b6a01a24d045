/*
 * Annotated type whose toString always throws NoSuchMethodError.
 */
package com.google.android.libraries.navigation.internal.dp;

@com.google.android.libraries.navigation.internal.md.a_2
public class d {
    @Override
    public String toString() {
        throw new NoSuchMethodError();
    }
}
