// Stand-in for the navigation library's theme colours: the colour of button text.
package com.google.android.libraries.navigation.internal.theme;

import com.google.android.libraries.navigation.R;
import com.google.android.libraries.navigation.internal.spec.ColorSpec;
import com.google.android.libraries.navigation.internal.spec.ResourceRef;

public final class Colors {
    private Colors() {
    }

    public static ColorSpec buttonText() {
        return ResourceRef.color(R.color.nav_button_text);
    }
}
