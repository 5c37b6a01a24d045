// Stand-in for the navigation library's label text message: its text spec is held only.
package com.google.android.libraries.navigation.internal.protos;

public final class LabelText {
    private LabelText() {
    }

    public interface Spec {
    }
}
