// Stand-in for the trace library's Traceable: supplies attributes common to several events.
package com.didi.trace.annotations;

import java.util.Map;

public interface Traceable {
    Map<String, Object> getTraceableAttributes();
}
