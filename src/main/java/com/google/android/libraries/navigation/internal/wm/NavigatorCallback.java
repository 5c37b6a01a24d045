package com.google.android.libraries.navigation.internal.wm;

import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.internal.wk.v;

/** Callback for when the {@link Navigator} is ready. */
public interface NavigatorCallback {
  /**
   * Called on NavigatorManager's callback executor with the navigator and the session it was
   * built from.
   */
  void a(Navigator navigator, v navigationSession);
}
