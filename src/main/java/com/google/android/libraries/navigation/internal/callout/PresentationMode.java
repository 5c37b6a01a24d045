/*
 * Two presentation modes for route callouts, with no data attached.
 */
package com.google.android.libraries.navigation.internal.callout;

/** How route callouts are presented. */
public enum PresentationMode {
  SHOW_ALTERNATES_WITH_ALL_SEMANTIC_LABELS,
  CAR_ALTERNATES
}
