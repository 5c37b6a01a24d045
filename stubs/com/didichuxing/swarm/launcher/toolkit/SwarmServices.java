// Stand-in for the plug-in host's service lookup under another name (maker's code, not available):
// the same lookup as ServiceLookup.
package com.didichuxing.swarm.launcher.toolkit;

public final class SwarmServices {

    public static <T> T getService(Class<T> type) {
        return com.didichuxing.swarm.launcher.util.ServiceLookup.getService(type);
    }
}
