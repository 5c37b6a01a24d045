/*
 * Hook that ShutdownRegistry invokes once for each registration during its shutdown pass.
 */
package com.google.android.libraries.navigation.internal.factory;

public interface Shutdownable {
    void onShutdown();
}
