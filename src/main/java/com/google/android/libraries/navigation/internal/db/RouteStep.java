/*
 * Describes one row in a route step list: text lines, an icon spec, child waypoints, a map element
 * marker, a selection flag and a style. It extends Clickable, so implementations also supply the
 * click members, such as isEnabled and onClick in RouteStepImpl. createIcon builds a visual
 * element spec for the event code it is given.
 */
package com.google.android.libraries.navigation.internal.db;

import com.google.android.libraries.navigation.internal.curvular.ManeuverType;
import com.google.android.libraries.navigation.internal.spec.DrawableSpec;
import com.google.android.libraries.navigation.internal.interaction.Clickable;
import com.google.android.libraries.navigation.internal.logging.EventCode;
import com.google.android.libraries.navigation.internal.styling.StepStyle;
import com.google.android.libraries.navigation.internal.visualelement.ElementSpec;

import java.util.List;

public interface RouteStep extends Clickable {
    ManeuverType.ClickEvent getAction();

    List<RouteWaypoint> getChildren();

    CharSequence getDescription();

    CharSequence getDetail();

    DrawableSpec getDistance();

    CharSequence getHint();

    CharSequence getLabel();

    ElementSpec getMarker();

    Boolean isSelected();

    ElementSpec createIcon(EventCode event);

    CharSequence getSubtitle();

    CharSequence getTitle();

    Boolean getInitialStateAsEnabledOrSelected();

    StepStyle getStyle();
}
