// Stand-in for the navigation library's serverproto.ZoomDefaults (the zoom of road graph tiles), which is not in this tree.
package com.google.android.libraries.navigation.internal.serverproto;

public enum ZoomDefaults {
    VALUES(14);

    public final int value;

    ZoomDefaults(int value) {
        this.value = value;
    }
}
