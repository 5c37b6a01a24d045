// Stand-in for the foundation SDK's upgrade service (maker's code and server, not available).
package com.didi.foundation.sdk.upgrade;

public class UpgradeService implements UpgradeServiceProvider {

    private static final UpgradeService INSTANCE = new UpgradeService();

    public static UpgradeService getInstance() {
        return INSTANCE;
    }
}
