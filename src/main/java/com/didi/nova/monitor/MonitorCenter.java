/*
 * Watches app status from a source and logs one JSON line per stretch of unchanged state. start
 * registers for change notices and builds the two snapshots. It also starts a dedicated handler
 * thread and creates the log storage. All checks run on that thread, every intervalMs and again
 * after each change notice. Each check either extends the newest log line or closes it and appends
 * a new one.
 */
package com.didi.nova.monitor;

import android.os.Handler;
import android.os.HandlerThread;

import com.didi.soda.andy.tools.AndyLog;
import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;

@SuppressWarnings("unchecked")
public class MonitorCenter<T extends StatusSnapshot, S extends IAppStatusSource> {

    private boolean started = false;
    /**
     * The first check always appends, because lastStatus holds only placeholder values until then.
     */
    private boolean firstCheck = true;
    protected T lastStatus;
    protected T status;
    private HandlerThread handlerThread;
    private Handler handler;
    private S statusSource;
    /**
     * Delay between periodic checks, in milliseconds.
     */
    private int intervalMs = 5000;

    private static IEnableControl enableControl = new IEnableControl() {
        @Override
        public boolean enabled() {
            return true;
        }
    };

    private static DebugLoger debugLoger = new DebugLoger() {
        @Override
        public void debug(String msg) {
            AndyLog.debugAt("MonitorCenter", msg, 2);
        }

        @Override
        public void info(String msg) {
            AndyLog.infoAt("MonitorCenter", msg, 2);

        }

        @Override
        public void error(String tag, Throwable tr) {
            AndyLog.debugWithThrowable("MonitorCenter", tag, tr);

        }
    };

    public static DebugLoger getDebugLoger() {
        return debugLoger;
    }

    public static void setDebugLoger(DebugLoger debugLoger) {
        MonitorCenter.debugLoger = debugLoger;
    }

    public static void setEnableControl(IEnableControl enableControl) {
        MonitorCenter.enableControl = enableControl;
    }

    protected static boolean isDisabled() {
        // A null control counts as enabled. The default control always reports enabled.
        return enableControl != null && !enableControl.enabled();
    }

    public interface DebugLoger {
        void debug(String msg);

        void info(String msg);

        void error(String tag, Throwable exp);
    }

    private Runnable periodicCheck = new Runnable() {
        @Override
        public void run() {
            checkStatusDiff();
            if (handler == null) {
                debugLoger.debug("mHandler == null");
                return;
            }
            // The check re-posts itself, so one post from start keeps checks running every
            // intervalMs.
            handler.postDelayed(periodicCheck, intervalMs);
        }
    };

    private Runnable oneShotCheck = new Runnable() {
        @Override
        public void run() {
            checkStatusDiff();
        }
    };

    /**
     * Only the first call takes effect; later sources and folder paths are ignored. source must be
     * non-null, because its listener is set right away.
     */
    public synchronized void start(S source, ILogStorage.ILogFolderPath logFolderPath) {
        if (started) {
            return;
        }
        started = true;
        statusSource = source;
        statusSource.setStatusChangedListener(statusChangedListener);
        initStatuses();
        ensureHandler();
        handler.postDelayed(periodicCheck, intervalMs);
        // Storage is assigned after the first post. A check that runs before this line sees a null
        // logStorage and returns early.
        logStorage = ILogStorage.getInstance(logFolderPath);
    }

    private synchronized void ensureHandler() {
        if (handlerThread == null) {
            handlerThread = new ShadowHandlerThread("MonitorCenter", "\u200bcom.didi.nova.monitor.MonitorCenter");
            // The thread is started before the handler is built, so getLooper has a running thread
            // to return a looper from.
            ShadowThread.setThreadName(handlerThread, "\u200bcom.didi.nova.monitor.MonitorCenter").start();
        }
        if (handler == null) {
            handler = new Handler(handlerThread.getLooper());
        }
    }

    protected void initStatuses() {
        status = (T) StatusSnapshot.create();
        lastStatus = (T) StatusSnapshot.create();
    }

    protected ILogStorage logStorage;

    private IAppStatusSource.IStatusChanged statusChangedListener = new IAppStatusSource.IStatusChanged() {
        @Override
        public void haveChanged() {
            scheduleCheck();
        }
    };


    /**
     * This can be called before start, since it creates the handler itself. Such a check then
     * stops at the null logStorage guard.
     */
    public void scheduleCheck() {
        ensureHandler();
        handler.post(oneShotCheck);
    }

    protected void checkStatusDiff() {
        if (isDisabled()) {
            return;
        }
        if (logStorage == null) {
            debugLoger.debug("checkStatusDiff() called mILogStorage == null");
            return;
        }
        // captureFrom resets status, including its start time, before reading the current flags.
        status.captureFrom(statusSource);
        if (!status.isSameStateAs(lastStatus) ||
                firstCheck) {
            if (firstCheck) {
                AndyLog.debug("MonitorCenter", "⚠️checkStatusDiff() first");
                firstCheck = false;
            } else {
                AndyLog.debug("MonitorCenter", "⚠️checkStatusDiff() update");
                // Closes the previous state at the moment of change. Example: state began at 100 s
                // and changed at 110 s, so its line is rewritten with duration 10. Then status,
                // started at 110, is appended as a new line.
                lastStatus.markEnd();
                logStorage.updateLog(lastStatus.toJson());
            }
            lastStatus.copyFrom(status);
            logStorage.addLog(status.toJson());
        } else {
            AndyLog.debug("MonitorCenter", "⚠️checkStatusDiff() no change");
            // Restores the start time that captureFrom overwrote, so markEnd measures from when
            // the state began. Example: start 100 s, now 105 s, duration 5.
            status.timeStart = lastStatus.timeStart;
            status.timeStartStr = lastStatus.timeStartStr;
            status.markEnd();
            logStorage.updateLog(status.toJson());
        }
    }

    public interface IEnableControl {

        public boolean enabled();
    }
}
