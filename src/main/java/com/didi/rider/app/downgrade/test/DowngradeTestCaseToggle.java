package com.didi.rider.app.downgrade.test;

import com.didi.rider.base.RiderBaseStorage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the on/off state of each downgrade test case, read once from storage when the class is
 * initialized.
 */
final class DowngradeTestCaseToggle {
    private static Map<String, Boolean> toggles = new ConcurrentHashMap<>();
    private static ToggleStorage storage = new ToggleStorage();

    static {
        // Only these names are ever loaded, so a later storage write is not seen until the class
        // is initialized again.
        loadToggle("Map");
        loadToggle("Navigation");
        loadToggle("IM");
        loadToggle("Share");
        loadToggle("ThirdLogin");
    }

    /**
     * Check if a particular test case is turned on.
     * @param name The name of DowngradeTestCase.
     * @return Toggle state of the test case.
     */
    static boolean isEnabled(String name) {
        // Unknown names count as off. Checking first avoids unboxing a null from get.
        if (!toggles.containsKey(name)) {
            return false;
        }
        // noinspection ConstantConditions
        return toggles.get(name);
    }

    private static void loadToggle(String name) {
        toggles.put(name, storage.getBoolean(name));
    }

    static class ToggleStorage extends RiderBaseStorage<Object> {
        public ToggleStorage() {
            super("DowngradeTestCaseToggleStorage", null);
        }
    }
}
