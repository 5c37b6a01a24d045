package com.google.android.libraries.navigation.internal.legend;

import androidx.annotation.NonNull;

import com.google.android.libraries.navigation.internal.render.Style;
import com.google.android.libraries.navigation.internal.render.StyleFactory;
import com.google.android.libraries.navigation.internal.search.SearchResultProto;
import com.google.android.libraries.navigation.internal.style.LegendCaps;
import com.google.android.libraries.navigation.internal.style.LegendStyleType;

/**
 * Configuration for legend route styles, built from the legend style types of a proto.
 */
public final class LegendStyleConfig {
  /** The style looked up for the legend style type. */
  public final Style style;

  /** Set when the first optional style type of the proto is defined. */
  public final boolean capEnabled;

  /** Set when the second optional style type of the proto is defined as well. */
  public final boolean roundedCap;

  /** The cap drawn at the ends of the line. */
  public final LegendCaps.CapType capStyle;

  /**
   * Creates the default style configuration used in the case of a route without agent data.
   */
  @NonNull
  private static LegendStyleConfig createDefault(StyleFactory styleFactory) {
    // Uses the slow primary route style with no cap. The two-argument constructor leaves both cap
    // flags false.
    return new LegendStyleConfig(styleFactory.get(LegendStyleType.LEGEND_STYLE_PRIMARY_ROUTE_SLOW),
                                  LegendCaps.CapType.CAP_NONE);
  }

  /** Constructor for styles without optional style types. */
  private LegendStyleConfig(Style style, LegendCaps.CapType defaultCapStyle) {
    // Both flags stay false, but the given cap type is still kept. So capStyle can be
    // CAP_ROUNDED_OUT while capEnabled is false.
    this(style, false, false, defaultCapStyle);
  }

  private LegendStyleConfig(
      Style style,
      boolean capEnabled,
      boolean roundedCapEnabled,
      LegendCaps.CapType capType) {
    this.style = style;
    this.capEnabled = capEnabled;
    this.roundedCap = roundedCapEnabled;
    this.capStyle = capType;
  }

  /**
   * Factory method for creating style configurations from route data. Returns a default if
   * no route agent data is returned.
   */
  public static LegendStyleConfig forRouteProto(
      SearchResultProto.Route.LegendInfo legend, StyleFactory styleFactory) {
    // Bit 4 marks the agent as present.
    if ((legend.bitField0 & 4) != 0) {
      // If the presence bit is set but the agent is null, this still goes through fromLegendProto
      // with the default agent, not through createDefault.
      return fromLegendProto(
          legend.agent == null
              ? SearchResultProto.Route.LegendInfo.BusinessAgent.DEFAULT_INSTANCE
              : legend.agent,
          styleFactory);
    } else {
      return createDefault(styleFactory);
    }
  }

  private static LegendStyleConfig fromLegendProto(
      SearchResultProto.Route.LegendInfo.BusinessAgent agent, StyleFactory styleFactory) {
    LegendStyleType primaryStyle = LegendStyleType.forNumber(agent.primaryType);
    // Numbers that map to no known type fall back to UNDEFINED. This must stay before the switch,
    // because switching on a null enum throws NullPointerException.
    if (primaryStyle == null) {
      primaryStyle = LegendStyleType.LEGEND_STYLE_UNDEFINED;
    }
    Style style = styleFactory.get(primaryStyle);

    LegendCaps.CapType capType;
    // Only LEGEND_STYLE_JAMCIDENT and LEGEND_STYLE_ROAD_CLOSURE get CAP_ROUNDED_OUT. Every other
    // type, UNDEFINED included, gets CAP_NONE.
    switch (primaryStyle) {
      case LEGEND_STYLE_JAMCIDENT:
      case LEGEND_STYLE_ROAD_CLOSURE:
        capType = LegendCaps.CapType.CAP_ROUNDED_OUT;
        break;
      default:
        capType = LegendCaps.CapType.CAP_NONE;
    }

    // An optional type counts only when its bit is set and its number maps to a type other than
    // UNDEFINED.
    boolean hasSecondaryStyle;
    if ((agent.bitField0 & 2) != 0) {
      LegendStyleType secondaryStyle = LegendStyleType.forNumber(agent.secondaryType);
      if (secondaryStyle == null) {
        secondaryStyle = LegendStyleType.LEGEND_STYLE_UNDEFINED;
      }
      hasSecondaryStyle = secondaryStyle != LegendStyleType.LEGEND_STYLE_UNDEFINED;
    } else {
      hasSecondaryStyle = false;
    }

    boolean hasTertiaryStyle;
    if ((agent.bitField0 & 4) != 0) {
      LegendStyleType tertiaryStyle = LegendStyleType.forNumber(agent.tertiaryType);
      if (tertiaryStyle == null) {
        tertiaryStyle = LegendStyleType.LEGEND_STYLE_UNDEFINED;
      }
      hasTertiaryStyle = tertiaryStyle != LegendStyleType.LEGEND_STYLE_UNDEFINED;
    } else {
      hasTertiaryStyle = false;
    }

    // A tertiary type without a secondary one is ignored. roundedCap is true only when both are
    // defined.
    if (hasSecondaryStyle) {
      return hasTertiaryStyle ? new LegendStyleConfig(style, true, true, capType)
          : new LegendStyleConfig(style, true, false, capType);
    } else {
      return new LegendStyleConfig(style, capType);
    }
  }

  /**
   * Factory method for creating style configurations from SearchResult data. Always uses the
   * undefined legend style; the flags tell which style types the proto defines.
   */
  public static LegendStyleConfig fromPlainProto(
      SearchResultProto.Result.PlainStyle style, StyleFactory styleFactory) {
    // Here the style and cap never depend on the proto; only the two flags do.
    Style legendStyle = styleFactory.get(LegendStyleType.LEGEND_STYLE_UNDEFINED);
    LegendCaps.CapType capType = LegendCaps.CapType.CAP_NONE;

    boolean hasPrimaryStyle;
    if ((style.bitField0 & 1) != 0) {
      LegendStyleType primaryStyle = LegendStyleType.forNumber(style.primaryType);
      if (primaryStyle == null) {
        primaryStyle = LegendStyleType.LEGEND_STYLE_UNDEFINED;
      }
      hasPrimaryStyle = primaryStyle != LegendStyleType.LEGEND_STYLE_UNDEFINED;
    } else {
      hasPrimaryStyle = false;
    }

    boolean hasSecondaryStyle;
    if ((style.bitField0 & 2) != 0) {
      LegendStyleType secondaryStyle = LegendStyleType.forNumber(style.secondaryType);
      if (secondaryStyle == null) {
        secondaryStyle = LegendStyleType.LEGEND_STYLE_UNDEFINED;
      }
      hasSecondaryStyle = secondaryStyle != LegendStyleType.LEGEND_STYLE_UNDEFINED;
    } else {
      hasSecondaryStyle = false;
    }

    // A secondary type without a primary one gives both flags false, just like having neither.
    if (hasPrimaryStyle) {
      return hasSecondaryStyle ? new LegendStyleConfig(legendStyle, true, true, capType)
          : new LegendStyleConfig(legendStyle, true, false, capType);
    } else {
      return new LegendStyleConfig(legendStyle, capType);
    }
  }
}
