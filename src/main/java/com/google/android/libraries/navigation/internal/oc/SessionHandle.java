/*
 * Extends d with a single accessor, textFormatter, which returns a b.
 */
package com.google.android.libraries.navigation.internal.oc;

import com.google.android.libraries.navigation.internal.mk.d;
import com.google.android.libraries.navigation.internal.on.b;

public interface SessionHandle extends d {
  public b textFormatter();
}
