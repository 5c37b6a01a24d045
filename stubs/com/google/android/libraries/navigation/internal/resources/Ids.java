// Stand-in for the navigation library's view tag ids (the ids in nav_ui_ids.xml).
package com.google.android.libraries.navigation.internal.resources;

import com.google.android.libraries.navigation.R;

public final class Ids {
    private Ids() {
    }

    public static final int viewTag = R.id.nav_view_visibility_listener;
}
