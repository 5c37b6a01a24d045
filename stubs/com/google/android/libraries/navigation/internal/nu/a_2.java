// Stand-in for the navigation library's nu.a_2 (opens shared preferences by name and mode), which is not in this tree.
package com.google.android.libraries.navigation.internal.nu;

import android.content.SharedPreferences;

public interface a_2 {
    SharedPreferences a(String name, int mode);
}
