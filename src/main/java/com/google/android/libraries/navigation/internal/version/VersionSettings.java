package com.google.android.libraries.navigation.internal.version;

import com.google.android.libraries.navigation.internal.base.ValueFuture;
import com.google.android.libraries.navigation.internal.proto.AppConfig;

/**
 * Contains the current version of the application.
 */
public interface VersionSettings {

  /**
   * Gets a future to the options of the {@code VersionSettings}.
   */
  ValueFuture<VersionBase> getOptions();

  /**
   * @return the application config settings.
   */
  AppConfig.Settings getSettings();
  
  /**
   * Returns the version label.
   */
  @Deprecated
  String getLabel();

}
