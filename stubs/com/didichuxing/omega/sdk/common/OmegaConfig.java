// Stand-in for the analytics SDK's OmegaConfig: its debug switch, off.
package com.didichuxing.omega.sdk.common;

public class OmegaConfig {
    public static boolean DEBUG_MODE = false;
}
