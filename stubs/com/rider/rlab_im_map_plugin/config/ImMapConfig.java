// Stand-in for the IM map plug-in's settings (maker's plug-in, not available): it keeps what the app sets.
package com.rider.rlab_im_map_plugin.config;

import android.content.Context;

import com.rider.rlab_im_map_plugin.tool.ImCallFrom;
import com.rider.rlab_im_map_plugin.tool.ImFavorFrom;

import java.util.Locale;

public final class ImMapConfig {

    private static final ImMapConfig INSTANCE = new ImMapConfig();

    private ImCallFrom callFrom;
    private ImFavorFrom favorFrom;
    private int navType;
    private int bizType;
    private boolean navDowngraded;
    private NavigationSelectListener navigationSelectListener;
    private boolean mapDowngraded;
    private String businessId;
    private boolean extraUiEnabled;
    private String language;
    private int userType;
    private OmegaParamsProvider omegaParamsProvider;
    private Locale locale;
    private String phone;
    private Context context;

    public static ImMapConfig getInstance() {
        return INSTANCE;
    }

    public ImMapConfig setCallFrom(ImCallFrom callFrom) {
        this.callFrom = callFrom;
        return this;
    }

    public ImMapConfig setFavorFrom(ImFavorFrom favorFrom) {
        this.favorFrom = favorFrom;
        return this;
    }

    public ImMapConfig setNavType(int navType) {
        this.navType = navType;
        return this;
    }

    public ImMapConfig setBizType(int bizType) {
        this.bizType = bizType;
        return this;
    }

    public ImMapConfig setNavDowngraded(boolean navDowngraded) {
        this.navDowngraded = navDowngraded;
        return this;
    }

    public ImMapConfig setNavigationSelectListener(NavigationSelectListener listener) {
        this.navigationSelectListener = listener;
        return this;
    }

    public ImMapConfig setMapDowngraded(boolean mapDowngraded) {
        this.mapDowngraded = mapDowngraded;
        return this;
    }

    public ImMapConfig setBusinessId(String businessId) {
        this.businessId = businessId;
        return this;
    }

    public ImMapConfig setExtraUiEnabled(boolean extraUiEnabled) {
        this.extraUiEnabled = extraUiEnabled;
        return this;
    }

    public ImMapConfig setLanguage(String language) {
        this.language = language;
        return this;
    }

    public ImMapConfig setUserType(int userType) {
        this.userType = userType;
        return this;
    }

    public ImMapConfig setOmegaParamsProvider(OmegaParamsProvider provider) {
        this.omegaParamsProvider = provider;
        return this;
    }

    public ImMapConfig setLocale(Locale locale) {
        this.locale = locale;
        return this;
    }

    public ImMapConfig setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
