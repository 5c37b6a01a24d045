/*
 * Test on a single view, returning whether it matches. Having one method lets a lambda implement
 * it.
 */
package com.google.android.libraries.navigation.internal.curvular;

import android.view.View;

public interface ViewPredicate {
    boolean test(View target);
}
