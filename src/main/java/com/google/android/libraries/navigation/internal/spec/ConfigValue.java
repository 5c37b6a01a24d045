package com.google.android.libraries.navigation.internal.spec;

import android.content.Context;

import com.google.android.libraries.navigation.internal.curvular.DeviceConfig;
import com.google.android.libraries.navigation.internal.util.ObjectUtil;

import java.util.Arrays;

/**
 * Wrapper class to provide alternative values to be used depending on the current configuration.
 * Depending on the primary/alt configuration, one of the 4 values passed to the constructor will
 * be selected.
 */
public class ConfigValue<T> implements PixelSpec {

  /** Instance of the value returned with the primary configuration. */
  private final T primary;

  /** Instance of the value returned with the secondary configuration. */
  private final T secondary;

  /** Instance of the value returned with the primary alternative configuration. */
  private final T primaryAlt;

  /** Instance of the value returned with the secondary alternative configuration. */
  private final T secondaryAlt;

  /**
   * Creates a new instance of the {@code ConfigValue} spec, which wraps 4 configuration dependent
   * values.
   *
   * @param primary instance to return with the primary config.
   * @param secondary instance to return with the secondary config.
   * @param primaryAlt instance to return with the primary alternative config.
   * @param secondaryAlt instance to return with the secondary alternative config.
   */
  protected ConfigValue(T primary, T secondary, T primaryAlt, T secondaryAlt) {
    // There are no null checks here; select returns whichever stored value applies, including
    // null.
    this.primary = primary;
    this.secondary = secondary;
    this.primaryAlt = primaryAlt;
    this.secondaryAlt = secondaryAlt;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    // Any ConfigValue subclass with the same four values compares equal, because the runtime class
    // is not checked.
    if (obj instanceof ConfigValue) {
      ConfigValue<?> other = (ConfigValue<?>) obj;
      return ObjectUtil.equal(this.primary, other.primary)
          && ObjectUtil.equal(this.secondary, other.secondary)
          && ObjectUtil.equal(this.primaryAlt, other.primaryAlt)
          && ObjectUtil.equal(this.secondaryAlt, other.secondaryAlt);
    }

    return false;
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so the two stay consistent.
    return Arrays.hashCode(new Object[] {primary, secondary, primaryAlt, secondaryAlt});
  }

  /**
   * Selects the appropriate configuration value between the primary, secondary and their respective
   * alternative values.
   *
   * @param context the context in which this mode is queried.
   * @return the resolved configuration value for the current configuration.
   */
  protected final T select(Context context) {
    // Alternate picks from the Alt pair, otherwise from the base pair, and primary decides within
    // the pair. Example: primary and alternate returns primaryAlt.
    boolean primary = DeviceConfig.isPrimary(context);
    return DeviceConfig.isAlternate(context)
        ? (primary ? primaryAlt : secondaryAlt)
        : (primary ? this.primary : secondary);
  }
}
