/*
 * Reacts to app status changes for the owning MainActivityListener. A GPS change is logged and
 * forwarded to the listener's GPS handling, while a network change is only logged. Each override
 * boxes its boolean with Conversions.booleanObject, because join point arguments and closure state
 * are Object arrays, and passes a closure to MethodAspect's around advice. The closure unboxes the
 * value again before calling the static body method. createAppStatusListenerBody creates an
 * instance, which is registered with AppStatusManager until the activity is destroyed.
 */
package com.didi.rider.app.activity.lifecycle;

import com.didi.rider.business.appstatus.AppStatusListenerAdapter;
import com.didi.rider.business.statistics.MethodAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class MainActivityListener$2 extends AppStatusListenerAdapter {
  private static JoinPoint.StaticPart onGpsChangedPart = null;
  private static JoinPoint.StaticPart onNetworkAvailableChangedPart = null;

  final MainActivityListener listener;

  static {
    initStaticParts();
  }

  private static void initStaticParts() {
    Factory factory = new Factory("MainActivityListener.java", MainActivityListener$2.class);
    onGpsChangedPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onGpsChanged",
        "com.didi.rider.app.activity.lifecycle.MainActivityListener$2", "boolean", "enable", "", "void"), 145);
    onNetworkAvailableChangedPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onNetworkAvailableChanged",
        "com.didi.rider.app.activity.lifecycle.MainActivityListener$2", "boolean", "available", "", "void"),
        152);
  }

  MainActivityListener$2(MainActivityListener listener) {
    super();
    this.listener = listener;
  }

  static final void onGpsChangedBody(MainActivityListener$2 adapter, boolean enable, JoinPoint point) {
    adapter.listener.logger.debug("onGpsChanged() called with: enable = [" + enable + "]");
    // handleGpsStatusChanged is private to MainActivityListener, so this separate class reaches it
    // through the package-level static dispatchGpsStatusChanged.
    MainActivityListener.dispatchGpsStatusChanged(adapter.listener, enable);
  }

  @Override
  public void onGpsChanged(boolean enable) {
    try {
      JoinPoint point = Factory.makeJP(onGpsChangedPart, this, this, Conversions.booleanObject(enable));
      MethodAspect aspect = MethodAspect.aspectOf();
      // Slot order (adapter, boxed flag, join point) must match the casts in
      // MainActivityListener$2$AjcClosure1.run.
      Object[] args = {this, Conversions.booleanObject(enable), point};
      aspect.aroundMethod(new MainActivityListener$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final void onNetworkAvailableChangedBody(MainActivityListener$2 adapter, boolean available,
      JoinPoint point) {
    // No state changes here; network availability is only written to the log.
    adapter.listener.logger.info("onNetworkAvailableChanged available: " + available);
  }

  @Override
  public void onNetworkAvailableChanged(boolean available) {
    try {
      JoinPoint point = Factory.makeJP(onNetworkAvailableChangedPart, this, this,
          Conversions.booleanObject(available));
      MethodAspect aspect = MethodAspect.aspectOf();
      Object[] args = {this, Conversions.booleanObject(available), point};
      aspect.aroundMethod(new MainActivityListener$2$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable from the advice without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
