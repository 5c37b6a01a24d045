/*
 * Wraps a javax.inject Provider in a Supplier that calls the provider on the first get and returns
 * the cached result after that.
 */
package com.google.android.libraries.navigation.internal.factory;

import com.google.android.libraries.navigation.internal.lazy.Supplier;
import javax.inject.Provider;

/**
 * Turns a provider into a lazy supplier: the provider is asked once, on the first get.
 */
public final class LazyProviders {
  private LazyProviders() {}

  public static <T> Supplier<T> lazy(Provider<T> provider) {
    return new Lazy<>(provider);
  }

  private static final class Lazy<T> implements Supplier<T> {
    private final Provider<T> provider;
    private volatile T value;

    Lazy(Provider<T> provider) {
      this.provider = provider;
    }

    @Override
    public T get() {
      // Double-checked locking: the volatile read skips the lock once a value exists. A null from
      // the provider is not cached, so the next get calls the provider again.
      T result = value;
      if (result == null) {
        synchronized (this) {
          result = value;
          if (result == null) {
            result = provider.get();
            value = result;
          }
        }
      }
      return result;
    }
  }
}
