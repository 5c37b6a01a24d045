/*
 * Chooses the help page URL: debug builds and authenticated users with status 0 get the bare page,
 * other authenticated users get their own country plus the app language as query parameters, and
 * everyone else gets the country selected on the login screen.
 */
package com.didi.rider.app.c;

import com.didi.foundation.sdk.service.LocaleService;
import com.didi.rider.data.user.UserRepo;
import com.didi.unifylogin.country.CountryManager;

public final class WebUrlProvider {

    private static final String HELP_URL = "https://img.delivery.example/static/dpubimg/dpub2_project_192993/index_192993.html";

    public static String getHelpUrl() {
        if (BuildFlags.isDebug) {
            return HELP_URL;
        }

        if (!UserRepo.getInstance().isAuthenticated()) {
            // 未登录/登录未成功，则获取登录页面的国家码
            String countryCode = CountryManager.getInstance().getCountryCode();

            // Maps the login-screen code onto a supported page; for example "co" gives "CO", while
            // Brazil, an empty code or any unlisted country falls back to "MX".
            String defaultCode = CountryCodes.isJapan(countryCode) ? "JP"
                    : CountryCodes.isCostaRica(countryCode) ? "CR"
                    : CountryCodes.isColombia(countryCode) ? "CO"
                    : (CountryCodes.isDominicanRepublic(countryCode)) ? "DO"
                    : (CountryCodes.isChile(countryCode)) ? "CL" : "MX";
            return buildHelpUrl(defaultCode);
        }

        // 已登录：状态为 0 时返回默认页面，否则使用用户国家码
        if (UserRepo.getInstance().getStatus() == 0) {
            return HELP_URL;
        }
        return buildHelpUrl(UserRepo.getInstance().getCountry());

    }

    private static String buildHelpUrl(String countryCode) {
        try {
            // For code JP this yields the base page followed by ?location_country=JP&lang= and the
            // current language.
            String url = HELP_URL + '?' +
                    "location_country=" + countryCode +
                    '&' + "lang=" + LocaleService.getInstance().getLanguage();
            return url;
        } catch (Exception e) {
            e.printStackTrace();
            // If anything while building throws, the bare page is returned instead.
            return HELP_URL;
        }
    }

}
