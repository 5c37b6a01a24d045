package com.didi.rider.business.setting.language;

import com.didi.foundation.sdk.service.LanguageSettingProvider;

/**
 * The app's language setting as the service registry lists it; the languages themselves come from
 * LocaleService.
 */
public class RiderLanguageSetting implements LanguageSettingProvider {
}
