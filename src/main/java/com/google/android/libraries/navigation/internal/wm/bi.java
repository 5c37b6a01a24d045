/*
 * Passes the terms dialog answer on to the checker. On acceptance the flow continues on b with the
 * same callback. On refusal the callback gets error code 2 directly, and b is never consulted.
 */
package com.google.android.libraries.navigation.internal.wm;

import com.google.android.libraries.navigation.NavigationApi;

/** Returns the result of the terms check. */
final class bi implements NavigationApi.OnTermsResponseListener {
  private final TermsAndPermissionsChecker b;
  private final ErrorCodeCallback a;

  bi(TermsAndPermissionsChecker termsChecker, ErrorCodeCallback callback) {
    this.b = termsChecker;
    this.a = callback;
  }

  @Override
  public void onTermsResponse(boolean termsAccepted) {
    if (termsAccepted) {
      b.a(a);
    } else {
      a.a(2);
    }
  }
}
