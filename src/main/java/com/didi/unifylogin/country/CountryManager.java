package com.didi.unifylogin.country;

import com.didi.foundation.sdk.service.LocaleService;
import com.didi.unifylogin.api.LoginCountryEnum;
import com.didi.unifylogin.base.net.pojo.response.CountryListResponse;

import java.util.Collections;
import java.util.List;

/**
 * The sign-in country: its code is the app's locale's; its rule is the one a sign-in set, Brazil's until then.
 */
public final class CountryManager {

    private static final CountryManager INSTANCE = new CountryManager();

    private CountryListResponse.CountryRule currentCountry;

    public static CountryManager getInstance() {
        return INSTANCE;
    }

    public String getCountryCode() {
        return LocaleService.getInstance().getCountryCode();
    }

    /**
     * The country list is not loaded, so only the rule of a sign-in's country is known.
     */
    public CountryListResponse.CountryRule getCountryRule(int countryId) {
        return currentCountry != null && currentCountry.country_id == countryId ? currentCountry : null;
    }

    public void setCountryRule(CountryListResponse.CountryRule rule) {
        currentCountry = rule;
    }

    /**
     * The country list is not loaded (nothing asks the sign-in server for it): only the current
     * country is known.
     */
    public List<CountryListResponse.CountryRule> getCountries() {
        return Collections.singletonList(getCurrentCountry());
    }

    public List<CountryListResponse.CountryRule> getCommonCountries() {
        return Collections.singletonList(getCurrentCountry());
    }

    public String getCommonCountryText() {
        return "";
    }

    public interface CountriesChangeListener {
        void onChange(List<CountryListResponse.CountryRule> countries);

        void onServerResponse(CountryListResponse response);
    }

    /**
     * Until a country is set, the login SDK's default country.
     */
    public CountryListResponse.CountryRule getCurrentCountry() {
        if (currentCountry == null) {
            currentCountry = new CountryListResponse.CountryRule();
            currentCountry.country_id = LoginCountryEnum.BRASIL.getCountryId();
            currentCountry.calling_code = "+" + currentCountry.country_id;
        }
        return currentCountry;
    }
}
