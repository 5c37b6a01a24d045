/*
 * Groups route sections; getSections returns them as a list of any RouteSection subtype.
 */
package com.google.android.libraries.navigation.internal.db;

import com.google.android.libraries.navigation.internal.curvular.ManeuverType;

import java.util.List;

public interface RouteSectionGroup extends ManeuverType {
    List<? extends RouteSection> getSections();
}
