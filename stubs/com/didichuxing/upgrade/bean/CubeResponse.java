// Stand-in for the upgrade SDK's switch answer (maker's code, not available): whether checks are on, and for how long.
package com.didichuxing.upgrade.bean;

public class CubeResponse {
    private int errorCode;
    private boolean enabled;
    private int expireTime;

    public int getErrorCode() {
        return errorCode;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Seconds between automatic checks. */
    public int getExpireTime() {
        return expireTime;
    }
}
