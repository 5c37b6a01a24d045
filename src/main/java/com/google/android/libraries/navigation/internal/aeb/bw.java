/*
 * Declares message bw, with three boolean flags, an int a and a bd field b that starts as aw.b,
 * plus a builder seeded from the shared default f. Its dispatch method returns the constant byte 1
 * for operation 1, does nothing for operation 2, and passes f with five entries for operation 3.
 */
package com.google.android.libraries.navigation.internal.aeb;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.aw;
import com.google.android.libraries.navigation.internal.adh.bd;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class bw
    extends at<bw, bw.a_2>
    implements cj {

  private static volatile cr<bw> g;

  public static final bw f = new bw();

  public int a;
  public boolean c;
  public boolean d;
  public boolean e;
  public bd b = aw.b;

  static {
    at.a(bw.class, f);
  }

  private bw() {
  }

  @Override
  protected final Object a(int method, Object arg0) {
    // Operations 4 to 7 return a fresh bw, a fresh builder, the default f, and the lazily created
    // cr holder kept in g; any other number throws.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] objects = {"", "", "", "", ""};
        return a(f, "", objects);
      }
      case 3:
        return new bw();
      case 4:
        return new bw.a_2();
      case 5:
        return f;
      case 6: {
        cr p = g;
        if (p == null) {
          synchronized (bw.class) {
            p = g;
            if (p == null) {
              p = new at.a_2<>(f);
              g = p;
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
      extends at.b<bw, bw.a_2>
      implements cj {
    a_2() {
      super(bw.f);
    }
  }
}
