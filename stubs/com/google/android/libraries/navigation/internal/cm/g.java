// Stand-in for the navigation library's route line styles: uniform or coloured by traffic, selected or not.
package com.google.android.libraries.navigation.internal.cm;

public enum g {
    SELECTED_UNIFORM,
    UNSELECTED_UNIFORM,
    SELECTED_WITH_TRAFFIC,
    UNSELECTED_WITH_TRAFFIC
}
