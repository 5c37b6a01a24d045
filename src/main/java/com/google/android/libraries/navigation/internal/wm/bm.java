package com.google.android.libraries.navigation.internal.wm;

import com.google.android.libraries.navigation.NavigationApi;
import com.google.android.libraries.navigation.internal.wk.v;

final class bm implements bg {
  public final bl b;
  public final v a;

  bm(bl navigatorManager, v navigationSession) {
    this.b = navigatorManager;
    this.a = navigationSession;
  }

  @Override
  public final void a(@NavigationApi.ErrorCode int errorCode) {
    // Switches to bl's UI executor before bl.a(v, int), so the navigator is created there
    // whichever thread reports the result.
    b.a.execute(new bp(this, errorCode));
  }
}
