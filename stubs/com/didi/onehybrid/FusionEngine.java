// Stand-in for the maker's hybrid web container SDK (not available): holds the engine's settings and the JS modules
// by name. a(Application, FusionInitConfig) starts it; a(String, Class) exports a module.
package com.didi.onehybrid;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

public final class FusionEngine {
    private static final Map<String, Class<?>> modules = new HashMap<>();
    private static Application application;
    private static FusionInitConfig config;

    public static void a(Application app, FusionInitConfig initConfig) {
        application = app;
        config = initConfig;
    }

    public static void a(String name, Class<?> moduleClass) {
        modules.put(name, moduleClass);
    }

    public static Class<?> getExportModule(String name) {
        return modules.get(name);
    }

    public static FusionInitConfig getConfig() {
        return config;
    }

    public static Application getApplication() {
        return application;
    }
}
