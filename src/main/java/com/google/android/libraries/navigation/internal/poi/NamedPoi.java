/*
 * A final subclass of BasicPoi that passes all six arguments through unchanged, so street, region
 * and country are still not kept.
 */
package com.google.android.libraries.navigation.internal.poi;

import com.google.android.apps.gmm.map.api.model.aa;
import com.google.android.libraries.navigation.internal.pj.d;

/**
 * Final form of {@link BasicPoi}.
 */
public final class NamedPoi extends BasicPoi {
  public NamedPoi(String label, aa location, String street, String region, String country,
      d context) {
    super(label, location, street, region, country, context);
  }
}
