package com.didi.rider.app.sdk.im;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.didi.beatles.im.activity.IMBaseActivity;
import com.didi.foundation.sdk.im.IMContextProvider;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.foundation.sdk.service.LocaleService;
import com.didi.rider.app.activity.PushActivity;
import com.didi.rider.app.activity.manager.ActivityManager;
import com.didi.rider.app.b.RiderDeviceInfo;
import com.didi.rider.data.TextConfigRepo;
import com.didi.rider.data.setting.NavTypeConfigStorage;
import com.didi.rider.data.user.UserRepo;
import com.didi.sdk.logging.Logger;
import com.rider.rlab_im_map_plugin.ImMapActivity;
import com.rider.rlab_im_map_plugin.bean.ImBusinessBean;
import com.rider.rlab_im_map_plugin.config.ImMapConfig;
import com.rider.rlab_im_map_plugin.tool.NumberUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

abstract class RiderBaseIMContext extends IMContextProvider {

    private Logger logger = LoggerFactory.getLogger("RiderBaseIMContext");

    @NonNull
    @Override
    public Locale getLocale() {
        return LocaleService.getInstance().getLocale();
    }

    @Override
    public String getDeviceId() {
        String deviceId = RiderDeviceInfo.getDeviceId();
        logger.debug("getDeviceId : " + deviceId);
        return deviceId;
    }

    @Override
    public String getImVersion() {
        return "2.0.24";
    }

    @Override
    public Class<?> getPushActivity() {
        return PushActivity.class;
    }

    @Override
    public boolean hasPushActivity() {
        return ActivityManager.getInstance().hasActivity(getPushActivity());
    }

    @Override
    public ArrayList<String> getImTipList(int channel) {
        TextConfigRepo textConfigRepo = new TextConfigRepo();
        return textConfigRepo.getImTipList();
    }

    @Override
    public String getScheme() {
        return "riderapp://rider.example";
    }

    @Override
    public boolean handleLink(Context context, final String url) {
        logger.debug("handleLink url : " + url);
        final Activity topActivity = ActivityManager.getInstance().getTopActivity();
        if (url != null && !url.isEmpty() && url.startsWith("riderapp://rider.example") && topActivity != null && topActivity instanceof IMBaseActivity) {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            logger.debug("handleLink", "scheme: " + scheme);
            uri.getQueryParameter("productid");

            // 目标点相关
            String toname = uri.getQueryParameter("toName");
            String toaddress = uri.getQueryParameter("toAddress");
            String tolat = uri.getQueryParameter("toLat");
            String tolng = uri.getQueryParameter("toLng");

            double latDouble = NumberUtil.parseDouble(tolat);
            double lngDouble = NumberUtil.parseDouble(tolng);

            ImBusinessBean imBusinessBean = new ImBusinessBean();
            imBusinessBean.setType(1);
            imBusinessBean.setLat(latDouble);
            imBusinessBean.setLng(lngDouble);
            imBusinessBean.setToAddress(toaddress);
            imBusinessBean.setToName(toname);
            imBusinessBean.setExtraParams((HashMap) ImMapManager.getInstance().buildRequestParams());

            ImMapConfig.getInstance().setLocale(LocaleService.getInstance().getLocale()).setNavType(NavTypeConfigStorage.newInstance().getNavType()).setPhone(UserRepo.getInstance().getLoginPhone());
            ImMapActivity.start(topActivity, imBusinessBean);
            return true;
        } else {
            return false;
        }
    }
}
