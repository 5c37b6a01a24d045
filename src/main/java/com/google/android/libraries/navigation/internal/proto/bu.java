/*
 * Declares bu, with two public mutable fields, y and L, which the constructor leaves at 0 and
 * false, and a nested a_2 that starts from the default instance. Its a(int, Object) subtracts 1
 * from the request number and answers requests 1 to 7 with a byte, null, a three-argument a call,
 * a new bu, a new a_2, the default instance, or an at.a_2 created once under the class lock.
 */
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

/** Client settings of the view logging: the flush period in seconds and the component switch. */
public final class bu extends at<bu, bu.a_2> implements cj {
  public int y;
  public boolean L;

  private bu() {}

  public static final bu DEFAULT_INSTANCE;

  static {
    bu defaultInstance = new bu();
    // at.a receives the local instance before DEFAULT_INSTANCE is assigned, so anything reading
    // that field during the call still sees null.
    at.a(bu.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  @Override
  protected final Object a(int methodToInvoke, Object obj) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return a(DEFAULT_INSTANCE, "", new Object[0]);
      case 3:
        return new bu();
      case 4:
        return new a_2();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          cr p = parser;
          if (p == null) {
            synchronized (bu.class) {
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

  public static final class a_2 extends at.b<bu, a_2> implements cj {
    a_2() {
      super(DEFAULT_INSTANCE);
    }
  }

  private static volatile cr<bu> parser;
}
