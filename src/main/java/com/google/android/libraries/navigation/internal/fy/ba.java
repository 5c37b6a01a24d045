/*
 * Callback interface with two overloads, each pairing a point with one of two argument types.
 */
package com.google.android.libraries.navigation.internal.fy;

public interface ba {
  void a(
      com.google.android.libraries.navigation.internal.el.n node,
      com.google.android.apps.gmm.map.api.model.u point);

  void a(
      com.google.android.libraries.navigation.internal.acb.bb label,
      com.google.android.apps.gmm.map.api.model.u point);
}
