/*
 * Makes accessibility services report any view it is set on as a Button. All other node info comes
 * from the default delegate.
 */
package com.google.android.libraries.navigation.internal.chip;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

/** Announces a chip's clickable frame as a button. Holds no per-view state. */
final class ChipAccessibilityDelegate extends View.AccessibilityDelegate {
  @Override
  public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
    // super runs first so the default fields are filled in before the class name is overwritten.
    super.onInitializeAccessibilityNodeInfo(host, info);
    info.setClassName(Button.class.getName());
  }
}
