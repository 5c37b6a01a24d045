/*
 * Declares message bx, which holds an int a and an acb.x in b, with a builder seeded from the
 * default c. Unlike its siblings, it keeps a per-instance byte d that operation 1 reports and
 * operation 2 overwrites.
 */
package com.google.android.libraries.navigation.internal.aeb;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class bx extends
    at<bx, bx.a_2>
    implements cj {
  private static volatile cr<bx> e;

  public static final bx c = new bx();

  public int a;

  public com.google.android.libraries.navigation.internal.acb.x b;

  // Starts at 2 and is set to 0 or 1 by operation 2.
  private byte d = 2;

  static {
    at.a(bx.class, c);
  }

  private bx() {
  }

  @Override
  protected final Object a(int method,
                           Object arg0) {
    switch (method - 1) {
      case 0:
        return Byte.valueOf(d);
      case 1:
        // A non-null argument stores 1 and null stores 0; for example, after a call with null,
        // operation 1 returns 0 until the next such call.
        d = (byte) (arg0 == null ? 0 : 1);
        return null;
      case 2: {
        return a(c, "", new Object[] {"", ""});
      }
      case 3:
        return new bx();
      case 4:
        return new bx.a_2();
      case 5:
        return c;
      case 6: {
        cr p = e;
        // Returns early once the holder exists; otherwise the lock is taken and the field is read
        // again before any holder is created.
        if (p != null) {
          return p;
        }
        synchronized (bx.class) {
          p = e;
          if (p == null) {
            p = new at.a_2<>(
                c);
            e = p;
          }
          return p;
        }
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static final class a_2 extends
      at.b<bx, bx.a_2>
      implements cj {
    a_2() {
      super(bx.c);
    }
  }
}
