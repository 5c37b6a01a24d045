/*
 * Immutable pair set once by the constructor; the provider number is stored as given, with no
 * range check.
 */
package com.google.android.libraries.navigation.internal.location;

/** The status of a location provider, posted before the locations it gives. */
public class ProviderStatusEvent {
  public final int provider;
  public final boolean enabled;

  public ProviderStatusEvent(int provider, boolean enabled) {
    this.provider = provider;
    this.enabled = enabled;
  }
}
