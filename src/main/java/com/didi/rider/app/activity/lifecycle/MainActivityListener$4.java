/*
 * Startup task that asyncStartServiceBody passes to ScheduleTask.execute. run goes through
 * MethodAspect's around advice. runBody then starts location, push, location upload and message
 * polling in that order, asks for one location fix, requests text config and installs the trace
 * parameters.
 */
package com.didi.rider.app.activity.lifecycle;

import com.didi.rider.business.statistics.MethodAspect;
import com.didi.rider.data.TextConfigRepo;
import com.didi.rider.service.location.RiderLocationService;
import com.didi.trace.omega.runtime.OmegaTrace;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MainActivityListener$4 implements Runnable {
  private static JoinPoint.StaticPart runPart = null;

  final MainActivityListener listener;

  static {
    initStaticParts();
  }

  private static void initStaticParts() {
    Factory factory = new Factory("MainActivityListener.java", MainActivityListener$4.class);
    runPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "run", "com.didi.rider.app.activity.lifecycle.MainActivityListener$4", "",
        "", "", "void"), 196);
  }

  MainActivityListener$4(MainActivityListener listener) {
    this.listener = listener;
  }

  static final void runBody(MainActivityListener$4 task, JoinPoint point) {
    // Each listener call here goes through its own advice wrapper. initHandlerThread comes after
    // the other three, so the first message fetch is queued only once they have returned.
    task.listener.startLocation();
    task.listener.initPush();
    task.listener.startUploadLocationService();
    task.listener.initHandlerThread();
    RiderLocationService.getInstance().requestLocationOnce();
    new TextConfigRepo().requestTextConfig();
    OmegaTrace.setTraceParam(new MainActivityListener.OmegaTraceParams());
  }

  @Override
  public void run() {
    try {
      JoinPoint point = Factory.makeJP(runPart, this, this);
      MethodAspect aspect = MethodAspect.aspectOf();
      Object[] args = {this, point};
      aspect.aroundMethod(new MainActivityListener$4$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable from the advice without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
