/*
 * Reads the usage server override from the app's manifest metadata Bundle.
 */
package com.google.android.libraries.navigation.internal.usagereporting;

import android.os.Bundle;

import com.google.android.libraries.navigation.internal.common.TextSource;

final class OverrideUrlProvider implements TextSource {
  private final Bundle metaData;

  @Override
  public Object get() {
    // Bundle.getString returns null when the key is absent, and fromHost maps null to EMPTY.
    return this.metaData.getString(
      "com.google.android.libraries.navigation.service.usage_server_url_override");
  }

  OverrideUrlProvider(Bundle metaData) {
    this.metaData = metaData;
  }
}
