package com.google.android.libraries.navigation.internal.wm;

import com.google.android.libraries.navigation.TermsAndConditionsCheckOption;

/** Interface for conducting a terms check flow. */
public interface TermsChecker {
  /** Starts a flow for user to accept terms and checking for device location permissions. */
  void a(
      ErrorCodeCallback callback, TermsAndConditionsCheckOption termsAndConditionsCheckOption);
}
