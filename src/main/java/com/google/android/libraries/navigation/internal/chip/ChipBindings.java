/*
 * Builds the style tree for a chip. An outer frame of at least 48 by 48 carries the click
 * listener, the UE3 parameters and a shared accessibility delegate, and it wraps an inner chip
 * inflated from an assistive chip layout. chip goes through chipWithText, assistiveChip and
 * styledChip, which set fixed sizes and paddings, and then chipBase wraps the result. Values that
 * depend on the maneuver use small ValueFunction wrappers whose apply calls the static helpers at
 * the end of this class. Those helpers fill in defaults when the caller's function yields null.
 * All chip-specific properties share one PropertyPolicy.
 */
package com.google.android.libraries.navigation.internal.chip;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StyleRes;

import com.google.android.libraries.navigation.internal.curvular.ManeuverType;
import com.google.android.libraries.navigation.internal.binding.PropertyPolicy;
import com.google.android.libraries.navigation.internal.curvular.ValueFunction;
import com.google.android.libraries.navigation.internal.curvular.VmFunctions;
import com.google.android.libraries.navigation.internal.curvular.ViewAttribute;
import com.google.android.libraries.navigation.internal.curvular.ViewBindings;
import com.google.android.libraries.navigation.internal.curvular.ViewPropertyHelper;
import com.google.android.libraries.navigation.internal.chipresources.ChipColors;
import com.google.android.libraries.navigation.internal.chipresources.ChipLayouts;
import com.google.android.libraries.navigation.internal.chipresources.ChipStyles;
import com.google.android.libraries.navigation.internal.colorpairs.ColorPairs;
import com.google.android.libraries.navigation.internal.palette.ChipPalette;
import com.google.android.libraries.navigation.internal.policies.DefaultPolicies;
import com.google.android.libraries.navigation.internal.style.Style;
import com.google.android.libraries.navigation.internal.style.StyleBinding;
import com.google.android.libraries.navigation.internal.style.StyleGroup;
import com.google.android.libraries.navigation.internal.style.StyleNode;
import com.google.android.libraries.navigation.internal.ue3.Ue3Params;
import com.google.android.libraries.navigation.internal.ue3attributes.Ue3Attribute;
import com.google.android.libraries.navigation.internal.spec.ColorSpec;
import com.google.android.libraries.navigation.internal.spec.Dimension;
import com.google.android.libraries.navigation.internal.spec.DimensionResolver;
import com.google.android.libraries.navigation.internal.spec.DrawableSpec;
import com.google.android.libraries.navigation.internal.spec.ResourceRef;
import com.google.android.libraries.navigation.internal.spec.StateColorBuilder;

/**
 * Binding factories for chips.
 */
public final class ChipBindings {
  /**
   * One policy instance is used by every ChipProperty binding built below, whether the binding is
   * value based or function based.
   */
  private static final PropertyPolicy POLICY = new ChipPropertyPolicy(DefaultPolicies.DEFAULT);
  /**
   * A single delegate instance is set on every frame that chipBase builds.
   */
  private static final View.AccessibilityDelegate ACCESSIBILITY_DELEGATE = new ChipAccessibilityDelegate();
  /**
   * valueFunction serves as both the visible text and the content description, and checked is
   * fixed to false. The trailing styles go to the outer frame, not to the inner chip.
   */
  @SafeVarargs
  public static <T extends ManeuverType> StyleNode<T> chip(ValueFunction<T, DrawableSpec> drawableSpecValueFunction, ValueFunction<T, ?> valueFunction, ValueFunction<T, View.OnClickListener> onClickListenerValueFunction, ValueFunction<T, Ue3Params> ue3ParamsValueFunction, Style<T>... chip) {
    return chipWithText(drawableSpecValueFunction, valueFunction, onClickListenerValueFunction, VmFunctions.constant(false), valueFunction, ue3ParamsValueFunction, chip);
  }

  /**
   * The background and stroke colours are passed as constant null, so the inner chip falls back to
   * defaultBackgroundColor and defaultStrokeColor. The stroke flag is constant true, so
   * strokeWidthOf gives a width of 1. Only textStyle is applied to the inner chip; the caller's
   * styles are handed on to chipBase.
   */
  @SafeVarargs
  private static <T extends ManeuverType> StyleNode<T> chipWithText(ValueFunction<T, DrawableSpec> drawableSpecValueFunction, ValueFunction<T, ?> valueFunction, ValueFunction<T, View.OnClickListener> onClickListenerValueFunction, ValueFunction<T, Boolean> checked, ValueFunction<T, ?> valueFunction1, ValueFunction<T, Ue3Params> ue3ParamsValueFunction, Style<T>... chip) {
    return chipBase(assistiveChip(drawableSpecValueFunction, VmFunctions.constant((ColorSpec) null), VmFunctions.constant((ColorSpec) null), VmFunctions.constant(true), checked, ViewPropertyHelper.createFunctionProperty(ViewAttribute.TEXT, valueFunction), ViewPropertyHelper.createFunctionProperty(ViewAttribute.CONTENT_DESCRIPTION, valueFunction1), textStyle()), onClickListenerValueFunction, ue3ParamsValueFunction, chip);
  }

