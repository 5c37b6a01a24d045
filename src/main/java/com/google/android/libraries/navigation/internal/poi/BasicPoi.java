package com.google.android.libraries.navigation.internal.poi;

import com.google.android.apps.gmm.map.api.model.aa;
import com.google.android.libraries.navigation.internal.pj.d;

/**
 * Point of interest that takes three further strings which it does not keep.
 */
public class BasicPoi extends BasePoi {

  public BasicPoi(String label, aa location, String street, String region, String country,
      d context) {
    // NamedPoi passes its address parts through here, and none of them are kept.
    super(label, location, context);
  }
}
