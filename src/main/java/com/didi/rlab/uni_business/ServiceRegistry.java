/*
 * Global map from an interface or class name to one service object.
 */
package com.didi.rlab.uni_business;

import java.util.HashMap;
import java.util.Map;

public class ServiceRegistry {
    public static Map<String, Object> services = new HashMap<>();

    /**
     * Keyed by the first directly declared interface, else by the class name. For example,
     * WebViewDispatcher is stored under WebViewRequestHandler, and a second registration replaces
     * the first.
     */
    public static void register(Object service) {
        if (service.getClass().getInterfaces().length == 0) {
            services.put(service.getClass().getName(), service);
        } else {
            services.put(service.getClass().getInterfaces()[0].getName(), service);
        }
    }

    public static  <T> T get(Class<T> clz) {
        return (T) services.get(clz.getName());
    }
}
