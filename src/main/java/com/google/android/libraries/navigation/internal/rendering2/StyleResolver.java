package com.google.android.libraries.navigation.internal.rendering2;

import com.google.android.libraries.navigation.internal.linestyle.MapConfig;
import com.google.android.libraries.navigation.internal.linestyle.StyleLayer;
import com.google.android.libraries.navigation.internal.linestyle.StyleSet;
import com.google.android.libraries.navigation.internal.linestyle.StyleSpec;
import com.google.android.libraries.navigation.internal.linestyle.StyleValue;
import com.google.android.libraries.navigation.internal.linestyle.TileRequest;

/** Resolves style values and layers for style specs. */
public final class StyleResolver {
  /**
   * activeStyle and config stay null until configure is called; fallbackStyle is public and set
   * from outside.
   */
  private StyleSet activeStyle;
  public StyleSet fallbackStyle;
  private MapConfig config;

  /**
   * Sets the style set and map configuration to use when resolving values.
   *
   * @param activeStyle the active style set.
   * @param config the map configuration.
   */
  public void configure(StyleSet activeStyle, MapConfig config) {
    this.activeStyle = activeStyle;
    this.config = config;
  }

  /**
   * Resolves the value of a style spec.
   *
   * @param spec the style spec to resolve.
   * @param level the level to resolve the value for.
   * @return the resolved value.
   */
  public StyleValue resolveValue(StyleSpec spec, int level) {
    // Empty specs resolve to the empty value.
    if (spec.isEmpty()) {
      return StyleValue.EMPTY;
    }

    // Resolve value in the active style.
    if (spec.usesActiveStyle()) {
      // Specs that use the active style never get the config variant override applied.
      return spec.valueFor(activeStyle, level);
    }

    // Resolve layer in fallback style.
    StyleLayer layer = spec.layerFor(fallbackStyle);

    // Apply any override.
    StyleLayer layerOverride = null;
    // A variant override is only looked up once configure has supplied a config.
    if (config != null) {
      layerOverride = layer.withVariant(config.styleOptions.variant);
    }
    // A null from withVariant means no override for this variant, so the plain fallback layer is
    // used.
    if (layerOverride != null) {
      return layerOverride.valueAt(level);
    }

    // Use the fallback layer's value.
    return layer.valueAt(level);
  }

  /**
   * Resolves the value of a request.
   *
   * @param request the request to resolve.
   * @return the resolved value.
   */
  public StyleValue resolveValueFor(TileRequest request) {
    return resolveValue(request.getStyleSpec(), request.getLevel());
  }

  /**
   * Resolves the layer of a style spec.
   *
   * @param spec the style spec to resolve.
   * @return the resolved layer.
   */
  public StyleLayer resolveLayer(StyleSpec spec) {
    if (spec.isEmpty()) {
      return StyleLayer.EMPTY;
    }

    if (spec.usesActiveStyle()) {
      return spec.layerFor(activeStyle);
    }

    // Same steps as resolveValue but returns the layer itself; keep the two methods in step.
    StyleLayer layer = spec.layerFor(fallbackStyle);

    StyleLayer layerOverride = null;
    if (config != null) {
      layerOverride = layer.withVariant(config.styleOptions.variant);
    }
    if (layerOverride != null) {
      return layerOverride;
    }

    return layer;
  }
}
