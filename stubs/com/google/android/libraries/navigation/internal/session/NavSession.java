// Stand-in for the navigation library's navigation session state: its status message, warnings and guidance suppression.
package com.google.android.libraries.navigation.internal.session;

public class NavSession {
    public boolean hasStatusMessage;
    public boolean noticesDisabled;
    public boolean isSuppressionIgnored;
    public boolean isSuppressionCleared;
    public boolean routeWarning;
    public boolean routeWarningSevere;
    public boolean locationWarning;
    public final Guidance guidance = new Guidance();

    public boolean hasRouteWarning() {
        return routeWarning;
    }

    public boolean isRouteWarningSevere() {
        return routeWarningSevere;
    }

    public boolean hasLocationWarning() {
        return locationWarning;
    }

    // The guidance of the session: its current state.
    public static final class Guidance {
        private final GuidanceState current = new GuidanceState();

        public GuidanceState current() {
            return current;
        }
    }

    // The current guidance: its settings and the leg that suppresses it, if any.
    public static final class GuidanceState {
        public final GuidanceSettings settings = new GuidanceSettings();
        public Object suppressingLeg;
    }

    public static final class GuidanceSettings {
        public boolean suppressGuidance;
    }
}
