/*
 * Base activity that applies the locale, status bar style and music volume stream, and logs
 * lifecycle steps. Its onAfterCreate work is routed through TraceAspect's around advice by
 * building a join point and an OnAfterCreateClosure that calls back into onAfterCreateBody. Start
 * and stop both compare the foreground state with a static value shared by all instances and
 * notify MainActivityPlugin only when it changes. Activity results go to a PaymentResultHandler
 * whose callback is cleared on destroy.
 */
package com.didi.rider.base;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.didi.app.nova.skeleton.SkeletonActivity;
import com.didi.commoninterfacelib.statusbar.StatusBarUtils;
import com.didi.foundation.sdk.service.LocaleService;
import com.didi.rider.app.application.RiderApplicationLifeCycle;
import com.didi.rider.app.sdk.log.RiderLogService;
import com.didi.rider.app.sdk.payment.RiderPaymentHelper;
import com.didi.rider.business.statistics.TraceAspect;
import com.didi.rlab.uni_business.ServiceRegistry;
import com.didi.rlab.uni_business.main_activity.MainActivityPlugin;
import com.didi.sdk.logging.Logger;
import com.didi.sofa.utils.ProcessUtils;

import io.flutter.embedding.android.FlutterHelper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class RiderBaseActivity extends SkeletonActivity {

    /**
     * Shared by every activity instance and starts false, so the first check that finds the app in
     * the foreground reports a change.
     */
    private static boolean lastRunningInForeground;

    /**
     * Built once when the class loads and reused by each onAfterCreate call to create its join
     * point.
     */
    private static JoinPoint.StaticPart afterCreateStaticPart;

    static {
        initStaticParts();
    }

    private Logger logger = RiderLogService.createLogger("RiderBaseActivity");

    /**
     * true if {@link Activity#onSaveInstanceState} is already called.
     * Keep in mind that {@link Activity#onRestoreInstanceState} is called between 'onStart()' and 'onResume()'.
     * We can assume this state is alive between 'onResume()' and 'onPause()'
     */
    protected boolean stateSaved;

    /**
     * One handler per activity; it keeps the payment callback set through setPaymentCallback.
     */
    private PaymentResultHandler paymentResultHandler = new PaymentResultHandler();

    private static void initStaticParts() {
        Factory factory;
        afterCreateStaticPart = (factory = new Factory("RiderBaseActivity.java", RiderBaseActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("4", "onAfterCreate", "com.didi.rider.base.RiderBaseActivity",
                "android.os.Bundle", "savedInstanceState", "", "void"), 59);
    }

    public void setPaymentCallback(RiderPaymentHelper.PaymentCallback callback) {
        paymentResultHandler.setCallback(callback);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The wrapped context is attached in place of the raw one, so resources resolved through
        // this activity use the locale LocaleService supplies.
        super.attachBaseContext(LocaleService.getInstance().wrapContext(base));
    }

    @Override
    protected void onAfterCreate(@Nullable Bundle savedInstanceState) {
        try {
            // The join point records this activity as both this and target, with the bundle as its
            // argument.
            JoinPoint joinPoint = Factory.makeJP(afterCreateStaticPart, this, this, savedInstanceState);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] closureState = {this, savedInstanceState, joinPoint};
            // The advice decides when the closure runs; the body executes only when the advice
            // proceeds through the closure.
            aspect.aroundMethodExecution(new OnAfterCreateClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything thrown, including checked throwables from the advice, leaves unchanged
            // without being wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Runs the real post-create steps: registers the activity with the application lifecycle,
     * applies the status bar style, empties any restored bundle and binds the volume keys.
     */
    static final void onAfterCreateBody(RiderBaseActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        RiderApplicationLifeCycle.onActivityCreated(activity);
        activity.logger.debug("onAfterCreate " + activity + " savedInstanceState: " + savedInstanceState);
        FlutterHelper.log(activity, "onAfterCreate");
        StatusBarUtils.setStatusBarStyle(activity, true, 0);

        // Restored state is discarded
        if (savedInstanceState != null) {
            // This empties the same Bundle object, so any later reader of it in this create pass
            // finds no keys.
            savedInstanceState.clear();
        }
        activity.setDefaultVolumeControl();
    }

    @Override
    protected void onResume() {
        super.onResume();
        TraceAspect.aspectOf().onBaseActivityResume(this);
        // Cleared on each resume, so the flag is true only from onSaveInstanceState until the next
        // resume.
        stateSaved = false;
        logger.debug("onResume mStateSaved = " + stateSaved + " " + this);
        FlutterHelper.log(this, "onResume");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        stateSaved = true;
        logger.debug("onSaveInstanceState mStateSaved = " + stateSaved + " " + this);
        FlutterHelper.log(this, "onSaveInstanceState");
    }

    @Override
    protected void onStart() {
        super.onStart();
        logger.debug("onStart " + this);
        // Checked after super.onStart so the process state reflects this activity having started.
        handleOnlineBackground();
    }

    @Override
    protected void onStop() {
        logger.debug("onStop " + this);
        FlutterHelper.log(this, "onStop");
        super.onStop();
        // Also checked after super.onStop; if the last visible activity stops, the process may now
        // report background.
        handleOnlineBackground();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the callback so results arriving after destroy invoke nothing, and the handler
        // stops referencing it.
        paymentResultHandler.setCallback(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after the framework call; the handler filters by request and result code
        // itself.
        paymentResultHandler.onActivityResult(requestCode, resultCode, data);
    }

    private void setDefaultVolumeControl() {
        try {
            // Makes the hardware volume keys adjust media volume while this activity is shown; any
            // exception is only logged.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
        } catch (Exception e) {
            logger.debug("setVolumeControlStream e: " + e);
        }
    }

    /**
     * Example: last value true, now false, so the static value becomes false and
     * setActivityBackground(true) is sent; a second check that still finds false sends nothing.
     */
    private void handleOnlineBackground() {
        boolean isRunningInForeground = ProcessUtils.isRunningInForeground(getApplicationContext());
        logger.debug("handleOnlineBackground isRunningInForeground: " + isRunningInForeground + " lastRunningInForeground \uff1a" + lastRunningInForeground);
        if (lastRunningInForeground != isRunningInForeground) {
            lastRunningInForeground = isRunningInForeground;
            // The plugin's result is ignored by the empty callback.
            ServiceRegistry.get(MainActivityPlugin.class).setActivityBackground(!isRunningInForeground, new MainActivityPlugin.Result<Void>() {
                @Override
                public void result(Void data) {

                }
            });
        }
    }

    /**
     * Throws the given throwable unchanged, even a checked one, by casting it to the inferred type
     * parameter; it never returns, and the RuntimeException return type only lets callers write
     * throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
