/*
 * Supplies policies: each get call builds and returns a new RestrictionPolicy.
 */
package com.google.android.libraries.navigation.internal.trafficrestriction;

import javax.inject.Provider;

public final class RestrictionPolicyProvider implements Provider {
  @Override
  public Object get() {
    return new RestrictionPolicy();
  }
}
