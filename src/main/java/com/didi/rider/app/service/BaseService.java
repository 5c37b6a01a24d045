package com.didi.rider.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;

import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;

/**
 * A base class for {@link Service} that handle asynchronous requests (expressed as
 * {@link Intent Intents}) on demand, one at a time on a worker thread.
 */
public abstract class BaseService extends Service {
    private volatile Looper looper;
    private volatile ServiceHandler serviceHandler;
    private String name;
    private boolean redelivery;

    /**
     * 子类在工作线程中处理每个Intent
     */
    protected abstract void onHandleIntent(@Nullable Intent intent);

    /**
     * 子类决定处理完Intent后是否可以stopSelf
     */
    protected abstract boolean canStopSelf();

    /**
     * Default constructor
     *
     * @param name Used to name the worker thread,
     *             important only for debugging.
     */
    public BaseService(String name) {
        super();
        this.name = name;
    }

    /**
     * Sets intent redelivery preferences.
     *
     * @param enabled When enabled, {@code onStartCommand} will return
     *                {@link Service#START_REDELIVER_INTENT}, so if this process dies
     *                before {@link #onHandleIntent(Intent)} returns, the process
     *                will be restarted and the intent redelivered.
     */
    public void setRedelivery(boolean enabled) {
        redelivery = enabled;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        HandlerThread thread = new ShadowHandlerThread("IntentService[" + name + "]", "\u200bcom.didi.rider.app.service.BaseService");
        ShadowThread.setThreadName(thread, "\u200bcom.didi.rider.app.service.BaseService").start();

        // HandlerThread.getLooper() returns null for a thread that is not alive and otherwise
        // waits until its looper is prepared, so the worker must already be started here.
        looper = thread.getLooper();
        serviceHandler = new ServiceHandler(looper);
    }

    @Override
    public void onStart(@Nullable Intent intent, int startId) {
        // All intents go to the single worker thread, so onHandleIntent never runs concurrently
        // with itself. arg1 carries startId for stopSelf.
        Message msg = serviceHandler.obtainMessage();
        msg.arg1 = startId;
        msg.obj = intent;
        serviceHandler.sendMessage(msg);
    }

    /**
     * Override {@link #onHandleIntent} to handle each start request on the worker thread.
     */
    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        onStart(intent, startId);
        // Without redelivery, START_NOT_STICKY means the service is not restarted for this intent
        // if the process is killed.
        return redelivery ? START_REDELIVER_INTENT : START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // quit() drops messages that are still queued, so intents not yet handled are lost on
        // destroy.
        looper.quit();
    }

    protected final class ServiceHandler extends Handler {
        public ServiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            onHandleIntent((Intent) msg.obj);
            if (canStopSelf()) {
                // stopSelf(startId) stops the service only if no newer start request has arrived,
                // so a later intent keeps it running.
                stopSelf(msg.arg1);
            }
        }
    }
}
