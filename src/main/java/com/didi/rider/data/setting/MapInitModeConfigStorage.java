/*
 * Formats a mode number as a log label.
 */
package com.didi.rider.data.setting;

/**
 * Names a delayed map-initialisation mode (0 to 3) of the remote config for logs.
 */
public final class MapInitModeConfigStorage {

    private MapInitModeConfigStorage() {
    }

    public static String modeToString(int mode) {
        // Mode 2 gives "init_mode 2". The value is not range-checked.
        return "init_mode " + mode;
    }
}
