// Stand-in for the performance library's frame listener (not in this tree): a monitor that hears of frames.
package com.google.android.libraries.navigation.internal.reporting;

public interface FrameListener {
}
