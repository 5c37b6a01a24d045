// Stand-in for the navigation library's render style factory: the style of a legend style type.
package com.google.android.libraries.navigation.internal.render;

import com.google.android.libraries.navigation.internal.style.LegendStyleType;

public interface StyleFactory {
    Style get(LegendStyleType type);
}
