/*
 * Caches one Config per (package name, account name) pair, building it with the given ConfigLoader
 * only when the pair is absent. The first config stored for a pair is also registered for
 * package-change invalidation, and then either for sticky-account updates or as an all-accounts
 * refresh supplier.
 */
package com.google.android.libraries.navigation.internal.config;

import com.google.android.libraries.navigation.internal.flags2.FlagAppContext;
import com.google.android.libraries.navigation.internal.flags2.z;
import com.google.android.libraries.navigation.internal.yv.ai;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

/** A registry that holds configurations by (packageName, accountName) pairs. */
final class ConfigRegistry {
  private final z<ai<String, String>, Config<?>> registry = z.a();

  /** Returns cached config per <packageName, accountName>. */
  public <T> Config<T> getOrCreate(
      FlagAppContext configContext,
      String packageName,
      String accountName,
      boolean stickyAccountSupport,
      boolean hasDefault,
      ConfigLoader<T> configLoader) {
    // Sticky account support is allowed only with an empty account name; for example, account "a"
    // with the flag set throws before anything is loaded or cached.
    if (!accountName.isEmpty() && stickyAccountSupport) {
      throw new IllegalStateException(
          String.format(
              "Configuration for %s can not enable_sticky_account",
              packageName));
    }

    return register(
        configContext,
        packageName,
        accountName,
        stickyAccountSupport,
        () ->
            configLoader.load(
                configContext, packageName, accountName, stickyAccountSupport, hasDefault));
  }

  private <T> Config<T> register(
      FlagAppContext configContext,
      String packageName,
      String accountName,
      boolean stickyAccountSupport,
      Supplier<Config<T>> newConfigSupplier) {
    ai<String, String> key = ai.a(packageName, accountName);
    Config<T> config = (Config<T>) registry.get(key);
    if (config == null) {
      config = newConfigSupplier.get();
      // If another config was stored after the get above, putIfAbsent returns it; that config is
      // used and its listeners are not registered again.
      Config<T> prevConfig = (Config<T>) this.registry.putIfAbsent(key, config);
      if (prevConfig == null) {
        PackageChangeNotifier.register(configContext.a, key, new PackageListener(config));

        if (stickyAccountSupport) {
          StickyAccountNotifier.register(packageName, new StickyListener(config));
        } else {
          AllAccountsStore.register(key, ConfigSupplier.create(config));
        }
      } else {
        config = prevConfig;
      }
    }

    // This check also runs for cached configs, so asking again for a pair with the opposite
    // stickyAccountSupport fails.
    Preconditions.checkArgument(
        config.stickyAccountSupport == stickyAccountSupport,
        "Package %s cannot be registered both with and without stickyAccountSupport",
        packageName);
    return config;
  }
}
