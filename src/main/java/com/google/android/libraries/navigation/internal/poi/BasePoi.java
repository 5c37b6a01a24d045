/*
 * Keeps a label, a location and a request context, and exposes the context only through the
 * ContextSource method.
 */
package com.google.android.libraries.navigation.internal.poi;

import com.google.android.apps.gmm.map.api.model.aa;
import com.google.android.libraries.navigation.internal.pj.d;
import com.google.android.libraries.navigation.internal.yv.af;

import java.io.Serializable;

/** Point of interest with a label, a location and a request context. */
public class BasePoi implements ContextSource, Serializable {
  public final String label;
  public final aa location;
  private final d context;

  public BasePoi(String label, aa location, d context) {
    this.label = label;
    this.location = location;
    this.context = context;
  }

  @Override
  public final af<d> getContext() {
    // The private context field is never returned directly; each call wraps it again with af.c.
    return af.c(context);
  }
}
