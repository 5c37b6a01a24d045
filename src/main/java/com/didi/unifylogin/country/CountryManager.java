/*
 * Holds the sign-in country state shared by the picker and the sign-in steps: the chosen rule, the
 * last good server list and the listeners told of new lists. Until fetchCountries succeeds, the
 * list getters fall back to a one-item list holding the current country, which is built lazily on
 * first read.
 */
package com.didi.unifylogin.country;

import android.content.Context;

import com.didi.foundation.sdk.service.LocaleService;
import com.didi.unifylogin.api.LoginCountryEnum;
import com.didi.unifylogin.base.api.LoginRpcService;
import com.didi.unifylogin.base.net.pojo.request.CountryRequseParam;
import com.didi.unifylogin.base.net.pojo.response.CountryListResponse;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The sign-in country: its code is the app's locale's; its rule is the one picked or a sign-in set, Brazil's until
 * then. The country list is the one the sign-in server last gave.
 */
public final class CountryManager {

    private static final CountryManager INSTANCE = new CountryManager();

    /**
     * A copy-on-write list, so a listener may add or remove itself while onSuccess loops over the
     * list without breaking the loop.
     */
    private final List<CountriesChangeListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Null until a rule is set or first read; getCurrentCountry then fills it with the default
     * rule.
     */
    private CountryListResponse.CountryRule currentCountry;
    /**
     * Only an answer with errno 0 and a non-null country list is stored here; while this is null,
     * the getters use their fallbacks.
     */
    private CountryListResponse response;

    public static CountryManager getInstance() {
        return INSTANCE;
    }

    public String getCountryCode() {
        // Comes from the app's locale, not from the picked rule, so picking a country does not
        // change it.
        return LocaleService.getInstance().getCountryCode();
    }

    public void addCountriesChangeListener(CountriesChangeListener listener) {
        listeners.add(listener);
    }

    public void removeCountriesChangeListener(CountriesChangeListener listener) {
        listeners.remove(listener);
    }

    /**
     * Asks the sign-in server for the country list; a list it gives is kept. The listeners hear of every answer.
     */
    public void fetchCountries(Context context) {
        // The request carries a new CountryRequseParam with no fields set here.
        new LoginRpcService(context).fetchCountryList(new CountryRequseParam(), new RpcService.Callback<CountryListResponse>() {
            @Override
            public void onSuccess(CountryListResponse countryResponse) {
                // An error answer or a null list leaves the earlier list in place, so the picker
                // keeps showing what it had.
                if (countryResponse != null && countryResponse.errno == 0 && countryResponse.countries != null) {
                    response = countryResponse;
                    for (CountriesChangeListener listener : listeners) {
                        listener.onChange(getCountries());
                    }
                }
                // Every listener also receives the raw answer, even a null or error one, after any
                // onChange calls.
                for (CountriesChangeListener listener : listeners) {
                    listener.onServerResponse(countryResponse);
                }
            }

            // A network failure is dropped: no listener hears of it and the old list stays.
            @Override
            public void onFailure(IOException e) {
            }
        });
    }

    /**
     * Searches the loaded list, or the one-item fallback, by id and returns null when no rule
     * matches.
     */
    public CountryListResponse.CountryRule getCountryRule(int countryId) {
        for (CountryListResponse.CountryRule rule : getCountries()) {
            if (rule.country_id == countryId) {
                return rule;
            }
        }
        return null;
    }

    public void setCountryRule(CountryListResponse.CountryRule rule) {
        currentCountry = rule;
    }

    /**
     * Until the list is loaded, only the current country is known.
     */
    public List<CountryListResponse.CountryRule> getCountries() {
        // The fallback is an immutable one-item list, so callers must not add to what this
        // returns.
        return response != null ? response.countries : Collections.singletonList(getCurrentCountry());
    }

    public List<CountryListResponse.CountryRule> getCommonCountries() {
        // Before a load, the common list is the same one-item fallback; the picker's duplicate
        // check then shows that country once.
        if (response == null) {
            return Collections.singletonList(getCurrentCountry());
        }
        // After a load, a missing common list becomes an empty list rather than null.
        return response.common_countries != null ? response.common_countries : Collections.emptyList();
    }

    public String getCommonCountryText() {
        // Empty when nothing is loaded or the server sent no text; the picker then draws no
        // header.
        return response != null && response.common_text != null ? response.common_text : "";
    }

    public interface CountriesChangeListener {
        void onChange(List<CountryListResponse.CountryRule> countries);

        void onServerResponse(CountryListResponse response);
    }

    /**
     * Until a country is set, the login SDK's default country.
     */
    public CountryListResponse.CountryRule getCurrentCountry() {
        // The default is created once and kept, so later reads return the same object. Its calling
        // code is built from the id: an id of 12 would give "+12".
        if (currentCountry == null) {
            currentCountry = new CountryListResponse.CountryRule();
            currentCountry.country_id = LoginCountryEnum.BRASIL.getCountryId();
            currentCountry.calling_code = "+" + currentCountry.country_id;
        }
        return currentCountry;
    }
}
