/*
 * Bundles a view, its owning animator, an optional visibility and a view model into a single
 * Runnable.
 */
package com.google.android.libraries.navigation.internal.curvular;

import android.view.View;

/** Runs at the start of a view animation: sets the visibility, then the animator's start action. */
final class AnimationStartAction implements Runnable {
    private final ViewAnimator owner;
    private final Integer visibility;
    private final View view;
    private final ManeuverType input;

    AnimationStartAction(ViewAnimator owner, Integer visibility, View view, ManeuverType input) {
        this.owner = owner;
        this.visibility = visibility;
        this.view = view;
        this.input = input;
    }

    @Override
    public final void run() {
        if (visibility != null) {
            view.setVisibility(visibility);
        }
        // startAction is read when the Runnable runs, not when it is built, so a change made to
        // the owner in between still applies. The action is skipped when either it or the view
        // model is null.
        ViewAction viewAction = owner.startAction;
        if (viewAction != null && input != null) {
            viewAction.perform(view, input);
        }
    }
}
