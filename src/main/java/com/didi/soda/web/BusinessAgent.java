/*
 * The app subclasses this agent, and the web layer reads the app's facts through it. Every default
 * is empty or zero, so a subclass overrides only what it supplies.
 */
package com.didi.soda.web;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * What the web layer asks the app: its name, locale, version, channel and location, which URLs it
 * takes over, and the common query the app's own pages get.
 */
public abstract class BusinessAgent {
    private final Application application;

    public BusinessAgent(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public abstract String getAppName();

    protected String getLocale() {
        return "";
    }

    protected String getLanguage() {
        return "";
    }

    /**
     * With the default empty list, addCommonQuery always returns the URL unchanged.
     */
    protected List<String> getWebExchangeLocaleHosts() {
        return new ArrayList<>();
    }

    protected String getExtraInfo() {
        return "";
    }

    protected String getAppVersion() {
        return "";
    }

    protected String getChannelId() {
        return "";
    }

    /**
     * Defaults of 0 for latitude and longitude, and they are not marked unknown.
     */
    protected double getLatitude() {
        return 0;
    }

    protected double getLongitude() {
        return 0;
    }

    /**
     * Whether a link the page follows is handled by the app rather than loaded in the page.
     */
    public boolean shouldIntercept(Context context, String url) {
        return false;
    }

    public List<String> getAppendParameterList() {
        return new ArrayList<>();
    }

    /**
     * Pages on the hosts that take the app's locale get its locale and language in the query.
     */
    public String addCommonQuery(String originUrl) {
        if (TextUtils.isEmpty(originUrl)) {
            return originUrl;
        }
        Uri uri = Uri.parse(originUrl);
        // A URL with no host, such as a relative one, is returned as it is.
        if (uri.getHost() == null || !getWebExchangeLocaleHosts().contains(uri.getHost())) {
            return originUrl;
        }
        return uri.buildUpon()
                .appendQueryParameter("locale", getLocale())
                .appendQueryParameter("lang", getLanguage())
                .build().toString();
    }
}
