/*
 * Hot-patch on/off switch; isEnabled returns true unless a subclass overrides it.
 */
package com.didi.foundation.sdk.hotpatch;

/**
 * 热修开关，默认开启。
 */
public abstract class PatchSwitch {
    public boolean isEnabled() {
        return true;
    }
}
