/*
 * Abstract holder for a text value with start and end positions, all supplied by a subclass.
 */
package com.google.android.libraries.navigation.internal.curvular;

public abstract class TextAttributes {
  public abstract CharSequence text();

  public abstract Integer start();

  public abstract Integer end();
}
