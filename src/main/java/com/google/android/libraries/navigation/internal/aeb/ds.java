/*
 * Defines a class with one boolean and two int fields, exposed through the dt accessors, that
 * answers numbered requests in a. The static k is the shared default: m and case 5 return it, and
 * it is passed to builders and to the cached parser.
 */
package com.google.android.libraries.navigation.internal.aeb;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.ch;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

/** A flag message of the library: a switch and two numbers, read through {@link bs}. */
public final class ds extends
    at<ds, ds.a_2>
    implements dt, cj {
  /**
   * Volatile because case 6 reads it without a lock first.
   */
  private static volatile cr<ds> parser;

  public static final ds k = new ds();

  /**
   * Public and mutable, and the accessors a, b and c return these fields directly.
   */
  public boolean a;

  public int b;

  public int c;

  static {
    // Must follow the declaration of k, since static members initialize in source order.
    at.a(ds.class, k);
  }

  private ds() {}

  @Override
  public final boolean a() {
    return a;
  }

  @Override
  public final int b() {
    return b;
  }

  @Override
  public final int c() {
    return c;
  }

  /** A message without required fields is always initialized. */
  @Override
  public final boolean l() {
    return true;
  }

  @Override
  public final ch m() {
    return k;
  }

  @Override
  protected final Object a(int method,
                           Object arg0) {
    // Request numbers start at 1, and the arg parameter is ignored.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return a(k, "", new Object[0]);
      case 3:
        return new ds();
      case 4:
        return new ds.a_2();
      case 5:
        return k;
      case 6: {
        cr<ds> p = parser;
        if (p == null) {
          synchronized (ds.class) {
            p = parser;
            if (p == null) {
              p = new at.a_2<>(k);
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

  public static final class a_2 extends
      at.b<ds, ds.a_2>
      implements cj {
    a_2() {
      super(k);
    }
  }
}
