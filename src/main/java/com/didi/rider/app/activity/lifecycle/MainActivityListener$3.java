/*
 * Handler bound to the poll thread's Looper that turns every message it receives into a message
 * fetch, whatever the message holds. handleMessage wraps the work in MethodAspect's around advice,
 * and handleMessageBody then makes sure MainActivityListener has a MessageRepo and calls its
 * fetchMsg.
 */
package com.didi.rider.app.activity.lifecycle;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.didi.rider.business.statistics.MethodAspect;
import com.didi.rider.data.RiderRepoFactory;
import com.didi.rider.data.message.MessageRepo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MainActivityListener$3 extends Handler {
  private static JoinPoint.StaticPart handleMessagePart = null;

  final MainActivityListener listener;

  static {
    initStaticParts();
  }

  private static void initStaticParts() {
    Factory factory = new Factory("MainActivityListener.java", MainActivityListener$3.class);
    handleMessagePart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "handleMessage",
        "com.didi.rider.app.activity.lifecycle.MainActivityListener$3", "android.os.Message", "msg", "", "void"),
        175);
  }

  MainActivityListener$3(MainActivityListener listener, Looper looper) {
    // The Looper comes from pollThread, so handleMessage runs on that thread rather than on the
    // main thread.
    super(looper);
    this.listener = listener;
  }

  static final void handleMessageBody(MainActivityListener$3 handler, Message msg, JoinPoint point) {
    // messageRepo is obtained lazily on the first message, so the repo lookup happens on the poll
    // thread and later messages reuse it.
    if (handler.listener.messageRepo == null) {
      handler.listener.messageRepo = RiderRepoFactory.getRepo(MessageRepo.class);
    }
    handler.listener.fetchMsg();
  }

  @Override
  public void handleMessage(Message msg) {
    try {
      JoinPoint point = Factory.makeJP(handleMessagePart, this, this, msg);
      MethodAspect aspect = MethodAspect.aspectOf();
      Object[] args = {this, msg, point};
      aspect.aroundMethod(new MainActivityListener$3$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable from the advice without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
