/*
 * Entry points for rider payment. init wires the wallet and pay library proxies unless a remote
 * config flag stops it. startPayMethodList opens the library's payment method list as entered from
 * the sidebar. startPayment launches RiderPaymentActivity for one bill and first stores the
 * callback on the calling activity. Results return to the caller under request codes 100 and 101.
 */
package com.didi.rider.app.sdk.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rider.R;
import com.didi.rider.app.sdk.apollo.ApolloConfig;
import com.didi.rider.base.RiderBaseActivity;
import com.didi.sdk.global.DidiGlobalPayMethodListData;
import com.didi.sdk.global.PayMethodListLauncher;
import com.didi.sdk.logging.Logger;
import com.didi.soda.nova.json.JsonUtils;
import com.didi.unifiedPay.component.model.PayParam;

public final class RiderPaymentHelper {

  private static Logger logger = LoggerFactory.getLogger("RiderPaymentHelper");

  public static void init() {
    if (ApolloConfig.isStopInitPaymentSdk()) {
      logger.info("ApolloConfig.isStopInitPaymentSdk");
      return;
    }

    // WalletHelper.init runs first. If it throws, PaymentSDKHelper.init is skipped, and the
    // exception is only logged at info level.
    try {
      WalletHelper.init();
      PaymentSDKHelper.init();
    } catch (Exception e) {
      logger.info("init payment sdk exception", e);
    }
  }

  /**
   * show pay method list
   */
  public static void startPayMethodList(Activity activity) {
    new PayMethodListLauncher().launch(activity, 100,
        new DidiGlobalPayMethodListData.PayMethodListParam(DidiGlobalPayMethodListData.Entrance.FROM_SIDEBAR));
  }

  public static void startPayment(RiderBaseActivity activity, String billsNo, PaymentCallback paymentCallback) {
    // The callback is set on the activity before the launch, so it is in place before any result
    // for request 101 arrives.
    activity.setPaymentCallback(paymentCallback);
    PayParam payParam = new PayParam();
    payParam.outTradeId = billsNo;
    Bundle options = new Bundle();
    options.putSerializable("uni_pay_param", payParam);

    Intent intent = new Intent(activity, RiderPaymentActivity.class);
    // Only outTradeId is set, to the bill number. The PayParam reaches RiderPaymentActivity as a
    // JSON string under "uni_pay_param".
    intent.putExtra("uni_pay_param", JsonUtils.toJson(payParam));

    activity.startActivityForResult(intent, 101);
    activity.overridePendingTransition(R.anim.rider_anim_activity_pay_enter, R.anim.rider_anim_activity_pay_exit);
  }

  public interface PaymentCallback {
    void onCancel();
    void onFailed();
    void onSuccess();
  }
}
