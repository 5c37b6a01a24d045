// Stand-in for the face-check SDK (maker's code, camera check and server, not available): it keeps
// its settings; a check cannot run here, so every request answers code 1, "face check unavailable".
package com.didichuxing.diface;

public final class DiFace {

    /** Result code of a check that could not run. */
    public static final int CODE_UNAVAILABLE = 1;

    private static DiFaceConfig config;

    public static void initialize(DiFaceConfig diFaceConfig) {
        config = diFaceConfig;
    }

    public static void start(DiFaceParam param, IDiFaceCallback callback) {
        callback.onResult(new DiFaceResult(CODE_UNAVAILABLE, "face check unavailable", param.sessionId));
    }

    public static void startFaceCheck(DiFaceParam param, IDiFaceCallback callback) {
        start(param, callback);
    }

    public interface IDiFaceCallback {
        void onResult(DiFaceResult result);
    }
}
