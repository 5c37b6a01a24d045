/*
 * Converts between the shared passport RiderInfo bean and the app's UserInfoEntity in both
 * directions. syncUserInfo copies fields one by one into a fresh entity, updates localization for
 * its city, then stores it through UserRepo.setUserInfo, which also persists it. getUserInfo goes
 * the other way: it serialises the repo value to JSON and parses that back as RiderInfo, so it
 * relies on the two types sharing JSON field names.
 */
package com.didi.rider.data.user.passport;

import android.text.TextUtils;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rider.data.user.UserRepo;
import com.didi.rider.net.entity.user.UserInfoEntity;
import com.didi.rider.util.LocalizationHelper;
import com.didi.rlab.uni_foundation.passport.RiderInfo;
import com.didi.rlab.uni_foundation.passport.UserInfoBridge;
import com.didi.soda.nova.json.JsonUtils;
import com.didichuxing.foundation.spi.annotation.SpiService;

/**
 * 使用IOC的方式和passport通信传递用户信息
 * 入参使用passport提供的通用bean
 */
@SpiService
public class UserInfoSyncCallback implements UserInfoBridge {

    @Override
    public void syncUserInfo(RiderInfo riderInfo) {
        // A new entity is built rather than patching the current one, so any field not copied
        // below is left at its default in the stored profile.
        UserInfoEntity riderInfoEntity = new UserInfoEntity();
        riderInfoEntity.phone = riderInfo.getPhone();
        // Numeric ids are turned into strings with String.valueOf; for example, 42 becomes "42".
        riderInfoEntity.id = String.valueOf(riderInfo.getId());
        riderInfoEntity.countryCode = riderInfo.getCountryCode();
        riderInfoEntity.cityID = String.valueOf(riderInfo.getCityId());
        riderInfoEntity.countyGroupId = String.valueOf(riderInfo.getCountyGroupId());
        riderInfoEntity.countyId = String.valueOf(riderInfo.getCountyId());
        // The int casts narrow whatever numeric type passport returns, so a value outside int
        // range would not survive unchanged.
        riderInfoEntity.navType = (int) riderInfo.getNavType();
        riderInfoEntity.country = riderInfo.getCountry();
        riderInfoEntity.workType = (int) riderInfo.getWorkType();
        riderInfoEntity.channel = (int) riderInfo.getChannel();
        riderInfoEntity.areaID = String.valueOf(riderInfo.getAreaId());
        riderInfoEntity.portraitUrl = riderInfo.getPortraitUrl();
        riderInfoEntity.ttsSwitch = riderInfo.getTtsSwitch();
        riderInfoEntity.status = (int) riderInfo.getStatus();
        riderInfoEntity.name = riderInfo.getName();
        riderInfoEntity.nickName = riderInfo.getNickName();
        riderInfoEntity.level = riderInfo.getLevel();
        riderInfoEntity.levelUrl = riderInfo.getLevelUrl();
        riderInfoEntity.vehicleType = riderInfo.getVehicleType();
        // Nested beans are copied only when passport supplies them; otherwise the entity's
        // riderCenter and levelInfo stay null.
        if (riderInfo.getRiderCenter() != null) {
            UserInfoEntity.RiderCenterEntity riderCenterEntity = new UserInfoEntity.RiderCenterEntity();
            riderCenterEntity.color = riderInfo.getRiderCenter().getColor();
            riderCenterEntity.text = riderInfo.getRiderCenter().getText();
            riderCenterEntity.url = riderInfo.getRiderCenter().getUrl();
            riderInfoEntity.riderCenter = riderCenterEntity;
        }
        riderInfoEntity.levelTitle = riderInfo.getLevelTitle();
        riderInfoEntity.certsUrl = riderInfo.getCertsUrl();
        riderInfoEntity.levelVersion = (int) riderInfo.getLevelVersion();

        if (riderInfo.getLevelInfo() != null) {
            UserInfoEntity.LevelInfoEntity levelInfo = new UserInfoEntity.LevelInfoEntity();
            levelInfo.title = riderInfo.getLevelInfo().getTitle();
            levelInfo.level = riderInfo.getLevelInfo().getLevel();
            riderInfoEntity.levelInfo = levelInfo;
        }

        riderInfoEntity.vendorCode = riderInfo.getVendorCode();
        riderInfoEntity.vendorRiderLabel = riderInfo.getVendorRiderLabel();
        riderInfoEntity.vendorRiderLabelUrl = riderInfo.getVendorRiderLabelUrl();
        // Localization is updated from the freshly converted cityID before the repo value is
        // replaced.
        LocalizationHelper.updateLocalizationService(riderInfoEntity.cityID);
        UserRepo.getInstance().setUserInfo(riderInfoEntity);
    }

    @Override
    public RiderInfo getUserInfo() {
        // Returns null when no profile is loaded; otherwise the JSON round trip yields a new
        // RiderInfo, filled only where the entity and the bean share JSON names.
        UserInfoEntity userInfoEntity = UserRepo.getInstance().getValue();
        if (userInfoEntity != null) {
            LoggerFactory.getLogger("SyncUserInfoCallbackImpl").debug("local userInfo:" + userInfoEntity.toString());
            String jsonStr = JsonUtils.toJson(userInfoEntity);
            LoggerFactory.getLogger("SyncUserInfoCallbackImpl").debug("local userInfo jsonStr:" + (TextUtils.isEmpty(jsonStr) ? "null" : jsonStr));
            return JsonUtils.fromJson(jsonStr, RiderInfo.class);
        }
        return null;
    }

}
