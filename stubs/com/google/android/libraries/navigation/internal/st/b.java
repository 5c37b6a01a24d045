// Stand-in for the navigation library's view visibility transition: shows or hides a view, at once or animated.
package com.google.android.libraries.navigation.internal.st;

import android.view.View;

public interface b {
    void a(View view, boolean immediate);
}
