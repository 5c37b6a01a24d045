package com.google.android.libraries.navigation.internal.factory;

import com.google.android.libraries.navigation.internal.lazy.Supplier;
import com.google.android.libraries.navigation.internal.provider.ValueProvider;

/**
 * Turns a provider into a lazy supplier: the provider is asked once, on the first get.
 */
public final class LazyProviders {
  private LazyProviders() {}

  public static <T> Supplier<T> lazy(ValueProvider<T> provider) {
    return new Lazy<>(provider);
  }

  private static final class Lazy<T> implements Supplier<T> {
    private final ValueProvider<T> provider;
    private volatile T value;

    Lazy(ValueProvider<T> provider) {
      this.provider = provider;
    }

    @Override
    public T get() {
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
