// Stand-in for the performance library's start-up listener (not in this tree): told when monitoring starts.
package com.google.android.libraries.navigation.internal.startup;

public interface StartupListener {
    void onStartup();
}