  // Wraps the chip in a clickable frame of at least 48x48.
  @Deprecated
  @SafeVarargs
  private static <T extends ManeuverType> StyleNode<T> chipBase(StyleNode<T> chipNode, ValueFunction<T, View.OnClickListener> clickListener, ValueFunction<T, Ue3Params> ue3Params, Style<T>... chip) {
    // The frame is wrap-content with a floor of 48 on each side. Around a 36-high chip centred
    // inside it, that leaves (48 - 36) / 2 = 6 above and below. Clickability is computed from the
    // listener function by ClickableFunction rather than fixed. The caller's styles are applied
    // after the frame's own bindings.
    return (StyleNode<T>) ViewBindings.frame(ViewPropertyHelper.createValueProperty(ViewAttribute.MIN_HEIGHT, Dimension.of(48.0)), ViewPropertyHelper.createValueProperty(ViewAttribute.MIN_WIDTH, Dimension.of(48.0)), ViewPropertyHelper.createValueProperty(ViewAttribute.LAYOUT_WIDTH, ViewGroup.LayoutParams.WRAP_CONTENT), ViewPropertyHelper.createValueProperty(ViewAttribute.LAYOUT_HEIGHT, ViewGroup.LayoutParams.WRAP_CONTENT), ViewPropertyHelper.createFunctionProperty(ViewAttribute.ON_CLICK, clickListener), ViewPropertyHelper.createFunctionProperty(ViewAttribute.CLICKABLE, new ClickableFunction(clickListener)), ViewPropertyHelper.createFunctionProperty(Ue3Attribute.UE3_PARAMS, ue3Params), ViewPropertyHelper.createValueProperty(ViewAttribute.ACCESSIBILITY_DELEGATE, ACCESSIBILITY_DELEGATE), chipNode).with(chip);
  }

  /**
   * Inflates the internal assistive chip layout and hands it to styledChip together with the given
   * icon, colours, stroke flag and checked state.
   */
  @SafeVarargs
  private static <T extends ManeuverType> StyleNode<T> assistiveChip(ValueFunction<T, DrawableSpec> icon, ValueFunction<T, ColorSpec> backgroundColor, ValueFunction<T, ColorSpec> strokeColor, ValueFunction<T, Boolean> strokeEnabled, ValueFunction<T, Boolean> checked, Style<T>... chip) {
    return styledChip(ViewBindings.withLayout(ChipLayouts.chip_assistive_internal), icon, backgroundColor, strokeColor, strokeEnabled, checked, chip);
  }

  private static <T extends ManeuverType> StyleNode<T> styledChip(StyleNode<T> styleNode, ValueFunction<T, DrawableSpec> icon, ValueFunction<T, ColorSpec> backgroundColor, ValueFunction<T, ColorSpec> strokeColor, ValueFunction<T, Boolean> strokeEnabled, ValueFunction<T, Boolean> checked, Style<T>... chip) {
    // The inner chip fills the frame's width and is centred in it. It is neither focusable nor
    // clickable, so the enclosing frame handles clicks. The corner radius of 18 is half the 36
    // minimum height. Start padding depends on the icon: both text paddings are zero and the end
    // padding is 16, so a chip without an icon has 16 on both sides, while a chip with an icon
    // gets 12 at the start. Text that does not fit is ellipsized at the end.
    return (StyleNode<T>) ((StyleNode<T>) styleNode.with(ViewPropertyHelper.createValueProperty(ViewAttribute.LAYOUT_WIDTH, ViewGroup.LayoutParams.MATCH_PARENT),
      ViewPropertyHelper.createValueProperty(ViewAttribute.LAYOUT_HEIGHT, ViewGroup.LayoutParams.WRAP_CONTENT),
      ViewPropertyHelper.createValueProperty(ViewAttribute.MIN_WIDTH, Dimension.of(36.0)),
      ViewPropertyHelper.createValueProperty(ViewAttribute.MIN_HEIGHT, Dimension.of(36.0)),
      ViewPropertyHelper.createValueProperty(ViewAttribute.LAYOUT_GRAVITY, Gravity.CENTER),
      iconSize(Dimension.of(20.0)),
      iconEndPadding(Dimension.of(8.0)),
      minHeight(Dimension.of(36.0)),
      cornerRadius(Dimension.of(18.0)),
      startPadding(new StartPaddingFunction(icon)),
      textStartPadding(Dimension.of(0.0)),
      textEndPadding(Dimension.of(0.0)),
      endPadding(Dimension.of(16.0)),
      backgroundColor(new BackgroundColorFunction(backgroundColor)),
      strokeColor(new StrokeColorFunction(strokeColor)),
      strokeWidth(new StrokeWidthFunction(strokeEnabled)),
      ViewPropertyHelper.createFunctionProperty(ViewAttribute.SELECTED, checked),
      icon(icon),
      ViewPropertyHelper.createFunctionProperty(ViewAttribute.FOCUSABLE, VmFunctions.constant(false)),
      ViewPropertyHelper.createFunctionProperty(ViewAttribute.CLICKABLE, VmFunctions.constant(false)),
      ViewPropertyHelper.createFunctionProperty(ViewAttribute.ELLIPSIZE, VmFunctions.constant(TextUtils.TruncateAt.END)))).with(chip);
  }

