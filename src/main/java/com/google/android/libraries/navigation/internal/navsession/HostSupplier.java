package com.google.android.libraries.navigation.internal.navsession;

/**
 * Adapts a host to dagger.Lazy; each get() call reads host.U() again instead of keeping the first
 * result.
 */
final class HostSupplier implements dagger.Lazy {
  private final com.google.android.libraries.navigation.internal.ej.a_2 host;

  private HostSupplier(com.google.android.libraries.navigation.internal.ej.a_2 host) {
    this.host = host;
  }

  static dagger.Lazy wrap(
      com.google.android.libraries.navigation.internal.ej.a_2 host) {
    return new HostSupplier(host);
  }

  @Override
  public final Object get() {
    return this.host.U();
  }
}
