/*
 * Turns passenger order-status pushes into on-screen notifications. process and handleNotification
 * each build an AspectJ join point and hand MethodAspect's around advice a closure over their
 * arguments. Their real logic sits in the static processBody and handleNotificationBody, which
 * those closures call. processBody moves the work to the UI thread of the activity stored on the
 * owning MainActivityListener, and handleNotificationBody shows a notification built from the
 * message's title and content. The StaticPart fields start null and are filled once by the static
 * initializer, before any join point can be made from them.
 */
package com.didi.rider.app.activity.lifecycle;

import com.didi.rider.business.notification.NotificationUtils;
import com.didi.rider.business.statistics.MethodAspect;
import com.didi.rider.service.push.PushMessageEntity;
import com.didi.rider.service.push.dpush.PassengerOrderStatusPushListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.jetbrains.annotations.NotNull;

class MainActivityListener$1 extends PassengerOrderStatusPushListener {
  private static JoinPoint.StaticPart processPart = null;
  private static JoinPoint.StaticPart handleNotificationPart = null;

  /**
   * Owning listener, set once in the constructor; its currentActivity is read on each push.
   */
  final MainActivityListener listener;

  static {
    initStaticParts();
  }

  private static void initStaticParts() {
    Factory factory = new Factory("MainActivityListener.java", MainActivityListener$1.class);
    processPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "process", "com.didi.rider.app.activity.lifecycle.MainActivityListener$1",
        "com.didi.rider.service.push.PushMessageEntity:java.lang.String:java.lang.String", "message:seqId:data",
        "", "void"), 74);
    handleNotificationPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("2", "handleNotification",
        "com.didi.rider.app.activity.lifecycle.MainActivityListener$1",
        "com.didi.rider.service.push.PushMessageEntity", "message", "", "void"), 80);
  }

  MainActivityListener$1(MainActivityListener listener) {
    super();
    this.listener = listener;
  }

  /**
   * Messages that arrive before onActivityCreated sets currentActivity are dropped, not queued.
   * seqId and data do not affect the outcome. Pushes arrive on the connection's thread; the
   * notification is shown on the activity's.
   */
  static final void processBody(MainActivityListener$1 pushListener, PushMessageEntity message, String seqId,
      String data, JoinPoint point) {
    if (pushListener.listener.currentActivity != null) {
      pushListener.listener.currentActivity.runOnUiThread(() -> pushListener.handleNotification(message));
    }
  }

  @Override
  public void process(@NotNull PushMessageEntity message, @NotNull String seqId, @NotNull String data) {
    try {
      // The join point records the raw arguments so the advice can inspect them. The args array
      // repeats them with this first and the join point last, which is the order the closure's run
      // casts them back in.
      JoinPoint point = Factory.makeJP(processPart, this, this, new Object[]{message, seqId, data});
      MethodAspect aspect = MethodAspect.aspectOf();
      Object[] args = {this, message, seqId, data, point};
      aspect.aroundMethod(new MainActivityListener$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      // rethrow never returns; the throw keyword here only marks that this path ends.
      throw rethrow(throwable);
    }
  }

  private void handleNotification(@NotNull PushMessageEntity message) {
    try {
      JoinPoint point = Factory.makeJP(handleNotificationPart, this, this, message);
      MethodAspect aspect = MethodAspect.aspectOf();
      Object[] args = {this, message, point};
      aspect.aroundMethod(new MainActivityListener$1$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final void handleNotificationBody(MainActivityListener$1 pushListener, PushMessageEntity message,
      JoinPoint point) {
    // Only messages whose mType equals 1000 are shown, and any other type is ignored.
    // currentActivity is read again here, when the posted task runs, rather than taken from the
    // check in processBody.
    if (message.mType == 1000) {
      NotificationUtils.show(pushListener.listener.currentActivity, message.mTitle, message.mContent);
    }
  }

  // Rethrows any throwable from the advice without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
