/*
 * Gives usage reporting the app's package name, signing signature and installer, each read through
 * its own TextSource built from the Context.
 */
package com.google.android.libraries.navigation.internal.usagereporting;

import android.content.Context;

import com.google.android.libraries.navigation.internal.common.TextSource;
import com.google.android.libraries.navigation.internal.common.TextSources;
import com.google.android.libraries.navigation.internal.packages.PackageUtils;

/** Caches app information that is needed for usage reporting. */
public final class AppInfo {
  private final TextSource<String> packageName;
  private final TextSource<String> appSignature;
  private final TextSource<String> installer;

  public AppInfo(final Context context) {
    // The signature and installer lambdas call getPackageName, so they depend on the package-name
    // source. Each lambda is wrapped by TextSources.memoize, and the getters below only call get
    // on these sources.
    packageName = TextSources.memoize(() -> context.getPackageName());
    appSignature = TextSources.memoize(() ->
      PackageUtils.getAppSignature(context, getPackageName()));
    installer = TextSources.memoize(() ->
        PackageUtils.getInstaller(context.getPackageManager(), getPackageName()));
  }

  public String getAppSignature() {
    return appSignature.get();
  }

  public String getPackageName() {
    return packageName.get();
  }

  public String getInstaller() {
    return installer.get();
  }
}
