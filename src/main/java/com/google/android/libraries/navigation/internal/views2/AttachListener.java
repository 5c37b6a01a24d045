package com.google.android.libraries.navigation.internal.views2;

import android.view.View;

/**
 * A listener that is notified when a view is attached or detached.
 */
public interface AttachListener {
  /**
   * Called when a view is attached.
   */
  void onAttached(View targetView);

  /**
   * Called when a view is detached.
   */
  void onDetached(View targetView);
}
