// Stand-in for the navigation library's location-quality helper (not in this tree): built from a context, held only.
package com.google.android.libraries.navigation.internal.rd;

import android.content.Context;

public class t {
    public t(Context context) {
    }
}
