package com.google.android.libraries.navigation.internal.spec;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Basis value spec type that provides structural equality support and drawable resolution. */
public abstract class DrawableSpec extends ValueBase {

  /**
   * Builds a new <tt>DrawableSpec</tt> which implements structural equality comparison using the
   * class and <tt>key</tt>.
   *
   * @param key the key objects that identifies the current instance. Any two instances of the same
   *     class with an exact equal {@code key} are equal to each other.
   */
  public DrawableSpec(Object[] key) {
    // Subclasses should put every value createDrawable depends on into the key, since equality and
    // hashing use only the key.
    super(key);
  }

  /**
   * Returns a {@code Drawable} to render this object.
   *
   * @param context the context used to resolve the drawable.
   * @return a Drawable to render this object.
   */
  public abstract Drawable createDrawable(Context context);
}
