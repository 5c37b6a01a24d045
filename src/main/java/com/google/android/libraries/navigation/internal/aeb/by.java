/*
 * Declares message by, with an int a and a boolean b that start at zero and false. It has a
 * builder seeded from the shared default c and the same numbered dispatch as the sibling messages.
 */
package com.google.android.libraries.navigation.internal.aeb;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class by
    extends at<by, by.a_2>
    implements cj {

  private static volatile cr<by> d;

  public static final by c = new by();

  public int a;
  public boolean b;

  static {
    at.a(by.class, c);
  }

  private by() {
  }

  @Override
  protected final Object a(int method, Object arg0) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] objects = {"", ""};
        return a(c, "", objects);
      }
      case 3:
        return new by();
      case 4:
        return new by.a_2();
      case 5:
        return c;
      case 6: {
        cr p = d;
        // The holder in d is built from c on the first request for operation 7, and it is checked
        // again under the class lock so racing threads share one.
        if (p == null) {
          synchronized (by.class) {
            p = d;
            if (p == null) {
              p = new at.a_2<>(c);
              d = p;
            }
          }
        }
        return p;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static final class a_2
      extends at.b<by, by.a_2>
      implements cj {
    a_2() {
      super(by.c);
    }
  }
}
