package com.google.android.libraries.navigation.internal.spec;

import android.content.Context;

/** Provides a dimension which assumes different values depending on the current configuration. */
public final class ResponsiveDimension extends ConfigValue<DimensionResolver>
    implements DimensionResolver {

  /** Creates a new instance of responsive dimension. */
  private ResponsiveDimension(DimensionResolver portraitPhoneL, DimensionResolver portraitNotPhoneL, DimensionResolver landscapePhoneL, DimensionResolver landscapeNotPhoneL) {
    // Maps onto ConfigValue as primary, secondary, primaryAlt, secondaryAlt, in this order.
    super(portraitPhoneL, portraitNotPhoneL, landscapePhoneL, landscapeNotPhoneL);
  }

  @Override
  public final float getDimension(Context context) {
    return this.select(context).getDimension(context);
  }

  @Override
  public final int getPixelOffset(Context context) {
    // Delegates to the selected resolver instead of converting getDimension, so each resolver
    // keeps its own pixel rules.
    return this.select(context).getPixelOffset(context);
  }

  @Override
  public final int getPixelSize(Context context) {
    return this.select(context).getPixelSize(context);
  }

  /**
   * Creates a new responsive dimension spec that uses one dimension in the primary and secondary
   * configurations and another one in their alternative configurations.
   *
   * @param dTL dimension to be applied in the primary and secondary configurations.
   * @param d dimension to be applied in the alternative configurations.
   */
  public static ResponsiveDimension symmetric(DimensionResolver dTL, DimensionResolver d) {
    // dTL fills both non-alternative slots and d both alternative ones, so only the alternate flag
    // changes the result.
    return new ResponsiveDimension(dTL, dTL, d, d);
  }

  /**
   * Returns an instance of responsive dimension with the given dimension specifications, which are
   * given as double values.
   */
  public static ResponsiveDimension fromDoubles(
      double portraitPhone, double portraitNotPhone, double landscapePhone, double landscapeNotPhone) {
    return new ResponsiveDimension(
        Dimension.of(portraitPhone),
        Dimension.of(portraitNotPhone),
        Dimension.of(landscapePhone),
        Dimension.of(landscapeNotPhone));
  }
}
