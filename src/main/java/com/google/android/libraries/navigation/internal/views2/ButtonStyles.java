package com.google.android.libraries.navigation.internal.views2;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.navigation.internal.curvular.ManeuverType;
import com.google.android.libraries.navigation.internal.curvular.ValueFunction;
import com.google.android.libraries.navigation.internal.curvular.ViewAttribute;
import com.google.android.libraries.navigation.internal.curvular.ViewFactories;
import com.google.android.libraries.navigation.internal.curvular.ViewPropertyHelper;
import com.google.android.libraries.navigation.internal.palettes.Backgrounds;
import com.google.android.libraries.navigation.internal.palettes.TextStyles;
import com.google.android.libraries.navigation.internal.spec.Dimension;
import com.google.android.libraries.navigation.internal.spec.DrawableSpec;
import com.google.android.libraries.navigation.internal.specs.InsetSpecs;
import com.google.android.libraries.navigation.internal.styles.Style;
import com.google.android.libraries.navigation.internal.styles.StyleBinding;
import com.google.android.libraries.navigation.internal.styles.StyleGroup;
import com.google.android.libraries.navigation.internal.theme.Colors;
import com.google.android.libraries.navigation.internal.theme.GradientSpecs;

/** Utility class for creating and re-using Curvular styles for various buttons. */
public final class ButtonStyles {
  private static <T extends ManeuverType> StyleBinding<T> buttonBackground(
      DrawableSpec background) {
    // Only the second and fourth inset arguments are non-zero, 6 each; the other sides have no
    // inset.
    return ViewPropertyHelper.createValueProperty(ViewAttribute.BACKGROUND,
        InsetSpecs.inset(background, Dimension.of(0.0), Dimension.of(6.0), Dimension.of(0.0), Dimension.of(6.0)));
  }

  /** Style for buttons filling their containers, using normal appearance by default. */
  @SafeVarargs
  public static <T extends ManeuverType> StyleGroup<T> buildButton(
      ValueFunction<T, ?> text, ValueFunction<T, View.OnClickListener> clickListener, Style<T>... styles) {
    // The array size must equal the filled slots 0 to 10; adding a default without growing it
    // throws, and an unfilled slot stays null.
    Style[] builtStyles = new Style[11];
    builtStyles[0] =
        ViewPropertyHelper.createValueProperty(ViewAttribute.PADDING_START, Dimension.of(16.0));
    builtStyles[1] =
        ViewPropertyHelper.createValueProperty(ViewAttribute.PADDING_END, Dimension.of(16.0));
    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the button is as wide as its content.
    builtStyles[2] =
        ViewPropertyHelper.createValueProperty(ViewAttribute.LAYOUT_WIDTH, ViewGroup.LayoutParams.WRAP_CONTENT);
    builtStyles[3] =
        ViewPropertyHelper.createValueProperty(ViewAttribute.LAYOUT_HEIGHT, Dimension.of(48.0));
    builtStyles[4] =
        ViewPropertyHelper.createValueProperty(ViewAttribute.GRAVITY, Gravity.CENTER_VERTICAL);
    builtStyles[5] =
        buttonBackground(GradientSpecs.of(Backgrounds.buttonPressed, Backgrounds.buttonNormal));
    builtStyles[6] =
        ViewPropertyHelper.createValueProperty(ViewAttribute.TEXT_COLOR, Colors.buttonText());
    // Supplies both the text appearance and the typeface of the button text.
    builtStyles[7] = TextStyles.overlineStyle();
    builtStyles[8] =
        ViewPropertyHelper.createFunctionProperty(ViewAttribute.TEXT, text);
    builtStyles[9] =
        ViewPropertyHelper.createFunctionProperty(ViewAttribute.ON_CLICK, clickListener);

    // Clickable follows the listener function: a null or empty listener value makes the button not
    // clickable.
    WrappedValue<T> clickable = new WrappedValue<T>(clickListener);
    builtStyles[10] =
        ViewPropertyHelper.createFunctionProperty(ViewAttribute.CLICKABLE, clickable);

    // Caller styles are added with with(styles) after the eleven defaults.
    return (StyleGroup<T>) ViewFactories.button(builtStyles).with(styles);
  }

  /**
   * <p> Evaluates a function and returns a value indicating whether it has a useful (i.e. 'non-null'
   * or 'non-empty') value. This is the logical inverse of
   * {@link ViewPropertyHelper#isNullOrEmpty}.
   *
   * <p> The boolean value returned is always non-null (so it's a valid style value); it will be
   * {@code true} whenever the child function produced a useable value and {@code false} whenever
   * the child function produced a null or empty value.
   *
   * @param state the state to evaluate the child function against
   * @return whether a useable value was produced
   */
  /* package */ static <T extends ManeuverType> Boolean invertCondition(
      ValueFunction<T, ?> function, T state) {
    // The function is evaluated once per call; any exception it throws reaches the caller.
    Object result = function.apply(state);

    return !ViewPropertyHelper.isNullOrEmpty(result);
  }
}
