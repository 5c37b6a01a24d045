// Stand-in for the Navigation API's option of whether the terms dialog is checked before a navigator is handed out.
package com.google.android.libraries.navigation;

public enum TermsAndConditionsCheckOption {
    ENABLED,
    SKIPPED
}