  /**
   * Used when a chip's background function yields null. The checked state and the
   * enabled-plus-selected state share the selected background, and the plain enabled state uses a
   * pair of enabled colours. The last entry lists no states and uses the disabled colour. Entries
   * run from most to least specific, so any new state belongs before the state-less one.
   */
  private static ColorSpec defaultBackgroundColor() {
    return new StateColorBuilder().addState(ChipPalette.selectedChipBackground(), android.R.attr.state_checked)
      .addState(ChipPalette.selectedChipBackground(), android.R.attr.state_enabled, android.R.attr.state_selected)
      .addState(ColorPairs.of(ResourceRef.of(ChipColors.chip_enabled_background), ResourceRef.of(ChipColors.chip_enabled_background_alt)), android.R.attr.state_enabled)
      .addState(ResourceRef.of(ChipColors.chip_disabled_background))
      .build();
  }

  /**
   * Used when a chip's stroke function yields null. The checked state, or enabled plus selected,
   * gets the selected stroke pair. The entry with no states listed uses the palette's default
   * stroke.
   */
  private static ColorSpec defaultStrokeColor() {
    return new StateColorBuilder()
      .addState(ColorPairs.of(ResourceRef.of(ChipColors.chip_selected_stroke), ResourceRef.of(ChipColors.chip_selected_stroke_alt)), android.R.attr.state_checked)
      .addState(ColorPairs.of(ResourceRef.of(ChipColors.chip_selected_stroke), ResourceRef.of(ChipColors.chip_selected_stroke_alt)), android.R.attr.state_enabled, android.R.attr.state_selected)
      .addState(ChipPalette.defaultChipStroke()).build();
  }

  /**
   * Follows the same state order as the background: checked, then enabled plus selected, then
   * enabled, then a state-less entry with the disabled text colour.
   */
  private static ColorSpec textColor() {
    return new StateColorBuilder().addState(ChipPalette.selectedChipText(), android.R.attr.state_checked)
      .addState(ChipPalette.selectedChipText(), android.R.attr.state_enabled, android.R.attr.state_selected)
      .addState(ChipPalette.enabledChipText(), android.R.attr.state_enabled)
      .addState(ChipPalette.disabledChipText()).build();
  }

  /**
   * Groups the text appearance resource with the state-based text colour. assistiveChip receives
   * this group as the inner chip's only extra style.
   */
  private static <T extends ManeuverType> StyleGroup<T> textStyle() {
    return StyleGroup.of(textAppearance(Integer.valueOf(ChipStyles.gmm_chip_text_appearance)), ViewPropertyHelper.createValueProperty(ViewAttribute.TEXT_COLOR, textColor()));
  }

  /**
   * Each of these helpers binds one ChipProperty under POLICY. Function-based helpers take a
   * ValueFunction evaluated per maneuver, and value-based helpers take a fixed value.
   */
  private static <T extends ManeuverType> StyleBinding<T> backgroundColor(ValueFunction<T, ColorSpec> valueFunction) {
    return ViewPropertyHelper.createFunctionPropertyWithPolicy(ChipProperty.CHIP_BACKGROUND_COLOR, valueFunction, POLICY);
  }

  private static <T extends ManeuverType> StyleBinding<T> strokeColor(ValueFunction<T, ColorSpec> valueFunction) {
    return ViewPropertyHelper.createFunctionPropertyWithPolicy(ChipProperty.CHIP_STROKE_COLOR, valueFunction, POLICY);
  }

  private static <T extends ManeuverType> StyleBinding<T> strokeWidth(ValueFunction<T, DimensionResolver> valueFunction) {
    return ViewPropertyHelper.createFunctionPropertyWithPolicy(ChipProperty.CHIP_STROKE_WIDTH, valueFunction, POLICY);
  }

  /**
   * Takes a style resource id boxed as an Integer, which is how textStyle passes it.
   */
  private static <T extends ManeuverType> StyleBinding<T> textAppearance(@StyleRes Integer integer) {
    return ViewPropertyHelper.createValuePropertyWithPolicy(ChipProperty.TEXT_APPEARANCE_RESOURCE, integer, POLICY);
  }

