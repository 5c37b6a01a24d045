// Stand-in for the navigation library's el.bg (the renderer that makes style specs from sprites), which is not in this tree.
package com.google.android.libraries.navigation.internal.el;

public interface bg {
    ar a(com.google.android.libraries.navigation.internal.ev.d sprite);

    // The spec of a legend style.
    ar a(com.google.android.libraries.navigation.internal.acb.bl legendStyle);
}
