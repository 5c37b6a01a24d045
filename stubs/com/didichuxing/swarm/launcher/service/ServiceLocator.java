// Stand-in for the plug-in host's service lookup under another name (maker's code, not available):
// the same lookup as ServiceLookup.
package com.didichuxing.swarm.launcher.service;

public final class ServiceLocator {

    public static <T> T getService(Class<T> type) {
        return com.didichuxing.swarm.launcher.util.ServiceLookup.getService(type);
    }
}
