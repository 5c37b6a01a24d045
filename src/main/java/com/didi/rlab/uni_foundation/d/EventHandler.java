/*
 * Callback contract that receives either a decoded event or a decoded error.
 */
package com.didi.rlab.uni_foundation.d;

public interface EventHandler {
    void onEvent(EventInfo eventInfo);
    void onError(ErrorInfo errorInfo);
}
