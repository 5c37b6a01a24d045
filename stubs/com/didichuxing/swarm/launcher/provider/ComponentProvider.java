// Stand-in for the plug-in host's service lookup under another name (maker's code, not available):
// the same lookup as ServiceLookup.
package com.didichuxing.swarm.launcher.provider;

public final class ComponentProvider {

    public static <T> T getComponent(Class<T> type) {
        return com.didichuxing.swarm.launcher.util.ServiceLookup.getService(type);
    }
}
