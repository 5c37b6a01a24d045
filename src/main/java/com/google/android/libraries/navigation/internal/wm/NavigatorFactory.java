package com.google.android.libraries.navigation.internal.wm;

import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.internal.wk.v;

/** Factory for creating the {@link Navigator}. */
public interface NavigatorFactory {
  /**
   * NavigatorManager calls this only when the terms check reports 0, and outside
   * NavigatorManager's lock.
   */
  Navigator a(v navigationSession);
}
