/*
 * A class whose toString throws NoSuchMethodError instead of returning text.
 */
package com.google.android.libraries.navigation.internal.location;

public class Placeholder {
    @Override
    public String toString() {
        throw new NoSuchMethodError();
    }
}
