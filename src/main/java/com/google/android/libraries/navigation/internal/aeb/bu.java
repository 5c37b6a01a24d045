/*
 * Declares the bu message, its nested message b and the numbered enum c. bu mixes many flags, ints
 * and a float with a nested b in r, a zp.h in G, and two bd fields that start as aw.b. b is a
 * block of ints that mostly default to 100. Both message types follow the sibling pattern: a
 * shared default, a builder seeded from it, and a dispatch method keyed by operation number. c
 * maps between the numbers 1 to 5 and its constants, and bv uses that map to accept or reject a
 * number.
 */
package com.google.android.libraries.navigation.internal.aeb;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.aw;
import com.google.android.libraries.navigation.internal.adh.az;
import com.google.android.libraries.navigation.internal.adh.bb;
import com.google.android.libraries.navigation.internal.adh.bd;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class bu extends
    at<bu, bu.a_2>
    implements cj {

  public enum c implements az {
    GMM_SERVER_ONLY(1),
    CLEARCUT_SERVICE_ONLY(2),
    DUAL_WRITE(3),
    NON_LOG204_CLEARCUT_ONLY_LOG204_GMM_SERVER_ONLY(4),
    NON_LOG204_CLEARCUT_ONLY_LOG204_DUAL_WRITE(5);

    @Override
    public final int a() {
      return f;
    }

    /**
     * Maps a number back to its constant; for example, 3 gives DUAL_WRITE, while 0, 6 or any
     * negative number gives null instead of throwing.
     */
    public static bu.c a(int value) {
      switch (value) {
        case 1: return GMM_SERVER_ONLY;
        case 2: return CLEARCUT_SERVICE_ONLY;
        case 3: return DUAL_WRITE;
        case 4: return NON_LOG204_CLEARCUT_ONLY_LOG204_GMM_SERVER_ONLY;
        case 5: return NON_LOG204_CLEARCUT_ONLY_LOG204_DUAL_WRITE;
        default: return null;
      }
    }

    /**
     * Returns the shared bv checker, which accepts exactly the numbers for which a(int) finds a
     * constant, 1 through 5.
     */
    public static bb b() {
      return bv.a;
    }

    private final int f;

    c(int f) {
      this.f = f;
    }

    @Override
    public final String toString() {
      // Joins the class name, the identity hash in hex, the number and the constant's name; since
      // each constant is a single object, the same constant always prints the same text.
      StringBuilder sb = new StringBuilder();
      sb.append(getClass().getName());
      sb.append("");
      sb.append(Integer.toHexString(System.identityHashCode(this)));
      sb.append(" number=");
      sb.append(f);
      sb.append(" name=");
      sb.append(name());
      sb.append("");
      return sb.toString();
    }
  }

  public static final class b
      extends at<bu.b, bu.b.a_2>
      implements cj {
    private static volatile cr<bu.b> l;

    public static final bu.b k = new bu.b();

    public int a;

    /**
     * A new b starts with c at 50 and every other int from b_4 to j at 100; only a starts at 0.
     */
    public int b_4 = 100;

    public int c = 50;

    public int d = 100;

    public int e = 100;

    public int f = 100;

    public int g = 100;

    public int h = 100;

    public int i = 100;

    public int j = 100;

    static {
      at.a(bu.b.class, k);
    }

    private b() {}

    @Override
    protected final Object a(int method,
                             Object arg0) {
      switch (method - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2: {
          return a(k,
              "",
              new Object[] {"", "", "", "", "", "", "", "", "", ""});
        }
        case 3:
          return new bu.b();
        case 4:
          return new bu.b.a_2();
        case 5:
          return k;
        case 6: {
          cr p = l;
          if (p == null) {
            synchronized (bu.b.class) {
              p = l;
              if (p == null) {
                p = new at.a_2<>(
                    k);
                l = p;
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
        at.b<bu.b, bu.b.a_2>
        implements cj {
      a_2() {
        super(bu.b.k);
      }
    }
  }

  private static volatile cr<bu> O;

  public static final bu N =
      new bu();

  public boolean A;

  public boolean B;

  public boolean C;

  public int D;

  public boolean E;

  public boolean F;

  public com.google.android.libraries.navigation.internal.zp.h G;

  public boolean H;

  public boolean I;

  public boolean J;

  public boolean K;

  public boolean L;

  public int M;

  public int a;

  public int b_4;

  public int c_3;

  public boolean g;

  public float h;

  public boolean k;

  public boolean l;

  public boolean m;

  public boolean o;

  public boolean p;

  public boolean q;

  public bu.b r;

  public boolean t;

  public boolean u;

  public boolean v;

  public boolean w;

  public boolean x;

  public boolean z;

  /**
   * Non-zero defaults for a new bu are d 80, e 20160, f 10, j 1, s 10000 and y 60, while i and n
   * start as aw.b. Every field declared above this one starts at zero, false or null.
   */
  public int d = 80;

  public int e = 20160;

  public int f = 10;

  public bd i = aw.b;

  public int j = 1;

  public bd n = aw.b;

  public int s = 10000;

  public int y = 60;

  static {
    at.a(bu.class,
        N);
  }

  private bu() {}

  @Override
  protected final Object a(int method,
                           Object arg0) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        // Unlike the sibling messages, the array passed here also carries the checker from
        // bu.c.b(), which answers false for any number outside 1 to 5.
        return a(N,
            "",
            new Object[] {"", "", "", "", "", "", "", "", bu.c.b(), "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", ""});
      }
      case 3:
        return new bu();
      case 4:
        return new bu.a_2();
      case 5:
        return N;
      case 6: {
        cr p = O;
        if (p == null) {
          // Second read under the lock: if another thread stored a holder while this one waited,
          // that holder is returned instead of a new one.
          synchronized (bu.class) {
            p = O;
            if (p == null) {
              p = new at.a_2<>(
                  N);
              O = p;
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
      at.b<bu, bu.a_2>
      implements cj {
    a_2() {
      super(bu.N);
    }
  }
}
