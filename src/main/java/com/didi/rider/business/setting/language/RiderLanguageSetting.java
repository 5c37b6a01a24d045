/*
 * Supplies the app's supported locales, built from six language tags in a fixed order.
 */
package com.didi.rider.business.setting.language;

import com.didi.foundation.sdk.service.LanguageSettingProvider;
import com.didichuxing.foundation.spi.annotation.SpiService;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 骑手端支持的语言
 */
@SpiService
public class RiderLanguageSetting implements LanguageSettingProvider {

    @Override
    public List<Locale> getSupportedLocales() {
        // A fresh list on every call, so a caller that changes it does not affect later calls.
        List<Locale> locales = new ArrayList<>();
        for (String tag : new String[]{LocaleTag.LANGUAGE_TAG_ENGLISH, LocaleTag.LANGUAGE_TAG_SPANISH_MX,
                LocaleTag.LANGUAGE_TAG_SPANISH_419, LocaleTag.LANGUAGE_TAG_PORTUGUESE,
                LocaleTag.LANGUAGE_TAG_JAPANESE, LocaleTag.LANGUAGE_TAG_SIMPLE_CHINESE}) {
            // The order of the tag array is the order of the returned list.
            locales.add(Locale.forLanguageTag(tag));
        }
        return locales;
    }
}
