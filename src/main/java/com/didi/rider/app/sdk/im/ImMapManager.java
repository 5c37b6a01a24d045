package com.didi.rider.app.sdk.im;

import android.app.Application;

import com.didi.foundation.sdk.service.LocaleService;
import com.didi.rider.app.downgrade.DowngradeToggleHelper;
import com.didi.rider.business.navigation.NavSelectHelper;
import com.didi.rider.data.setting.NavTypeConfigStorage;
import com.didi.rider.data.trip.TripRepo;
import com.didi.rider.data.user.UserRepo;
import com.didi.rider.flutter.map.navigation.RiderNavigationManager;
import com.didi.rider.net.io.CommonParams;
import com.didi.rider.service.location.RiderLocationService;
import com.didi.sdk.security.SecurityUtil;
import com.didi.sdk.util.SystemUtil;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.rider.rlab_im_map_plugin.config.ImMapConfig;
import com.rider.rlab_im_map_plugin.config.NavigationSelectListener;
import com.rider.rlab_im_map_plugin.config.OmegaParamsProvider;
import com.rider.rlab_im_map_plugin.tool.ImCallFrom;
import com.rider.rlab_im_map_plugin.tool.ImFavorFrom;

import java.util.HashMap;
import java.util.Map;

public final class ImMapManager {
    private static volatile ImMapManager instance;
    private boolean initialized = false;

    private ImMapManager() {
    }

    public static ImMapManager getInstance() {
        if (instance == null) {
            synchronized (ImMapManager.class) {
                if (instance == null) {
                    instance = new ImMapManager();
                }
            }
        }
        return instance;
    }

    public void init(Application application) {
        if (!initialized) {
            ImFavorFrom favorFrom = ImFavorFrom.IMMAP_GLOBAL;

            ImMapConfig.getInstance()
                    .setCallFrom(ImCallFrom.IMMAP_RLAB_D)
                    .setFavorFrom(favorFrom)
                    .setNavType(NavTypeConfigStorage.newInstance().getNavType())
                    .setBizType(17)
                    .setNavDowngraded(NavSelectHelper.isNavDowngraded())
                    .setNavigationSelectListener(new NavigationSelectListener() {
                        @Override
                        public void selectNavigationType(int type) {
                            NavTypeConfigStorage.newInstance().setNavType(type);
                        }
                    })
                    .setMapDowngraded(DowngradeToggleHelper.isMapDowngraded())
                    .setBusinessId("392")
                    .setExtraUiEnabled(false)
                    .setLanguage(LocaleService.getInstance().getLanguage())
                    .setUserType(RiderNavigationManager.getCurrentUserType())
                    .setOmegaParamsProvider(new OmegaParamsProvider() {
                        @Override
                        public HashMap<String, Object> getOmegaParams() {
                            return buildOmegaParams();
                        }
                    }).init(application);
            initialized = true;
        }
    }

    public HashMap<String, Object> buildOmegaParams() {
        HashMap<String, Object> omegaParams = new HashMap<>();
        DIDILocation location = RiderLocationService.getInstance().getLastLocation();
        if (location != null) {
            omegaParams.put("latitude", location.getLatitude());
            omegaParams.put("longitude", location.getLongitude());
        }
        omegaParams.put("trip_id", TripRepo.getInstance().getTripId());
        omegaParams.put("is_debug", false);
        omegaParams.put("user_channel", UserRepo.getInstance().getChannel());
        omegaParams.put("country", UserRepo.getInstance().getCountry());
        omegaParams.put("country_code", UserRepo.getInstance().getCountryCode());
        omegaParams.put("city_id", UserRepo.getInstance().getCityId());
        omegaParams.put("rider_id", UserRepo.getInstance().getUserId());
        return omegaParams;
    }

    public Map<String, Object> buildRequestParams() {
        Map<String, Object> requestParams = new HashMap<>();
        Map<String, Object> map = CommonParams.getCommonParams();
        map.put("imei", SystemUtil.getIMEI());
        map.put("suuid", SecurityUtil.getSuuid());
        final HashMap<String, Object> omega = ImMapManager.getInstance().buildOmegaParams();
        requestParams.put("netParams", map);
        requestParams.put("omegaParams", omega);
        return requestParams;
    }
}
