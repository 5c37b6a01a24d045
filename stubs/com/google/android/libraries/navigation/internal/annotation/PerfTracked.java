// Stand-in for the navigation library's marker annotation of performance-tracked classes.
package com.google.android.libraries.navigation.internal.annotation;

public @interface PerfTracked {
}
