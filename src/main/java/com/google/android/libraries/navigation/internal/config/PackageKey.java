/*
 * Builds the string key for a package config: when flag c is set, the config name gets "#" and the
 * app's package name appended; otherwise the name is used as is.
 */
package com.google.android.libraries.navigation.internal.config;

import android.content.Context;

import com.google.android.libraries.navigation.internal.aae.a_2;

/** Key for a package/account. */
public final class PackageKey {

  public final String key;

  PackageKey(Context context, PackageConfigs.PackageConfig config) {
    // For name "maps" in app "com.example.app" the key is "maps#com.example.app", and the builder
    // is presized to exactly that length.
    if (config.c) {
      String packageName = context.getPackageName();
      String accountName = config.b;
      this.key =
          new StringBuilder(
                  String.valueOf(accountName).length() + 1 + String.valueOf(packageName).length())
              .append(accountName)
              .append("#")
              .append(packageName)
              .toString();
    } else {
      this.key = config.b;
    }

    a_2.a_3 accountType = a_2.a_3.a(config.d);
    if (accountType == null) {
      accountType = a_2.a_3.UNKNOWN;
    }
  }
}
