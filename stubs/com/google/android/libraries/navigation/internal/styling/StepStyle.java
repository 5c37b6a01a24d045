// Stand-in for the navigation library's step row style, which is not in this tree (held only).
package com.google.android.libraries.navigation.internal.styling;

public interface StepStyle {
}
