// Stand-in for the navigation library's store load results (not in this tree), each with its metric code e.
package com.google.android.libraries.navigation.internal.px;

public enum ab {
    NO_DATA,
    SUCCESS,
    VERSION_UPDATE,
    FAILURE;

    public final int e = ordinal();
}
