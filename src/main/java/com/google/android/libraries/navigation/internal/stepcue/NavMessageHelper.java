package com.google.android.libraries.navigation.internal.stepcue;

import com.google.android.libraries.navigation.internal.guidanceresources.GuidanceStrings;
import com.google.android.libraries.navigation.internal.resources.Strings;
import com.google.android.libraries.navigation.internal.session.NavSession;
import com.google.android.libraries.navigation.internal.util.LogUtil2;

public class NavMessageHelper {
  private static final com.google.android.libraries.navigation.internal.za.d logger =
      com.google.android.libraries.navigation.internal.za.d.a(
          "com/google/android/libraries/navigation/internal/iy/d");

  /** Return true if there is message to display. */
  public static boolean hasMessage(NavSession state) {
    // Covers exactly the conditions getMessageId maps to a resource.
    return state.hasStatusMessage
        || state.hasRouteWarning()
        || state.hasLocationWarning()
        || isNoticeSuppressed(state);
  }

  /**
   * Return the message resId to display after hasMessage() returns true, or -1 if there is no
   * message.
   */
  public static int getMessageId(NavSession state) {
    // Priority is route warning, location warning, suppressed guidance, then status message.
    // Severe route warnings reuse the status message string.
    if (state.hasRouteWarning()) {
      if (state.isRouteWarningSevere()) {
        return Strings.statusMessage;
      } else {
        return Strings.routeWarningMessage;
      }
    }

    if (state.hasLocationWarning()) {
      return Strings.locationWarningMessage;
    }

    if (isNoticeSuppressed(state)) {
      return GuidanceStrings.suppressedGuidanceMessage;
    }

    if (state.hasStatusMessage) {
      return Strings.statusMessage;
    }

    // We are not supposed to reach here.
    LogUtil2.logError(logger, "Calling getMessageId() when there is no message to display");
    // Reached only when hasMessage would return false.
    return -1;
  }

  /** Return true if a notice has suppressed guidance. */
  private static boolean isNoticeSuppressed(NavSession state) {
    // The settings flag counts only while notices are enabled.
    if (!state.noticesDisabled) {
      if (state.guidance.current().settings.suppressGuidance) {
        return true;
      }
    }

    // Guidance also counts as suppressed when suppression is neither ignored nor cleared and there
    // is a suppressing leg.
    return !state.isSuppressionIgnored
        && (state.guidance.current().suppressingLeg != null)
        && !state.isSuppressionCleared;
  }
}
