/*
 * Global registry that stores objects by type name for later lookup by class.
 */
package com.didi.rlab.uni_im_map;

import java.util.HashMap;
import java.util.Map;

public class InstanceRegistry {
    public static Map<String, Object> instances = new HashMap<>();

    public static void register(Object i) {
        // Key is the first directly declared interface, else the class name; an object with the
        // same key overwrites the earlier one.
        if (i.getClass().getInterfaces().length == 0) {
            instances.put(i.getClass().getName(), i);
        } else {
            instances.put(i.getClass().getInterfaces()[0].getName(), i);
        }
    }

    public static <T> T lookup(Class<T> clazz) {
        return (T)instances.get(clazz.getName());
    }
}
