/*
 * Records a history of resumed activities with enter and leave times, and tracks the current
 * activity and the foreground state. Callbacks set up by registerActivityListener call addActivity
 * on resume and removeActivity on pause. Both work on one static queue that getLastActivityName
 * and dump also read. Entries hold activities weakly, so the history never keeps an activity
 * alive, while the class name taken when an entry is created stays readable for dump.
 */
package com.didichuxing.mas.sdk.quality.report.collector;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import com.didichuxing.mas.sdk.quality.report.MASConfig;
import com.didichuxing.mas.sdk.quality.report.analysis.ForegroundTracker;
import com.didichuxing.mas.sdk.quality.report.backend.ActivityLifecycleRegister;
import com.didichuxing.mas.sdk.quality.report.utils.BoundedLinkedQueue;
import com.didichuxing.mas.sdk.quality.report.utils.ReportFormatter;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.Iterator;

public class ActivityCollector {

    /**
     * Shared history, oldest first, sized by MASConfig.collectorHistorySize; every method here
     * reads or appends to it without locking.
     */
    private static BoundedLinkedQueue<ActivityKeeper> activityQueue = new BoundedLinkedQueue<>(MASConfig.collectorHistorySize);

    /**
     * the current ative activity
     */
    public volatile static Activity currentActivity;

    public static void registerActivityListener() {
        ActivityLifecycleRegister.register(new ActivityLifecycleRegister.ActivityLifecycleListener() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                addActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                removeActivity(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Only the current activity's stop clears the foreground flag: if A resumes, then
                // B resumes, A's later stop leaves it true because currentActivity is already B.
                if (activity == currentActivity) {
                    ForegroundTracker.setForeground(false);
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }


    public static void addActivity(Activity activity) {
        ActivityKeeper k = new ActivityKeeper(activity);
        k.indate = new Date();
        activityQueue.add(k);
        ForegroundTracker.setForeground(true);
        currentActivity = activity;
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public static void removeActivity(Activity activity) {
        ActivityKeeper previous = null;
        // Walks newest to oldest and stops at the first closed entry, so previous ends at the
        // oldest entry of the newest open run. For A(closed), B(open), C(open) it visits C, then
        // B, breaks on A and closes B; the argument plays no part in the choice.
        for (Iterator<ActivityKeeper> it = activityQueue.descendingIterator(); it.hasNext(); ) {
            ActivityKeeper keeper = it.next();
            if (keeper.outdate != null) {
                break;
            }
            previous = keeper;
        }
        // Nothing is stamped when the queue is empty, the newest entry is already closed, or the
        // chosen activity has been collected.
        if (previous != null && previous.get() != null) {
            previous.outdate = new Date();
        }
    }

    public static String getLastActivityName() {
        ActivityKeeper last = activityQueue.getLast();
        String result = "";
        // Yields an empty string, never null, when there is no entry or its activity was
        // collected.
        if (last != null && last.get() != null) {
            result = last.className;
        }
        return result;
    }

    /**
     * Debugging information listing the tracked activities with their enter and leave times
     *
     * @return Activity history information
     */
    public static String dump() {
        StringBuilder sb = new StringBuilder();
        for (Iterator<ActivityKeeper> it = activityQueue.iterator(); it.hasNext(); ) {
            ActivityKeeper keeper = it.next();
            if (keeper != null) {
                sb.append(keeper.className).append(" \u25CF ").append(ReportFormatter.format(keeper.indate)).append(" \u279C ");
                if (keeper.outdate == null) {
                    sb.append("... \u2718\n");
                } else {
                    sb.append(ReportFormatter.format(keeper.outdate)).append(" \u2714\n");
                }
            }
        }
        return sb.toString();
    }

    /**
     * Allocates a new zero-length array on every call.
     */
    public static byte[] getEmptyBytes(){
        return new byte[]{};
    }

    static class ActivityKeeper extends WeakReference<Activity> {
        String className;
        Date indate;
        Date outdate;

        ActivityKeeper(Activity activity) {
            super(activity);
            className = ReportFormatter.format(activity.getClass().getName());
        }
    }
}
