/*
 * Holds one shared RestrictionPolicyProvider, exposed as the public FACTORY constant.
 */
package com.google.android.libraries.navigation.internal.trafficrestriction;

public final class PolicyFactories {
  public static final RestrictionPolicyProvider FACTORY = new RestrictionPolicyProvider();
}
