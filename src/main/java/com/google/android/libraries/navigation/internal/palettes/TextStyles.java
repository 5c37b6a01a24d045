/*
 * Builds reusable Curvular style pieces for text and icons: each style method returns a new
 * StyleSet or StyleBinding that pairs a text appearance resource with one of the TypefaceSpec
 * fields, or sets a color, a size or line limits. The typeface fields are filled in
 * static-initialization order before any method can run, and the background methods hand back
 * specs held by Backgrounds. Callers combine the returned pieces, as ButtonStyles does with
 * overlineStyle.
 */
package com.google.android.libraries.navigation.internal.palettes;

import android.text.TextUtils;

import com.google.android.libraries.navigation.internal.curvular.Fonts;
import com.google.android.libraries.navigation.internal.curvular.ManeuverType;
import com.google.android.libraries.navigation.internal.curvular.ViewAttribute;
import com.google.android.libraries.navigation.internal.curvular.ViewPropertyHelper;
import com.google.android.libraries.navigation.internal.resources.BusinessAgent;
import com.google.android.libraries.navigation.internal.resources.TextAppearances;
import com.google.android.libraries.navigation.internal.styles.StyleBinding;
import com.google.android.libraries.navigation.internal.styles.StyleSet;
import com.google.android.libraries.navigation.internal.spec.Dimension;
import com.google.android.libraries.navigation.internal.spec.DrawableSpec;
import com.google.android.libraries.navigation.internal.spec.ResourceRef;
import com.google.android.libraries.navigation.internal.specs.TypefaceSpec;
import com.google.android.libraries.navigation.internal.specs.TypefaceSpecs;

/**
 * Shared text style definitions.
 */
@Deprecated
public final class TextStyles {
    // Typeface specs
    public static final TypefaceSpec boldTypeface = TypefaceSpecs.of(Fonts.italic);

    /**
     * Holds the Fonts.medium spec, not a regular weight; titleStyle, hintStyle and overlineStyle
     * use it.
     */
    private static final TypefaceSpec regularTypeface = TypefaceSpecs.of(Fonts.medium);

    /**
     * Holds the Fonts.bold spec; within this class only bodyStyle uses it.
     */
    public static final TypefaceSpec mediumTypeface = TypefaceSpecs.of(Fonts.bold);

    /**
     * Final but assigned in the static block below rather than inline; subtitleStyle, captionStyle
     * and footnoteStyle use it.
     */
    public static final TypefaceSpec lightTypeface;

    static {
        TypefaceSpecs.of(Fonts.mediumItalic);
        TypefaceSpecs.of(Fonts.light);
        // lightTypeface gets the Fonts.regular spec here; the other calls in this block keep no
        // result.
        lightTypeface = TypefaceSpecs.of(Fonts.regular);
        TypefaceSpecs.of(Fonts.boldItalic);
        TypefaceSpecs.of(Fonts.regularItalic);
    }

    /**
     * Returns a style set for title text, configured with the appropriate text size and typeface.
     */
    @Deprecated
    public static <T extends ManeuverType> StyleSet<T> titleStyle() {
        // Each call builds a fresh StyleSet of appearanceTitle plus the Fonts.medium spec held in
        // regularTypeface.
        return StyleSet.of(
            ViewPropertyHelper.createValueProperty(
                ViewAttribute.TEXT_APPEARANCE, TextAppearances.appearanceTitle),
            ViewPropertyHelper.createValueProperty(ViewAttribute.TEXT_TYPEFACE, regularTypeface));
    }

    /**
     * Returns a style set for subtitle text, configured with the appropriate text size and
     * typeface.
     */
    @Deprecated
    public static <T extends ManeuverType> StyleSet<T> subtitleStyle() {
        // Shares appearanceTitle with titleStyle; only the typeface differs, lightTypeface
        // (Fonts.regular) instead of Fonts.medium.
        return StyleSet.of(
            ViewPropertyHelper.createValueProperty(
                ViewAttribute.TEXT_APPEARANCE, TextAppearances.appearanceTitle),
            ViewPropertyHelper.createValueProperty(ViewAttribute.TEXT_TYPEFACE, lightTypeface));
    }

    /**
     * Returns a style set for caption text, configured with the appropriate text size and
     * typeface.
     */
    @Deprecated
    public static <T extends ManeuverType> StyleSet<T> captionStyle() {
        // Same typeface as subtitleStyle and footnoteStyle; only appearanceCaption sets it apart.
        return StyleSet.of(
            ViewPropertyHelper.createValueProperty(
                ViewAttribute.TEXT_APPEARANCE, TextAppearances.appearanceCaption),
            ViewPropertyHelper.createValueProperty(ViewAttribute.TEXT_TYPEFACE, lightTypeface));
    }

