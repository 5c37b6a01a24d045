// Stand-in for the navigation library's navigation settings: the default zoom and whether the camera recentres on start.
package com.google.android.libraries.navigation.internal.settings;

public class NavigationSettings {
    private final float defaultZoom;
    private final boolean autoCenter;

    public NavigationSettings(float defaultZoom, boolean autoCenter) {
        this.defaultZoom = defaultZoom;
        this.autoCenter = autoCenter;
    }

    public float getDefaultZoom() {
        return defaultZoom;
    }

    public boolean shouldAutoCenter() {
        return autoCenter;
    }
}
