// Stand-in for the navigation library's callout placement message: its anchors are held only.
package com.google.android.libraries.navigation.internal.labels;

public final class CalloutPlacement {
    private CalloutPlacement() {
    }

    public interface Anchor {
    }
}
