// Stand-in for the navigation library's shaded logging runtime: a visual-element or log id.
package com.google.android.libraries.navigation.internal.zn;

public interface ac {
    // The id's number.
    int a();
}