    /**
     * Returns a style set for body text, configured with the appropriate text size and typeface.
     */
    @Deprecated
    public static <T extends ManeuverType> StyleSet<T> bodyStyle() {
        // The only style here that uses mediumTypeface, which holds Fonts.bold.
        return StyleSet.of(
            ViewPropertyHelper.createValueProperty(
                ViewAttribute.TEXT_APPEARANCE, TextAppearances.appearanceBody),
            ViewPropertyHelper.createValueProperty(ViewAttribute.TEXT_TYPEFACE, mediumTypeface));
    }

    /**
     * Returns a style set for hint text, configured with the appropriate text size and typeface.
     */
    @Deprecated
    public static <T extends ManeuverType> StyleSet<T> hintStyle() {
        // Pairs appearanceHint with regularTypeface, the same face that titleStyle and
        // overlineStyle use.
        return StyleSet.of(
            ViewPropertyHelper.createValueProperty(
                ViewAttribute.TEXT_APPEARANCE, TextAppearances.appearanceHint),
            ViewPropertyHelper.createValueProperty(ViewAttribute.TEXT_TYPEFACE, regularTypeface));
    }

    /**
     * Returns a style set for footnote text, configured with the appropriate text size and
     * typeface.
     */
    @Deprecated
    public static <T extends ManeuverType> StyleSet<T> footnoteStyle() {
        // Same shape as captionStyle, differing only in the appearanceFootnote resource.
        return StyleSet.of(
            ViewPropertyHelper.createValueProperty(
                ViewAttribute.TEXT_APPEARANCE, TextAppearances.appearanceFootnote),
            ViewPropertyHelper.createValueProperty(ViewAttribute.TEXT_TYPEFACE, lightTypeface));
    }

    /**
     * Returns a style set for overline text, configured with the appropriate text size and
     * typeface.
     */
    @Deprecated
    public static <T extends ManeuverType> StyleSet<T> overlineStyle() {
        // ButtonStyles.buildButton puts this set into every button's base styles, so changing it
        // restyles every button built there.
        return StyleSet.of(
            ViewPropertyHelper.createValueProperty(
                ViewAttribute.TEXT_APPEARANCE, TextAppearances.appearanceOverline),
            ViewPropertyHelper.createValueProperty(ViewAttribute.TEXT_TYPEFACE, regularTypeface));
    }

    /**
     * Returns a single binding rather than a StyleSet, so callers add it alongside other styles;
     * the color is a ResourceRef to colorPrimaryText, not a literal value.
     */
    @Deprecated
    public static <T extends ManeuverType> StyleBinding<T> primaryTextColor() {
        return ViewPropertyHelper.createValueProperty(
          ViewAttribute.TEXT_COLOR,
          ResourceRef.color(BusinessAgent.colorPrimaryText));
    }

    /**
     * Same shape as primaryTextColor but points at colorSecondaryText; both set TEXT_COLOR.
     */
    @Deprecated
    public static <T extends ManeuverType> StyleBinding<T> secondaryTextColor() {
        return ViewPropertyHelper.createValueProperty(
          ViewAttribute.TEXT_COLOR,
          ResourceRef.color(BusinessAgent.colorSecondaryText));
    }

    /**
     * Sets width and height to the same Dimension of 24.0, giving a square box; largeIconSize does
     * the same with 44.0.
     */
    @Deprecated
    public static <T extends ManeuverType> StyleSet<T> smallIconSize() {
        return StyleSet.of(
            ViewPropertyHelper.createValueProperty(
                    ViewAttribute.LAYOUT_WIDTH, Dimension.of(24.0)),
            ViewPropertyHelper.createValueProperty(
                    ViewAttribute.LAYOUT_HEIGHT, Dimension.of(24.0)));
    }

    @Deprecated
    public static <T extends ManeuverType> StyleSet<T> largeIconSize() {
        return StyleSet.of(
            ViewPropertyHelper.createValueProperty(
                    ViewAttribute.LAYOUT_WIDTH, Dimension.of(44.0)),
            ViewPropertyHelper.createValueProperty(
                    ViewAttribute.LAYOUT_HEIGHT, Dimension.of(44.0)));
    }

    /**
     * Caps text at one line, turns on single-line mode and cuts any overflow at the end, so a long
     * label shows only its start followed by an ellipsis.
     */
    @Deprecated
    public static <T extends ManeuverType> StyleSet<T> singleLineEllipsized() {
        return StyleSet.of(
                ViewPropertyHelper.createValueProperty(ViewAttribute.MAX_LINES, 1),
                ViewPropertyHelper.createValueProperty(ViewAttribute.SINGLE_LINE, true),
                ViewPropertyHelper.createValueProperty(ViewAttribute.ELLIPSIZE, TextUtils.TruncateAt.END));
    }

    /**
     * Returns the Backgrounds field itself; no new spec is built per call.
     */
    @Deprecated
    public static DrawableSpec primaryBackground() {
      return Backgrounds.primaryBackground;
    }

    @Deprecated
    public static DrawableSpec secondaryBackground() {
      return Backgrounds.secondaryBackground;
    }

    /**
     * Unlike the two accessors above, this one is not marked deprecated.
     */
    public static DrawableSpec tertiaryBackground() {
      return Backgrounds.tertiaryBackground;
    }
}
