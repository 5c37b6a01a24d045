/*
 * The shared default e is registered with the base class at when the class loads, and m hands back
 * that same object. The dispatch method a answers each request kind with a flag, a new instance or
 * builder, the default, or a parser built once and reused.
 */
package com.google.android.libraries.navigation.internal.aeb;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.ch;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

/** A flag message of the library; its accessor wrapper {@link bt} reads only whether it is initialized. */
public final class bh extends
    at<bh, bh.a_2>
    implements bi, cj {
  /**
   * volatile so the parser stored under the lock in case 6 is fully seen by unlocked readers.
   */
  private static volatile cr<bh> parser;

  /**
   * Static initializers run in order, so e exists when the static block registers it.
   */
  public static final bh e = new bh();

  static {
    at.a(bh.class, e);
  }

  private bh() {}

  /** A message without required fields is always initialized. */
  @Override
  public final boolean l() {
    return true;
  }

  @Override
  public final ch m() {
    // Always the single shared instance e, never a new object.
    return e;
  }

  @Override
  protected final Object a(int method,
                           Object arg0) {
    // Kinds 1 to 7 map to cases 0 to 6; any other kind throws.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return a(e, "", new Object[0]);
      case 3:
        return new bh();
      case 4:
        return new bh.a_2();
      case 5:
        return e;
      case 6: {
        cr<bh> p = parser;
        if (p == null) {
          synchronized (bh.class) {
            p = parser;
            if (p == null) {
              // Double-checked locking keeps this to one parser, built around e.
              p = new at.a_2<>(e);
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
      at.b<bh, bh.a_2>
      implements cj {
    a_2() {
      // Builders always start from e.
      super(e);
    }
  }
}
