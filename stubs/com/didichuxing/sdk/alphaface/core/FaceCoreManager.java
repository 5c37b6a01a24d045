// Stand-in for the face SDK's native detection core (maker's engine, not available): it keeps the config, and its start-up answers failed, as no model is loaded.
package com.didichuxing.sdk.alphaface.core;

import com.didichuxing.sdk.alphaface.AFConfig;
import com.didichuxing.sdk.alphaface.AlphaFace;

public final class FaceCoreManager {
    private static final FaceCoreManager INSTANCE = new FaceCoreManager();
    private AFConfig config;

    public static FaceCoreManager getInstance() {
        return INSTANCE;
    }

    public void init(AFConfig config) {
        this.config = config;
    }

    public void setInitCallback(AlphaFace.IInitCallback callback) {
        if (callback != null) {
            callback.onResult(AlphaFace.IInitCallback.CODE_FAILED, "face core not available");
        }
    }
}
