package com.google.android.libraries.navigation.internal.views2;

import android.graphics.Paint;

import com.google.android.libraries.navigation.internal.attributes.Attribute;
import com.google.android.libraries.navigation.internal.curvular.ManeuverType;
import com.google.android.libraries.navigation.internal.curvular.ViewAttribute;
import com.google.android.libraries.navigation.internal.curvular.ViewPropertyHelper;
import com.google.android.libraries.navigation.internal.state.ViewState;
import com.google.android.libraries.navigation.internal.styles.StyleBinding;
import com.google.android.libraries.navigation.internal.widgets.EventCode;

/**
 * View bindings specifically intended for use in Navigation's internal Curvular style sheets and
 * view binding definitions.
 */
@java.lang.Deprecated
public final class ViewBindings {
  /** Returns an attribute that sets the view's UE3 parameters. */
  public static <T extends ManeuverType> StyleBinding<T> ue3Params(EventCode value) {
    // Wraps the event code in a ViewState before binding it.
    return ViewPropertyHelper.createValueProperty(Attribute.UE3_PARAMS, ViewState.of(value));
  }

  /**
   * Sets the view's paint flags.
   */
  public static <T extends ManeuverType> StyleBinding<T> paintFlagsFor(boolean strikeThrough) {
    // Anti-aliasing is always set; strike-through is added only when requested. Example: 1 | 16
    // gives flags 17.
    if (strikeThrough) {
      return ViewPropertyHelper.createValueProperty(
          ViewAttribute.PAINT_FLAGS, Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
    } else {
      return ViewPropertyHelper.createValueProperty(ViewAttribute.PAINT_FLAGS, Paint.ANTI_ALIAS_FLAG);
    }
  }
}
