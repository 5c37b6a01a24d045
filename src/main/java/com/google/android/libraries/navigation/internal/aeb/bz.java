/*
 * bz holds no data of its own. It has only the shared default a, a builder seeded from that
 * default, and a dispatch method that answers operation numbers 1 to 7 the way its siblings do.
 */
package com.google.android.libraries.navigation.internal.aeb;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

/**
 * A message with no fields.
 */
public final class bz extends
    at<bz, bz.a_2>
    implements cj {
  private static volatile cr<bz> b;

  public static final bz a = new bz();

  static {
    at.a(
        bz.class, a);
  }

  private bz() {
  }

  @Override
  protected final Object a(
      int method,
      Object arg0) {
    // Method 1 yields the constant byte 1, and method 2 does nothing and returns null; any number
    // below 1 or above 7 throws.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        // No entries are passed here, which matches a type that declares no fields.
        Object[] objects = new Object[0];
        return a(a, "", objects);
      }
      case 3:
        return new bz();
      case 4:
        return new bz.a_2();
      case 5:
        return a;
      case 6: {
        cr p = b;
        if (p == null) {
          synchronized (bz.class) {
            p = b;
            if (p == null) {
              p =
                  new at.a_2<>(
                      a);
              b = p;
            }
          }
        }
        return p;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static final class a_2 extends
      at.b<bz, bz.a_2>
      implements cj {
    a_2() {
      super(bz.a);
    }
  }
}
