// Stand-in for the foundation SDK's upgrade check log (maker's code, not available).
package com.didi.foundation.sdk.upgrade;

public interface UpgradeLogger {
    void onLog(String message);
}
