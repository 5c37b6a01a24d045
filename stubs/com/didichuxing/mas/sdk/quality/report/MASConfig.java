// Stand-in for the quality SDK's settings (maker's code, not available): the defaults.
package com.didichuxing.mas.sdk.quality.report;

public final class MASConfig {
    /** How many pages, fragments and activities the collectors remember. */
    public static int collectorHistorySize = 10;
}
