/*
 * Runnable that hands the main activity's pending argument to its pending handler, routing the
 * call through the shared MethodAspect around advice.
 */
package com.didi.rider.business.main;

import com.didi.rider.business.statistics.MethodAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RiderMainActivity$7 implements Runnable {
    /**
     * Signature of run, built once at class load and reused by every execution.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart runPoint;
    final RiderMainActivity mainActivity;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("RiderMainActivity.java", RiderMainActivity$7.class);
        runPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.didi.rider.business.main.RiderMainActivity$7", "", "", "", "void"), 1080);
    }

    RiderMainActivity$7(RiderMainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            JoinPoint joinPointMakeJP = Factory.makeJP(runPoint, this, this);
            // The state array is this followed by the join point; RiderMainActivity$7$AjcClosure1
            // reads them back in that order.
            MethodAspect.getAspect().aroundMethod(new RiderMainActivity$7$AjcClosure1(new Object[]{this, joinPointMakeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void run_aroundBody0(RiderMainActivity$7 riderMainActivity$7, JoinPoint joinPoint) {
        // Both fields are read when this runs, not when the Runnable is built, so the values
        // present at run time are the ones used; pendingHandler must be non-null by then.
        riderMainActivity$7.mainActivity.pendingHandler.handle(riderMainActivity$7.mainActivity.pendingArgument);
    }

    // Rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
