// Stand-in for the navigation library's metrics event reporter: told of each timed event.
package com.google.android.libraries.navigation.internal.metricsapi;

import com.google.android.libraries.navigation.internal.metrics.EventMetric;

public interface EventReporter {
    void report(EventMetric spec);
}
