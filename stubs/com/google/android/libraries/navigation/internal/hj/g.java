// Stand-in for the navigation library's string ids (the strings in nav_guidance_strings.xml).
package com.google.android.libraries.navigation.internal.hj;

import com.google.android.libraries.navigation.R;

public final class g {
    private g() {
    }

    // The label shown when the app has none.
    public static final int V = R.string.nav_app_label_fallback;
}
