/*
 * Keeps a history of fragment objects with the time each was added and closed, using a weakly
 * referenced static queue sized by MASConfig.collectorHistorySize. Callers may pass any object,
 * since only a weak reference and its formatted class name are kept. addFragment appends an open
 * entry, removeFragment closes one, and dump prints them all.
 */
package com.didichuxing.mas.sdk.quality.report.collector;

import android.annotation.TargetApi;
import android.os.Build;

import com.didichuxing.mas.sdk.quality.report.MASConfig;
import com.didichuxing.mas.sdk.quality.report.utils.BoundedLinkedQueue;
import com.didichuxing.mas.sdk.quality.report.utils.ReportFormatter;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.Iterator;

public class FragmentCollector {

	private static BoundedLinkedQueue<FragmentKeeper> fragmentQueue = new BoundedLinkedQueue<>(MASConfig.collectorHistorySize);

	public static void addFragment(Object fragment) {

		FragmentKeeper k = new FragmentKeeper(fragment);
		k.indate = new Date();
		fragmentQueue.add(k);
	}

	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public static void removeFragment(Object fragment) {
		FragmentKeeper previous = null;
		// Closes the oldest entry in the newest run of open ones: with X closed, then Y and Z
		// open, the scan visits Z and Y, breaks on X and stamps Y, but only if Y's fragment is
		// still reachable.
		for (Iterator<FragmentKeeper> it = fragmentQueue.descendingIterator(); it.hasNext(); ) {
			FragmentKeeper keeper = it.next();
			if (keeper.outdate != null) {
				break;
			}
			previous = keeper;
		}
		if (previous != null && previous.get() != null) {
			previous.outdate = new Date();
		}
	}

	/**
     * Debugging information listing the tracked fragments with their enter and leave times
     *
     * @return Fragment history information
     */
    public static String dump() {
        StringBuilder sb = new StringBuilder();
        for (Iterator<FragmentKeeper> it = fragmentQueue.iterator(); it.hasNext(); ) {
            FragmentKeeper keeper = it.next();
            if (keeper != null) {
                sb.append(keeper.className).append(" \u25CF ").append(ReportFormatter.format(keeper.indate)).append(" \u279C ");
                // Open entries print an ellipsis instead of a leave time.
                if (keeper.outdate == null) {
                    sb.append("... \u2718\n");
                } else {
                    sb.append(ReportFormatter.format(keeper.outdate)).append(" \u2714\n");
                }
            }
        }
        return sb.toString();
    }

    static class FragmentKeeper extends WeakReference<Object> {
		String className;
		Date indate;
		Date outdate;

		FragmentKeeper(Object fragment) {
			super(fragment);
			// The fragment must be non-null, since its class is read here.
			className = ReportFormatter.format(fragment.getClass().getName());
		}
	}
}
