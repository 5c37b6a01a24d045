// Stand-in for the navigation library's guidance strings (the strings in nav_guidance_strings.xml).
package com.google.android.libraries.navigation.internal.guidanceresources;

import com.google.android.libraries.navigation.R;

public final class GuidanceStrings {
    private GuidanceStrings() {
    }

    public static final int suppressedGuidanceMessage = R.string.nav_suppressed_guidance_message;
}
