/*
 * Holds a type, an integer index and a data object as a value key, where equals and hashCode both
 * use all three fields, so instances holding equal values match as keys in hash-based collections.
 */
package com.google.android.libraries.navigation.internal.fb;

import com.google.android.libraries.navigation.internal.el.bd;

import java.util.Arrays;

/** Key made of a type, an index and some data, compared by value. */
public class ek implements com.google.android.libraries.navigation.internal.el.ay {
  private final bd<?> c;
  public int a;
  public final com.google.android.libraries.navigation.internal.gu.f b;

  ek(
      bd<?> type,
      int index,
      com.google.android.libraries.navigation.internal.gu.f data) {
    this.c = type;
    this.a = index;
    this.b = data;
  }

  @Override
  public bd<?> b() {
    return c;
  }

  @Override
  public final int c() {
    return a;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Requires the exact same runtime class, so an instance never equals a subclass instance
    // holding the same values.
    if ((obj == null) || (obj.getClass() != getClass())) {
      return false;
    }
    ek that = (ek) obj;
    return b().equals(that.b())
        && this.a == that.a
        && b.equals(that.b);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {c, a, b});
  }
}
