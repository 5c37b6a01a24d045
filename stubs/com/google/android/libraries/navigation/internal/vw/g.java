// Stand-in for the navigation library's map view value (not in this tree) that a map fragment's listener is handed, held only.
package com.google.android.libraries.navigation.internal.vw;

public final class g {
}