  private static <T extends ManeuverType> StyleBinding<T> textStartPadding(DimensionResolver dimensionResolver) {
    return ViewPropertyHelper.createValuePropertyWithPolicy(ChipProperty.TEXT_START_PADDING, dimensionResolver, POLICY);
  }

  private static <T extends ManeuverType> StyleBinding<T> textEndPadding(DimensionResolver dimensionResolver) {
    return ViewPropertyHelper.createValuePropertyWithPolicy(ChipProperty.TEXT_END_PADDING, dimensionResolver, POLICY);
  }

  private static <T extends ManeuverType> StyleBinding<T> icon(ValueFunction<T, DrawableSpec> valueFunction) {
    return ViewPropertyHelper.createFunctionPropertyWithPolicy(ChipProperty.CHIP_ICON, valueFunction, POLICY);
  }

  private static <T extends ManeuverType> StyleBinding<T> iconEndPadding(DimensionResolver dimensionResolver) {
    return ViewPropertyHelper.createValuePropertyWithPolicy(ChipProperty.ICON_END_PADDING, dimensionResolver, POLICY);
  }

  private static <T extends ManeuverType> StyleBinding<T> cornerRadius(DimensionResolver dimensionResolver) {
    return ViewPropertyHelper.createValuePropertyWithPolicy(ChipProperty.CHIP_CORNER_RADIUS, dimensionResolver, POLICY);
  }

  private static <T extends ManeuverType> StyleBinding<T> iconSize(DimensionResolver dimensionResolver) {
    return ViewPropertyHelper.createValuePropertyWithPolicy(ChipProperty.CHIP_ICON_SIZE, dimensionResolver, POLICY);
  }

  private static <T extends ManeuverType> StyleBinding<T> minHeight(DimensionResolver dimensionResolver) {
    return ViewPropertyHelper.createValuePropertyWithPolicy(ChipProperty.CHIP_MIN_HEIGHT, dimensionResolver, POLICY);
  }

  private static <T extends ManeuverType> StyleBinding<T> startPadding(ValueFunction<T, DimensionResolver> valueFunction) {
    return ViewPropertyHelper.createFunctionPropertyWithPolicy(ChipProperty.CHIP_START_PADDING, valueFunction, POLICY);
  }

  private static <T extends ManeuverType> StyleBinding<T> endPadding(DimensionResolver dimensionResolver) {
    return ViewPropertyHelper.createValuePropertyWithPolicy(ChipProperty.CHIP_END_PADDING, dimensionResolver, POLICY);
  }

    /**
     * Maps the flag to a stroke width of 1 when true and 0 when false. The result is unboxed, so a
     * null flag throws a NullPointerException.
     */
    static final DimensionResolver strokeWidthOf(ValueFunction valueFunction, ManeuverType maneuverType) {
        boolean valueof = (Boolean)valueFunction.apply(maneuverType);
        return Dimension.of(valueof? 1.0 : 0.0);
    }

    /**
     * Returns the delegate's colour cast to ColorSpec, or defaultStrokeColor when the delegate
     * yields null. A fresh default is built on each such call.
     */
    static final ColorSpec strokeColorOf(ValueFunction valueFunction, ManeuverType maneuverType) {
        if (valueFunction.apply(maneuverType) == null) {
            return defaultStrokeColor();
        }
        return (ColorSpec)valueFunction.apply(maneuverType);
    }

    /**
     * Works like strokeColorOf but for backgrounds. A null from the delegate yields a newly built
     * defaultBackgroundColor, and any other result is cast to ColorSpec.
     */
    static final ColorSpec backgroundColorOf(ValueFunction valueFunction, ManeuverType maneuverType) {
        if (valueFunction.apply(maneuverType) == null) {
            return defaultBackgroundColor();
        }
        return (ColorSpec)valueFunction.apply(maneuverType);
    }

    // Less start padding when an icon is shown.
    static final DimensionResolver startPaddingOf(ValueFunction valueFunction, ManeuverType maneuverType) {
        // Only null counts as no icon. A null DrawableSpec gives 16, and any non-null one gives
        // 12.
        double value = valueFunction.apply(maneuverType) == null ? 16.0D : 12.0D;
        return Dimension.of(value);
    }

    /**
     * Returns true when the function's result is neither null nor empty according to
     * ViewPropertyHelper.isNullOrEmpty. The result is boxed as a Boolean so it can be used as a
     * property value.
     */
    static final Boolean hasValue(ValueFunction valueFunction, ManeuverType maneuverType) {
        return Boolean.valueOf(!ViewPropertyHelper.isNullOrEmpty(valueFunction.apply(maneuverType)));
    }
}
