package com.google.android.libraries.navigation.internal.spec;

import com.google.android.libraries.navigation.internal.curvular.StructuralKey;
import com.google.android.libraries.navigation.internal.curvular.Value;

/** Base class for value specs with structural equality support. */
public class ValueBase implements Value, NullableSpec {

  private final StructuralKey key;
  private final boolean nullable;

  /**
   * Builds a new <tt>ValueBase</tt> which implements structural equality comparison using the class
   * and <tt>key</tt>.
   *
   * @param key the key objects that identifies the current instance. Any two instances of the same
   *     class with an exact equal <tt>key</tt> are equal to each other.
   */
  public ValueBase(Object[] key) {
    // The runtime class is passed into the key along with the array.
    this.key = new StructuralKey(getClass(), key);
    // Computed once here, so later changes to the key array's contents are not reflected.
    this.nullable = ArrayChecks.anyNullable(key);
  }

  @Override
  public boolean isNullable() {
    return nullable;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public boolean equals(Object obj) {
    // Same comparison as the key, so hashCode stays consistent with it.
    return obj instanceof ValueBase && sameKey(this, (ValueBase) obj);
  }

  /**
   * Utility method to compare two <tt>ValueBase</tt> instances (they can't be null).
   *
   * @return <tt>true</tt> if <tt>a</tt> and <tt>b</tt> have equivalent <tt>key</tt>s.
   */
  private static boolean sameKey(ValueBase a, ValueBase b) {
    return a.key.equals(b.key);
  }
}
