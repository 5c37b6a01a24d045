// Stand-in for the navigation library's resource text formatter: a string resource, formatted, then ended with a suffix.
package com.google.android.libraries.navigation.internal.on;

import android.content.res.Resources;

public class i {
    private final Resources resources;

    public i(Resources resources) {
        this.resources = resources;
    }

    // The text of a string resource.
    public Text a(int resId) {
        return new Text(resources.getString(resId));
    }

    public static final class Text {
        private final String text;

        Text(String text) {
            this.text = text;
        }

        // The text followed by the suffix.
        public String a(String suffix) {
            return text + suffix;
        }
    }
}
