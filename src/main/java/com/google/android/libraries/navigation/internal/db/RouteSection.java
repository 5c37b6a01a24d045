/*
 * Describes a section of route steps with a title, subtitle, count, step list and expanded flag,
 * plus a click action result.
 */
package com.google.android.libraries.navigation.internal.db;

import com.google.android.libraries.navigation.internal.curvular.ManeuverType;

import java.util.List;

public interface RouteSection extends ManeuverType {
    ManeuverType.ClickEvent getAction();

    int getCount();

    List<RouteStep> getSteps();

    CharSequence getSubtitle();

    CharSequence getTitle();

    Boolean isExpanded();
}
