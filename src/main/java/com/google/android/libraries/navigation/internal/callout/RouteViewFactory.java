package com.google.android.libraries.navigation.internal.callout;

import android.content.Context;

import com.google.android.libraries.navigation.internal.directions.RouteFormatting;
import com.google.android.libraries.navigation.internal.labels.MessageBuilder;

/** Factory for route callout labels. */
public interface RouteViewFactory {

  /** Creates the callout label for a route. */
  MessageBuilder createView(
      Context context,
      PresentationMode presentationMode,
      EmptyMessage emptyMessage,
      RouteState routeState,
      boolean isNavigating,
      boolean nightModeEnabled,
      String labelOverride,
      int labelColorOverride,
      int minimumPadding,
      boolean useAccessibilityFormatting,
      boolean labelWrappingTruncated,
      boolean routeWrappingTruncated,
      boolean useAnnotatingLabelForSemantics,
      boolean splitText,
      RouteFormatting.Options styleWrapper);

  /** Release resources. */
  void release();
}
