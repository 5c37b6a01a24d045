// Stand-in for the navigation library's acb.bl (the legend styles the renderer holds), which is not in this tree.
package com.google.android.libraries.navigation.internal.acb;

public enum bl {
    LEGEND_STYLE_PRIMARY_ROUTE,
    LEGEND_STYLE_PRIMARY_ROUTE_INACTIVE,
    LEGEND_STYLE_SECONDARY_ROUTE
}
