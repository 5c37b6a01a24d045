// Stand-in for the navigation library's logging runtime under its plain name: an event code (a zn.ac id).
package com.google.android.libraries.navigation.internal.logging;

import com.google.android.libraries.navigation.internal.zn.ac;

public interface EventCode extends ac {
}
