// Stand-in for the foundation SDK's upgrade check callback (maker's code, not available).
package com.didi.foundation.sdk.upgrade;

public interface UpgradeListener {

    /** The newer version, or null when this one is current. */
    void onSuccess(UpgradeEntity data);

    void onFail(int errorCode);
}
