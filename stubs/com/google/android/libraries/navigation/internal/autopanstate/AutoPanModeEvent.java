// Stand-in for the navigation library's auto-pan mode event: posted when a mode is applied.
package com.google.android.libraries.navigation.internal.autopanstate;

public final class AutoPanModeEvent {
    public final AutoPanMode mode;

    public AutoPanModeEvent(AutoPanMode mode) {
        this.mode = mode;
    }
}
