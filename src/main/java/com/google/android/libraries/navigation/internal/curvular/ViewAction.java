/*
 * Callback that takes a view and its view model; AnimationStartAction calls it when an animation
 * starts.
 */
package com.google.android.libraries.navigation.internal.curvular;

import android.view.View;

/** Work done on a bound view with its view model, such as at the start or end of an animation. */
public interface ViewAction<T extends ManeuverType> {
    void perform(View view, T input);
}
