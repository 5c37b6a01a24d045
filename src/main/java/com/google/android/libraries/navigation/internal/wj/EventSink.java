/*
 * Contract shared by the dispatcher, the executor logger and the composite that forwards to both
 * of them.
 */
package com.google.android.libraries.navigation.internal.wj;

import com.google.android.libraries.navigation.internal.zn.ac;
import com.google.android.libraries.navigation.internal.zn.i;

public interface EventSink {
    void logEvent(i action);
    void logBatch(ac batch);
    void postEvent(i action);
}
