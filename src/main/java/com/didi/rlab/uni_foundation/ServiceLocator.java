package com.didi.rlab.uni_foundation;

import java.util.HashMap;
import java.util.Map;

public class ServiceLocator {
    public static Map<String, Object> services = new HashMap<>();

    // Keyed by the first implemented interface, or by the class itself if it implements none.
    public static void register(Object service) {
        if (service.getClass().getInterfaces().length == 0) {
            services.put(service.getClass().getName(), service);
        } else {
            services.put(service.getClass().getInterfaces()[0].getName(), service);
        }
    }

    /**
     * Matches the exact stored name only, so asking for a second interface or a superclass returns
     * null. Registering again under the same key replaces the earlier service.
     */
    public static <T> T get(Class<T> serviceClass) {
        return (T) services.get(serviceClass.getName());
    }
}
