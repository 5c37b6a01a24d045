/*
 * Supplies a token string; DEFAULT is NullTokenSource, which returns null.
 */
package com.google.android.libraries.navigation.internal.broadcast;

public interface TokenSource {

  TokenSource DEFAULT = NullTokenSource.INSTANCE;

  String getToken();
}
