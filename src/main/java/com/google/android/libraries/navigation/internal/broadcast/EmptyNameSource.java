/*
 * NameSource with one shared instance: fetchNames returns whatever ao.a yields for the constant
 * yv.a_2.a, and NameSource.DEFAULT_SOURCE refers to INSTANCE.
 */
package com.google.android.libraries.navigation.internal.broadcast;

import com.google.android.libraries.navigation.internal.zz.ao;
import com.google.android.libraries.navigation.internal.zz.bb;

final class EmptyNameSource implements NameSource {

  public static final NameSource INSTANCE = new EmptyNameSource();

  @Override
  public final bb fetchNames() {
    return ao.a(com.google.android.libraries.navigation.internal.yv.a_2.a);
  }

  private EmptyNameSource() {
  }
}
