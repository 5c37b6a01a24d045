// Stand-in for the face-check SDK (maker's code and server, not available): it keeps its settings.
package com.didichuxing.diface;

public final class DiFace {

    private static DiFaceConfig config;

    public static void initialize(DiFaceConfig diFaceConfig) {
        config = diFaceConfig;
    }
}
