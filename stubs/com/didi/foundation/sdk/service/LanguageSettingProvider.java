// Stand-in for the foundation SDK's language setting interface (maker's code, not available): the
// app names the locales it offers through the registry.
package com.didi.foundation.sdk.service;

import java.util.List;
import java.util.Locale;

public interface LanguageSettingProvider {

    List<Locale> getSupportedLocales();
}
