/*
 * Carries two boolean flags, two float bounds, an int timeoutMillis and bitField0. Field
 * initializers give minimum and maximum -1.0F and timeoutMillis 5000. DEFAULT_INSTANCE and every
 * instance from case 3 therefore start with those values rather than zero. Case 0 always answers
 * 1, and case 1 stores nothing.
 */
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class ViewportOptions
    extends at<ViewportOptions, ViewportOptions.Builder>
    implements cj {
  private ViewportOptions() {}

  public static final ViewportOptions DEFAULT_INSTANCE;

  static {
    ViewportOptions defaultInstance = new ViewportOptions();

    at.a(ViewportOptions.class, defaultInstance);

    DEFAULT_INSTANCE = defaultInstance;
  }

  public int bitField0;

  public boolean active;

  public boolean enabled;

  /**
   * These defaults come from field initializers run by the constructor, so a bare new
   * ViewportOptions() already has minimum and maximum at -1.0F while active and enabled are false.
   */
  public float minimum = -1.0F;

  public float maximum = -1.0F;

  public int timeoutMillis = 5000;

  // Protobuf runtime dispatch; the operation code is one-based.
  @Override
  protected final Object a(int methodToInvoke, Object obj) {
    switch (methodToInvoke - 1) {
      case 0:
        // Constant 1, with no per-instance flag to consult.
        return (byte) 1;
      case 1:
        return null;
      case 2:
        {
          // Six entries, one per data field from bitField0 through timeoutMillis.
          Object[] objects = new Object[] {
            "",
            "",
            "",
            "",
            "",
            "",
          };
          return a(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new ViewportOptions();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          cr p = parser;
          if (p == null) {
            // Only the first thread to find parser still null under this lock creates the a_2;
            // later callers return the stored one.
            synchronized (ViewportOptions.class) {
              p = parser;
              if (p == null) {
                p = new at.a_2<>(DEFAULT_INSTANCE);
                parser = p;
              }
            }
          }
          return p;
        }
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static final class Builder
      extends at.b<ViewportOptions, Builder>
      implements cj {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  private static volatile cr<ViewportOptions> parser;
}
