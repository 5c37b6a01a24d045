/*
 * Base for loggers that carry a name and an optional class, with helpers that build detail maps
 * from varargs or copy existing ones.
 */
package com.didi.sdk.logging;

import java.util.HashMap;
import java.util.Map;

/**
 * 封装Logger，对子类提供以 Map 为 detail 的辅助方法
 */
public abstract class NamedLogger implements Logger {

    protected String name;
    protected Class<?> logClass;

    public NamedLogger(String name) {
        this(null, name);
    }

    public NamedLogger(Class<?> clazz, String name) {
        this.name = name;
        logClass = clazz;
    }


    protected static Map<?,?> toMap(Object... keyValuePairs) {
        if (keyValuePairs == null) {
            return null;
        }
        HashMap<Object, Object> result = new HashMap<>();
        // Pairs consecutive arguments as key then value, and drops an odd trailing element; e.g.
        // ("a", 1, "b") gives {a=1}.
        for (int i = 0; i < keyValuePairs.length-1; i+=2) {
            result.put(keyValuePairs[i], keyValuePairs[i+1]);
        }
        return result;
    }

    protected static Map<?,?> copyMap(Map<?, ?> detail) {
        return detail == null ? null : new HashMap<>(detail);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        // Null or empty names are ignored, so the previous name stays.
        if (name == null || name.length() == 0) {
            return;
        }
        this.name = name;
    }

}
