/*
 * A ManeuverType implementation that declares no members of its own.
 */
package com.google.android.libraries.navigation.internal.guidance;

import com.google.android.libraries.navigation.internal.curvular.ManeuverType;

public class StubTurnInstructions implements ManeuverType {
}
