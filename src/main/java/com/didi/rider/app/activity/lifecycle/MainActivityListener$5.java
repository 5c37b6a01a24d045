/*
 * Button handler for the GPS error popup built in showGpsErrorDialogBody: a positive click opens
 * the system location settings from the activity the popup was shown on. The click goes through
 * MethodAspect's around advice before onPositiveButtonClickBody runs.
 */
package com.didi.rider.app.activity.lifecycle;

import android.app.Activity;
import android.view.View;

import com.didi.rider.business.statistics.MethodAspect;
import com.didi.rider.dialog.listener.SingleButtonListener;
import com.didi.rider.util.LocationSettingsUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MainActivityListener$5 extends SingleButtonListener {
  private static JoinPoint.StaticPart onPositiveButtonClickPart = null;

  final MainActivityListener listener;
  /**
   * Activity the popup belongs to, captured when the dialog is built; settings are opened from it,
   * not from whatever activity is on top at click time.
   */
  final Activity            activity;

  static {
    initStaticParts();
  }

  private static void initStaticParts() {
    Factory factory = new Factory("MainActivityListener.java", MainActivityListener$5.class);
    onPositiveButtonClickPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onPositiveButtonClick",
        "com.didi.rider.app.activity.lifecycle.MainActivityListener$5", "android.view.View", "view", "", "void"),
        248);
  }

  MainActivityListener$5(MainActivityListener listener, Activity activity) {
    super();
    this.listener = listener;
    this.activity = activity;
  }

  static final void onPositiveButtonClickBody(MainActivityListener$5 buttonListener, View view, JoinPoint point) {
    try {
      LocationSettingsUtil.openLocationSettings(buttonListener.activity);
    } catch (Exception e) {
      buttonListener.listener.logger.error("showGpsErrorDialog error: " + e);
    }
  }

  @Override
  public void onPositiveButtonClick(View view) {
    try {
      JoinPoint point = Factory.makeJP(onPositiveButtonClickPart, this, this, view);
      MethodAspect aspect = MethodAspect.aspectOf();
      Object[] args = {this, view, point};
      aspect.aroundMethod(new MainActivityListener$5$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable from the advice without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
