/*
 * Single shared TokenSource whose getToken returns null; TokenSource.DEFAULT refers to it.
 */
package com.google.android.libraries.navigation.internal.broadcast;

final class NullTokenSource implements TokenSource {

  public static final TokenSource INSTANCE = new NullTokenSource();

  @Override
  public final String getToken() {
    return null;
  }

  private NullTokenSource() {
  }
}
