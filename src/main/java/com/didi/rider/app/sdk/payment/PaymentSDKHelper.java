/*
 * Registers app-side callbacks with PayCommonParamsUtil and UniPayParamUtil so these pay libraries
 * can pull request parameters, login state, device ids, location and locale from the rider app.
 * Every common-parameter callback delegates to WalletParams.buildParams, so both libraries get the
 * same merged map, rebuilt on each call. RiderPaymentHelper.init calls init after
 * WalletHelper.init, inside a try block that logs and swallows any exception.
 */
package com.didi.rider.app.sdk.payment;

import android.content.Context;
import android.util.Pair;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.foundation.sdk.service.LocaleService;
import com.didi.rider.app.b.RiderDeviceInfo;
import com.didi.rider.data.user.UserRepo;
import com.didi.rider.service.location.RiderLocationService;
import com.didi.sdk.logging.Logger;
import com.didi.sdk.pay.base.PayCommonParamsUtil;
import com.didi.sdk.security.SecurityUtil;
import com.didi.unifiedPay.util.UniPayParamUtil;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;

import java.util.HashMap;

/**
 * Init UniPay SDK
 */
final class PaymentSDKHelper {

  private static Logger logger = LoggerFactory.getLogger("PaymentSDKHelper");

  public static void init() {
    PayCommonParamsUtil.getInstance().setProxy(new PayCommonParamsProxy());

    UniPayParamUtil.init(new UniPayParamUtil.ParamProxy() {
      @Override
      public HashMap<String, Object> getCommonParam(Context context) {
        logger.debug("getCommonParam context: " + context);
        return WalletParams.buildParams(context);
      }
    });

    // Applies the app's current locale to whichever context the library passes in.
    UniPayParamUtil.setResourceConfiguration(new UniPayParamUtil.ResourceConfigurationProxy() {
      @Override
      public void updateConfiguration(Context context) {
        LocaleService.getInstance().applyLocale(context);
      }
    });
  }

  /**
   * Answers PayCommonParamsUtil's questions from app singletons. The answers are read at call
   * time, not cached.
   */
  private static class PayCommonParamsProxy implements PayCommonParamsUtil.CommonParamsProxy {

    @Override
    public HashMap<String, Object> addCommonParam(HashMap<String, Object> hashMap, Context context) {
      // With a non-null map, the built params are copied into it and the caller's own map is
      // returned. Shared keys take the built values. A null map gets the fresh built map instead.
      HashMap<String, Object> ret = WalletParams.buildParams(context);
      if (hashMap != null) {
        hashMap.putAll(ret);

        return hashMap;
      }
      return ret;
    }

    @Override
    public Pair<Double, Double> getLastKnownLocation(Context context) {
      final DIDILocation location = RiderLocationService.getInstance().getLastLocation();
      // With no last location, this returns null rather than a zero coordinate pair.
      if (location == null) {
        return null;
      }

      return new Pair<>(location.getLatitude(), location.getLongitude());
    }

    @Override
    public boolean isLogin(Context context) {
      return UserRepo.getInstance().isAuthenticated();
    }

    @Override
    public String getDeviceId(Context context) {
      return RiderDeviceInfo.getDeviceId();
    }

    @Override
    public String getSUUID(Context context) {
      return SecurityUtil.getSuuid();
    }

    @Override
    public String getUUID(Context context) {
      return SecurityUtil.getUuid();
    }

    @Override
    public String getLocaleCode() {
      return LocaleService.getInstance().getLocaleCode();
    }

    @Override
    public String getToken(Context context) {
      // The token handed to the SDK is the login token, the same value WalletParams sends under
      // "token".
      return UserRepo.getInstance().getLoginToken();
    }

    @Override
    public String getLang() {
      // This returns the same locale code as getLocaleCode.
      return LocaleService.getInstance().getLocaleCode();
    }

    @Override
    public String getUid(Context context) {
      // The uid given to the library is the login email.
      return UserRepo.getInstance().getLoginEmail();
    }

    @Override
    public HashMap<String, Object> getCommonParam(Context context) {
      return WalletParams.buildParams(context);
    }

    /**
     * This override and the ones after it return fixed values (null, "", -1, false) or do nothing,
     * without reading app state.
     */
    @Override
    public String createCommonParamJson(Context context) {
      return null;
    }

    @Override
    public String createCommonParamString(Context context) {
      return null;
    }

    @Override
    public Object getCurrency() {
      return null;
    }

    @Override
    public String getPid(Context context) {
      return "";
    }

    @Override
    public HashMap<String, Object> getRiskParam(Context context) {
      return null;
    }

    @Override
    public int getStartCityId() {
      return -1;
    }

    @Override
    public boolean isTestNow() {
      return false;
    }

    @Override
    public void startLogin(Context context) {

    }
  }

}
