package com.google.android.libraries.navigation.internal.tilestore;

/**
 * An interface that allows clients to act on measured metrics.
 */
public interface Metrics {
  /**
   * Provides the start time of the contributing task.
   *
   * @return The start time.
   */
  public long getStartTime();

  /**
   * Provides a ratio value.
   *
   * @return A ratio value.
   */
  public double getRatio();

  /**
   * Provides a measured rate value.
   *
   * @return A rate value.
   */
  public double getRate();

  /**
   * Provides a value to be scaled.
   *
   * @return A base value that may be scaled.
   */
  public double getScale();

  /**
   * Provides a byte count value.
   *
   * @return A byte count value.
   */
  public long getBytes();

  /**
   * Provides an item count value.
   *
   * @return An item count value.
   */
  public long getCount();

  /**
   * Describes the meaning of the measured values.
   *
   * @return The kind of metrics data being measured.
   */
  public int getKind();
}
