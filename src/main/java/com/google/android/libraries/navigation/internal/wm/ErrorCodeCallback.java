package com.google.android.libraries.navigation.internal.wm;

import com.google.android.libraries.navigation.NavigationApi;

/** Callback that receives a {@link NavigationApi.ErrorCode} result. */
public interface ErrorCodeCallback {
  /**
   * TermsAndPermissionsChecker sends 0 on success, and 1, 2 or 4 for its failure cases.
   */
  public void a(@NavigationApi.ErrorCode int errorCode);
}
