/*
 * Holds one shared ChannelFactory, created when this class is first initialized.
 */
package com.google.android.libraries.navigation.internal.versioning;

public final class ChannelFactoryHolder {

  /**
   * The shared factory instance.
   */
  public static final ChannelFactory factory = new ChannelFactory();
}
