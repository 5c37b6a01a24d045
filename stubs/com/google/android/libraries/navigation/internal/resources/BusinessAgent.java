// Stand-in for the navigation library's text colour resources (the colours in nav_ui_colors.xml).
package com.google.android.libraries.navigation.internal.resources;

import com.google.android.libraries.navigation.R;

public final class BusinessAgent {
    private BusinessAgent() {
    }

    public static final int colorPrimaryText = R.color.nav_text_primary;
    public static final int colorSecondaryText = R.color.nav_text_secondary;
}
