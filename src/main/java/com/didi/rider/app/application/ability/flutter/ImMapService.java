/*
 * Extends the Flutter IM service so that chats of the given IM business type offer an extra "more"
 * action that opens a map page centred on the rider's position. The constructor passes the type
 * and session guard to the superclass, keeps the type as the business id, and then adds the action
 * to that business's IM config. When the action is tapped, it resolves a location and an order id
 * and starts ImMapActivity from the top activity. Any failure while setting up the config goes to
 * error tracing instead of being thrown.
 */
package com.didi.rider.app.application.ability.flutter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.didi.beatles.im.access.IMEngine;
import com.didi.beatles.im.access.action.IMActionItem;
import com.didi.beatles.im.access.utils.ConfigLoadListener;
import com.didi.beatles.im.activity.IMBaseActivity;
import com.didi.beatles.im.module.entity.IMBusinessParam;
import com.didi.beatles.im.module.entity.IMSession;
import com.didi.common.map.model.LatLng;
import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.foundation.sdk.service.LocaleService;
import com.didi.rider.R;
import com.didi.rider.app.activity.manager.ActivityManager;
import com.didi.rider.app.sdk.im.ImMapManager;
import com.didi.rider.business.map.LastLocationStorage;
import com.didi.rider.business.statistics.ErrorTraceBuilder;
import com.didi.rider.data.setting.NavTypeConfigStorage;
import com.didi.rider.data.user.UserRepo;
import com.didi.rider.flutter.map.navigation.RiderNavigationManager;
import com.didi.rlab.uni_foundation.im.IMServiceImpl;
import com.didi.rlab.uni_foundation.im.SessionGuard;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didi.foundation.sdk.location.LocationService;
import com.rider.rlab_im_map_plugin.ImMapActivity;
import com.rider.rlab_im_map_plugin.bean.ImBusinessBean;
import com.rider.rlab_im_map_plugin.config.ImMapConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ImMapService extends IMServiceImpl {
    /**
     * Holds the same value as the IM business type given to the superclass; it selects which
     * business config receives the extra action.
     */
    private final int businessId;

    public ImMapService(int nIMBizType, SessionGuard sessionGuard) {
        super(nIMBizType, sessionGuard);
        businessId = nIMBizType;
        // Called from the constructor, so the extra action is configured as soon as the service is
        // built.
        initBusiness();
    }

    private void initBusiness() {
        try {
            // 初始化IM业务
            final Application application = FoundationApplicationListener.getApplication();
            // Any exception here is caught below, including a NullPointerException if no config
            // comes back for businessId. The service is still constructed, just without the extra
            // action.
            IMEngine.getInstance(application).getCurrentBusinessConfig(businessId)
                    .setConfigListener(new ConfigLoadListener() {
                        @Override
                        public List<IMActionItem> getMoreAction(String sys) {
                            // 添加更多操作入口
                            List<IMActionItem> items = new ArrayList<>();
                            // A new list holding one entry, labelled from a string resource and
                            // using the map tab icon, is returned on every call whatever the sys
                            // argument is. Tapping the entry calls openImMap with the chat's
                            // session and business parameter.
                            items.add(new IMActionItem(application.getResources().getString(R.string.FoodC_IM_Location_REco), R.drawable.rider_im_map_tab_icon) {
                                @Override
                                public void invokeAction(Context context, IMSession session, IMBusinessParam param) {
                                    openImMap(session, param);
                                }
                            });

                            return items;
                        }

                    });
        } catch (Exception e) {
            // The failure goes to error tracing with its stack trace as the detail and is not
            // rethrown.
            ErrorTraceBuilder.create("tech_sailing_d_application_init_track_error")
                    .setCategory("application")
                    .setMessage("2")
                    .setDetail(Log.getStackTraceString(e))
                    .send();
        }
    }

    private void openImMap(IMSession session, IMBusinessParam param) {
        final Application application = FoundationApplicationListener.getApplication();
        Activity activity = ActivityManager.getInstance().getTopActivity();
        DIDILocation location = LocationService.getInstance().getLastKnownLocation();
        LatLng latLng;
        // Without a last known fix from the location service, the last stored latitude and
        // longitude are used instead.
        if (location == null) {
            LastLocationStorage locationStorage = new LastLocationStorage();
            latLng = new LatLng(locationStorage.getLatitude(), locationStorage.getLongitude());
        } else {
            latLng = new LatLng(location.getLatitude(), location.getLongitude());
        }

        // The map opens only when the top activity is an IM screen. Otherwise, including when
        // there is no top activity, the tap does nothing even though a location was already
        // resolved.
        if (null != activity && activity instanceof IMBaseActivity) {
            ImBusinessBean bean = new ImBusinessBean();
            bean.setType(0);
            bean.setLatitude(latLng.latitude);
            bean.setLongitude(latLng.longitude);
            //订单ID
            if (param.getsOrderId() != null && !param.getsOrderId().isEmpty()) {
                bean.setOrderId(param.getsOrderId());
            } else if (session.getExtendSessionInfo() != null) {
                bean.setOrderId(session.getExtendSessionInfo().orderId);
            }
            bean.setUserType(RiderNavigationManager.getCurrentUserType());
            bean.setRequestParams((HashMap) ImMapManager.getInstance().buildRequestParams());
            // The shared map config is refreshed with the current language, navigation type and
            // login phone on every launch, just before the activity is started.
            ImMapConfig.getInstance().setLanguage(LocaleService.getInstance().getLanguage()).setNavType(NavTypeConfigStorage.newInstance().getNavType()).setPhone(UserRepo.getInstance().getLoginPhone());
            ImMapActivity.start(activity, bean);
        }

    }
}
