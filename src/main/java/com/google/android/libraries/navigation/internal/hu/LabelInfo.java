/*
 * A mutable holder for label text and an optional component; the text fields start empty and
 * componentName starts null.
 */
package com.google.android.libraries.navigation.internal.hu;

import android.content.ComponentName;

public final class LabelInfo {
    public CharSequence title = "";
    public CharSequence subtitle = "";
    public CharSequence description = "";
    public ComponentName componentName = null;
}
