// Stand-in for the foundation SDK's locale service interface (maker's code, not available).
package com.didi.foundation.sdk.service;

import java.util.Locale;

public interface LocaleServiceProvider {

    Locale getLocale();

    interface OnLocaleChangedListener {
        void onLocaleChanged(Locale oldLocale, Locale newLocale);
    }
}
