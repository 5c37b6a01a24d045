/*
 * Tracks a history of pages with enter and leave times in a weakly referenced static queue sized
 * by MASConfig.collectorHistorySize. addPage appends an open entry, removePage stamps a leave time
 * on one, and dump renders the whole history. Any object can be a page, and a String is taken as
 * its own name.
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

public class PageCollector {

    private static BoundedLinkedQueue<PageKeeper> pageQueue = new BoundedLinkedQueue<>(MASConfig.collectorHistorySize);

    public static void addPage(Object page) {

        PageKeeper k = new PageKeeper(page);
        k.indate = new Date();
        pageQueue.add(k);
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public static void removePage(Object page) {
        PageKeeper previous = null;
        // The first already-closed entry from the newest end stops the scan, and the oldest open
        // entry after it gets the outdate if its page is still reachable.
        for (Iterator<PageKeeper> it = pageQueue.descendingIterator(); it.hasNext(); ) {
            PageKeeper keeper = it.next();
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
     * Debugging information listing the tracked pages with their enter and leave times
     *
     * @return Page history information
     */
    public static String dump() {
        StringBuilder sb = new StringBuilder();
        for (Iterator<PageKeeper> it = pageQueue.iterator(); it.hasNext(); ) {
            PageKeeper keeper = it.next();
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

    static class PageKeeper extends WeakReference<Object> {
        String className;
        Date indate;
        Date outdate;

        PageKeeper(Object fragment) {
            super(fragment);
            // A String page becomes the name itself, so addPage("Home") records Home, while any
            // other object records its class name.
            className = ReportFormatter.format((fragment instanceof String ? (String) fragment : fragment.getClass().getName()));
        }
    }
}
