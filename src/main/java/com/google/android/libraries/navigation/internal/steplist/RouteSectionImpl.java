/*
 * Backs an expandable route section that holds a label, a count and a step list, and formats its
 * title and subtitle from the label through string resources. A click via getAction flips the
 * expanded flag, and update swaps the label and steps. Both then notify the attached viewModel, if
 * any, through ChangeNotifier. Sections start collapsed.
 */
package com.google.android.libraries.navigation.internal.steplist;

import android.content.Context;

import com.google.android.libraries.navigation.internal.curvular.ChangeNotifier;
import com.google.android.libraries.navigation.internal.curvular.ManeuverType;
import com.google.android.libraries.navigation.internal.db.RouteSection;
import com.google.android.libraries.navigation.internal.db.RouteStep;
import com.google.android.libraries.navigation.internal.strings.StepStrings;

import java.util.List;

public final class RouteSectionImpl implements RouteSection {

    /**
     * Public and assigned by callers after construction; while it is null, state changes are not
     * broadcast.
     */
    public ManeuverType viewModel;
    private final Context context;
    private final int count;
    private CharSequence label;
    private List<RouteStep> children;
    private boolean selected;

    public RouteSectionImpl(Context context, CharSequence label, int count, boolean isDestination, List<RouteStep> children) {
        this.context = context;
        this.label = label;
        this.count = count;
        this.children = children;
        this.selected = false;
    }

    /**
     * Sends a change notification only once viewModel is attached, so changes made before
     * attachment produce no notification.
     */
    private final void notifyChanged() {
        ManeuverType current;
        if (this.viewModel == null) {
            current = null;
        } else {
            current = viewModel;
        }
        if (current != null) {
            ChangeNotifier.notifyChanged(viewModel);
        }
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final CharSequence getTitle() {
        return this.context.getString(StepStrings.SECTION_TITLE, this.label);
    }

    @Override
    public final ManeuverType.ClickEvent getAction() {
        // Each call toggles the state, collapsed to expanded and back again, and the returned
        // result is always HANDLED.
        this.selected = !this.selected;
        notifyChanged();
        return ManeuverType.ClickEvent.HANDLED;
    }

    @Override
    public final Boolean isExpanded() {
        return this.selected;
    }

    @Override
    public final List<RouteStep> getSteps() {
        return this.children;
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.context.getString(StepStrings.SECTION_SUBTITLE, this.label);
    }

    /**
     * Replaces the label and children. When z is true the section also collapses; when z is false
     * the current expanded state is kept. It notifies even if nothing changed.
     */
    public final void update(CharSequence charSequence, List<RouteStep> list, boolean z) {
        this.label = charSequence;
        this.children = list;
        if (z) {
            this.selected = false;
        }
        notifyChanged();
    }
}
