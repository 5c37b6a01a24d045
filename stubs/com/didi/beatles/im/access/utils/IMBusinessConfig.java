// Stand-in for the IM SDK's per-business settings (maker's chat SDK, not available).
package com.didi.beatles.im.access.utils;

public class IMBusinessConfig {

    private boolean openInnerNotification = true;
    private boolean openOuterNotification = true;
    private boolean openGlobalAlert = true;
    private ConfigLoadListener configListener;

    public IMBusinessConfig setOpenInnerNotification(boolean open) {
        openInnerNotification = open;
        return this;
    }

    public IMBusinessConfig setOpenOuterNotification(boolean open) {
        openOuterNotification = open;
        return this;
    }

    public IMBusinessConfig setOpenGlobalAlert(boolean open) {
        openGlobalAlert = open;
        return this;
    }

    public IMBusinessConfig setConfigListener(ConfigLoadListener listener) {
        configListener = listener;
        return this;
    }

    public ConfigLoadListener getConfigListener() {
        return configListener;
    }
}
