/*
 * Three message types are built the same way here: bp and its nested c and a_2. Each has one
 * shared default instance, a builder class seeded from that default, and a single dispatch method
 * a(int, Object). Depending on the number it gets, that method hands out the default, a fresh
 * instance, a fresh builder or a lazily built cr holder. bp holds one c in field e and one a_2 in
 * field f. Each static block passes its class and default instance to at.a when the class is
 * initialized, so the default exists before anything asks for it.
 */
package com.google.android.libraries.navigation.internal.aeb;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class bp extends
    at<bp, bp.b>
    implements cj {

  public static final class c
      extends at<bp.c, bp.c.a_2>
      implements cj {
    /**
     * Created on the first request for operation 7 and reused after that; being volatile, a thread
     * that reads it as non-null also sees the finished holder.
     */
    private static volatile cr<bp.c> j;

    public static final bp.c i = new bp.c();

    public int a;

    public boolean b;

    public boolean d;

    public boolean e;

    public boolean f;

    public boolean g;

    /**
     * A new c starts with c_3 at 25.0 and h at 75; every other field starts at zero or false.
     */
    public float c_3 = 25.0F;

    public int h = 75;

    static {
      at.a(bp.c.class, i);
    }

    private c() {}

    @Override
    protected final Object a(int method,
                             Object arg0) {
      // Operation numbers start at 1, so method 7 lands on case 6, while method 0 or 8 falls to
      // the default and throws.
      switch (method - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2: {
          return a(i,
              "",
              new Object[] {"", "", "", "", "", "", "", ""});
        }
        case 3:
          return new bp.c();
        case 4:
          return new bp.c.a_2();
        case 5:
          return i;
        case 6: {
          cr p = j;
          // Read again under the class lock, so two racing threads end up sharing one holder
          // instead of each storing its own.
          if (p == null) {
            synchronized (bp.c.class) {
              p = j;
              if (p == null) {
                p = new at.a_2<>(
                    i);
                j = p;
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
        at.b<bp.c, bp.c.a_2>
        implements cj {
      a_2() {
        super(bp.c.i);
      }
    }
  }

  public static final class a_2
      extends at<bp.a_2, bp.a_2.a_3>
      implements cj {
    private static volatile cr<bp.a_2> e;

    public static final bp.a_2 d = new bp.a_2();

    public int a;

    public boolean b;

    /**
     * The only non-zero default in a_2 is c, at 5.
     */
    public int c = 5;

    static {
      at.a(bp.a_2.class, d);
    }

    private a_2() {}

    @Override
    protected final Object a(int method,
                             Object arg0) {
      switch (method - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2: {
          return a(d,
              "",
              new Object[] {"", "", ""});
        }
        case 3:
          return new bp.a_2();
        case 4:
          return new a_3();
        case 5:
          return d;
        case 6: {
          cr p = e;
          if (p == null) {
            synchronized (bp.a_2.class) {
              p = e;
              if (p == null) {
                p = new at.a_2<>(
                    d);
                e = p;
              }
            }
          }
          return p;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static final class a_3 extends
        at.b<bp.a_2, a_3>
        implements cj {
      a_3() {
        super(bp.a_2.d);
      }
    }
  }

  private static volatile cr<bp> m;

  public static final bp l =
      new bp();

  public int a;

  public boolean b;

  public boolean c_3;

  public boolean d;

  /**
   * Both nested messages start as null in a new bp.
   */
  public bp.c e;

  public bp.a_2 f;

  public int i;

  public boolean j;

  public boolean k;

  /**
   * A new bp starts with g at 12 and h at 15; the other scalars start at zero or false.
   */
  public int g = 12;

  public int h = 15;

  static {
    at.a(bp.class,
        l);
  }

  private bp() {}

  @Override
  protected final Object a(int method,
                           Object arg0) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        return a(l,
            "",
            new Object[] {"", "", "", "", "", "", "", "", "", "", ""});
      }
      case 3:
        return new bp();
      case 4:
        return new bp.b();
      case 5:
        return l;
      case 6: {
        cr p = m;
        if (p == null) {
          synchronized (bp.class) {
            p = m;
            if (p == null) {
              p = new at.a_2<>(
                  l);
              m = p;
            }
          }
        }
        return p;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static final class b extends
      at.b<bp, bp.b>
      implements cj {
    b() {
      super(bp.l);
    }
  }
}
