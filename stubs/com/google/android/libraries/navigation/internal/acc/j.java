// Stand-in for the navigation library's acc.j (the style table a stroke is read with), which is not in this tree.
package com.google.android.libraries.navigation.internal.acc;

public class j {
}
