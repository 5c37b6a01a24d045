package com.google.android.libraries.navigation.internal.views2;

import android.view.View;

import com.google.android.libraries.navigation.internal.curvular.ValueHolder;

/**
 * Holds a shared value holder for click listeners.
 */
public final class ClickListenerHolder {

  /**
   * A single static holder shared by every user of this class.
   */
  public static final ValueHolder<View.OnClickListener> clickListeners = new ValueHolder<>();
}
