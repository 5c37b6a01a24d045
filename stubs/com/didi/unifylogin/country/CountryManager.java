// Stand-in for the login SDK's country manager (maker's sign-in SDK, not rebuilt): the country is the
// one of the app's locale.
package com.didi.unifylogin.country;

import com.didi.foundation.sdk.service.LocaleService;

public final class CountryManager {

    private static final CountryManager INSTANCE = new CountryManager();

    public static CountryManager getInstance() {
        return INSTANCE;
    }

    public String getCountryCode() {
        return LocaleService.getInstance().getCountryCode();
    }
}
