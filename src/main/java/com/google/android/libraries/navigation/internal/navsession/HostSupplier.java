package com.google.android.libraries.navigation.internal.navsession;

/**
 * Adapts a host to aei.a_2; each a() call reads host.U() again instead of keeping the first
 * result.
 */
final class HostSupplier implements com.google.android.libraries.navigation.internal.aei.a_2 {
  private final com.google.android.libraries.navigation.internal.ej.a_2 host;

  private HostSupplier(com.google.android.libraries.navigation.internal.ej.a_2 host) {
    this.host = host;
  }

  static com.google.android.libraries.navigation.internal.aei.a_2 wrap(
      com.google.android.libraries.navigation.internal.ej.a_2 host) {
    return new HostSupplier(host);
  }

  @Override
  public final Object a() {
    return this.host.U();
  }
}
