// Stand-in for the navigation library's status message strings (the strings in nav_guidance_strings.xml).
package com.google.android.libraries.navigation.internal.resources;

import com.google.android.libraries.navigation.R;

public final class Strings {
    private Strings() {
    }

    public static final int statusMessage = R.string.nav_status_message;
    public static final int routeWarningMessage = R.string.nav_route_warning_message;
    public static final int locationWarningMessage = R.string.nav_location_warning_message;
}
