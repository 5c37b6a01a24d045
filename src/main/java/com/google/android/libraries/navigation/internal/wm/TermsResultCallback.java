/*
 * Receives the error code from the terms check and passes it, together with the navigation session
 * given at construction, to an ApplyTermsResultTask. That task runs on the executor held by
 * NavigatorManager.
 */
package com.google.android.libraries.navigation.internal.wm;

import com.google.android.libraries.navigation.NavigationApi;
import com.google.android.libraries.navigation.internal.wk.v;

final class TermsResultCallback implements ErrorCodeCallback {
  public final NavigatorManager b;
  public final v a;

  /**
   * Both values are stored only so the task built in a(int) can read them through this callback.
   */
  TermsResultCallback(NavigatorManager navigatorManager, v navigationSession) {
    this.b = navigatorManager;
    this.a = navigationSession;
  }

  @Override
  public final void a(@NavigationApi.ErrorCode int errorCode) {
    // Switches to NavigatorManager's UI executor before NavigatorManager.a(v, int), so the
    // navigator is created there whichever thread reports the result.
    b.a.execute(new ApplyTermsResultTask(this, errorCode));
  }
}
