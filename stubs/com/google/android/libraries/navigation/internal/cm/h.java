// Stand-in for the navigation library's route styler: the line style of a route for its travel mode and selection.
package com.google.android.libraries.navigation.internal.cm;

import com.google.android.libraries.navigation.internal.acq.aa;

public interface h {
    g a(aa travelMode, boolean isSelected);
}
