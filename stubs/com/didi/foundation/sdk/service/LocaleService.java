// Stand-in for the foundation SDK's locale service (maker's code, not available): the app's current
// locale, starting from the device's, switched on request with the listeners told; the offered
// locales come from the app's registered language setting.
package com.didi.foundation.sdk.service;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.didichuxing.foundation.spi.ServiceLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocaleService implements LocaleServiceProvider {

    private static final LocaleService INSTANCE = new LocaleService();

    private volatile Locale locale = Locale.getDefault();
    private final List<OnLocaleChangedListener> listeners = new CopyOnWriteArrayList<>();

    public static LocaleService getInstance() {
        return INSTANCE;
    }

    @Override
    public Locale getLocale() {
        return locale;
    }

    public Locale getCurrentLocale() {
        return locale;
    }

    /** The locale as a language tag, such as en-US. */
    public String getCurrentLocaleTag() {
        return locale.toLanguageTag();
    }

    public String getLocaleCode() {
        return locale.toLanguageTag();
    }

    public String getLanguage() {
        return locale.getLanguage();
    }

    public String getCountryCode() {
        return locale.getCountry();
    }

    /** The locales of the app's registered language setting, else the current one. */
    public List<Locale> getSupportedLocales() {
        LanguageSettingProvider setting = ServiceLoader.load(LanguageSettingProvider.class).get();
        return setting == null ? new ArrayList<>(Collections.singletonList(locale)) : setting.getSupportedLocales();
    }

    /** Switches to the locale of the tag and returns the locale now in use. */
    public Locale switchLocale(Context context, String localeTag) {
        if (TextUtils.isEmpty(localeTag)) {
            return locale;
        }
        Locale old = locale;
        Locale next = Locale.forLanguageTag(localeTag);
        if (next.equals(old)) {
            return locale;
        }
        locale = next;
        if (context != null) {
            applyLocale(context);
        }
        for (OnLocaleChangedListener listener : listeners) {
            listener.onLocaleChanged(old, next);
        }
        return locale;
    }

    public Context wrapContext(Context context) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    @SuppressWarnings("deprecation")
    public void applyLocale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }

    public void addOnLocaleChangedListener(OnLocaleChangedListener listener) {
        listeners.add(listener);
    }

    public void removeOnLocaleChangedListener(OnLocaleChangedListener listener) {
        listeners.remove(listener);
    }

    public void registerLocaleChangedListener(OnLocaleChangedListener listener) {
        addOnLocaleChangedListener(listener);
    }

    public void unregisterLocaleChangedListener(OnLocaleChangedListener listener) {
        removeOnLocaleChangedListener(listener);
    }
}
