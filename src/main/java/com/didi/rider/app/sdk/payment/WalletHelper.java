/*
 * Registers three proxies with the payment base library. Query and base parameters both come from
 * WalletParams.buildParams, login state comes from UserRepo, the terminal id comes from
 * WalletParams, and web page requests go through the app's Router. The anonymous proxies hold no
 * state and read fresh values on every call. RiderPaymentHelper.init runs this before
 * PaymentSDKHelper.init, so a failure here also skips the latter.
 */
package com.didi.rider.app.sdk.payment;

import android.content.Context;
import android.text.TextUtils;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.payment.base.proxy.CommonProxyHolder;
import com.didi.payment.base.proxy.HttpQueryParamProxyHolder;
import com.didi.payment.base.proxy.WebViewProxyHolder;
import com.didi.payment.base.webpage.WebPageRequest;
import com.didi.rider.data.user.UserRepo;
import com.didi.sdk.logging.Logger;
import com.didi.soda.router.Router;

import java.util.HashMap;

final class WalletHelper {

  private static Logger logger = LoggerFactory.getLogger("WalletHelper");

  public static void init() {

    HttpQueryParamProxyHolder.setProxy(new HttpQueryParamProxyHolder.IQueryParamProxy() {
      @Override
      public HashMap<String, Object> getQueryParams(Context context) {
        logger.debug("getQueryParams context: " + context);

        return WalletParams.buildParams(context);
      }
    });

    CommonProxyHolder.setProxy(new CommonProxyHolder.ICommonProxy() {

      @Override
      public HashMap<String, Object> getBaseParams(Context context) {
        logger.debug("getBaseParams context: " + context);

        return WalletParams.buildParams(context);
      }

      @Override
      public boolean isLogin(Context context) {
        logger.debug("isLogin context: " + context);

        return UserRepo.getInstance().isAuthenticated();
      }

      @Override
      public void doLogin(Context context) {
        // This only logs and starts no login flow.
        logger.debug("doLogin context: " + context);
      }

      @Override
      public Object getTerminalId(Context context) {
        return WalletParams.terminalId;
      }

    });

    WebViewProxyHolder.setProxy(new WebViewProxyHolder.IWebViewProxy() {

      @Override
      public void callWebActivity(WebPageRequest model) {
        logger.debug("callWebActivity model: " + model.type);

        // Only type 0 is handled, with the url as the route path. Other types and an empty url
        // open nothing.
        if (model.type == 0) {
          String url = model.url;
          if (!TextUtils.isEmpty(url)) {
            // The url string itself is used as the router path, for example an app route or a web
            // address the Router can resolve.
            Router.getInstance().path(url).open();
            logger.info("model.url is: " + url);
          } else {
            logger.error("model.url is null" +  model.type);
          }
        }
      }

    });
  }

}
