// Stand-in for the navigation library's colour resources (the colours in nav_ui_colors.xml).
package com.google.android.libraries.navigation.internal.resources;

import com.google.android.libraries.navigation.R;

public final class Colors {
    private Colors() {
    }

    public static final int stepIcon = R.color.nav_step_icon;
}
