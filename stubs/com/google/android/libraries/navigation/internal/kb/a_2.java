// Stand-in for the navigation library's recorder of notification status changes (not in this tree).
package com.google.android.libraries.navigation.internal.kb;

import com.google.android.libraries.navigation.internal.ko.d;

public interface a_2 {
    void a(d entry, int reason);

    void a();
}
