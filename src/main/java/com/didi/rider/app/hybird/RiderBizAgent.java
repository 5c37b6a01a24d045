/*
 * Supplies the rider app's name, locale, language, version, channel and last known position to the
 * BusinessAgent base, and merges host lists from remote config with the base class's own lists.
 * Each host list is built fresh on every call. addCommonQuery lets the base class add its query
 * first, then appends extra common parameters only for URLs that RiderHybridUrlUtil accepts. Every
 * URL is marked for interception.
 */
package com.didi.rider.app.hybird;

import android.app.Application;
import android.content.Context;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.foundation.sdk.service.LocaleService;
import com.didi.rider.app.sdk.apollo.ApolloConfig;
import com.didi.rider.service.location.RiderLocationService;
import com.didi.sdk.logging.Logger;
import com.didi.sdk.util.SystemUtil;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didi.soda.web.BusinessAgent;

import java.util.ArrayList;
import java.util.List;

public class RiderBizAgent extends BusinessAgent {

    private static Logger logger = LoggerFactory.getLogger("RiderBizAgent");

    RiderBizAgent(Application application) {
        super(application);
    }

    @Override
    public String getAppName() {
        return "Soda.Rider";
    }

    @Override
    protected String getLocale() {
        return LocaleService.getInstance().getLocaleCode();
    }

    @Override
    protected String getLanguage() {
        // Current used language
        return LocaleService.getInstance().getLanguage();
    }

    @Override
    protected List<String> getWebExchangeLocaleHosts() {
        // Config server returned list
        List<String> exchangeList = new ArrayList<>();
        // The result lists config hosts first, then base-class hosts, then the fixed host;
        // duplicates are not removed, so a host present in two sources appears twice.
        List<String> configAppendHostList = ApolloConfig.getLocaleExchangeWhitelist();
        if (null != configAppendHostList && configAppendHostList.size() > 0) {
            exchangeList.addAll(configAppendHostList);
        }

        List<String> bizAppendHosts = super.getWebExchangeLocaleHosts();
        if (bizAppendHosts != null) {
            exchangeList.addAll(bizAppendHosts);
        }

        // The fixed host is added even when both other lists are null or empty, so the returned
        // list always has at least one entry.
        exchangeList.add("webapp.example");

        logger.debug("getWebExchangeLocaleHosts: " + exchangeList);
        return exchangeList;
    }

    @Override
    protected String getExtraInfo() {
        return "";
    }

    @Override
    protected String getAppVersion() {
        return SystemUtil.getVersionName();
    }

    @Override
    protected String getChannelId() {
        return SystemUtil.getChannelId();
    }

    @Override
    protected double getLatitude() {
        DIDILocation location = RiderLocationService.getInstance().getLastLocation();
        // Returns 0 when the location service has no last location; getLongitude does the same.
        return location != null ? location.getLatitude() : 0;
    }

    @Override
    protected double getLongitude() {
        DIDILocation location = RiderLocationService.getInstance().getLastLocation();
        return location != null ? location.getLongitude() : 0;
    }

    @Override
    public boolean shouldIntercept(Context context, String url) {
        return true;
    }

    @Override
    public List<String> getAppendParameterList() {
        List<String> appendParamHostList = new ArrayList<>();
        // Same merge as getWebExchangeLocaleHosts but with no fixed entry; the base list is
        // fetched twice, once for the null test and once to add it.
        List<String> configAppendHostList = ApolloConfig.getUrlAppendParamsHosts();
        if (configAppendHostList.size() > 0) {
            appendParamHostList.addAll(configAppendHostList);
        }

        if (null != super.getAppendParameterList()) {
            appendParamHostList.addAll(super.getAppendParameterList());
        }
        logger.debug("getAppendParameterList: " + appendParamHostList);
        return appendParamHostList;
    }

    @Override
    public String addCommonQuery(String originUrl) {
        String processedUrl = super.addCommonQuery(originUrl);

        // The trust test looks at the original URL, not the one the base class returned, so
        // parameters added by the base cannot change the decision.
        if (RiderHybridUrlUtil.isTrustedHost(originUrl)) {
            processedUrl = RiderHybridUrlUtil.appendQueryParams(processedUrl, RiderHybridUrlUtil.buildCommonParams());
        }
        return processedUrl;
    }
}
