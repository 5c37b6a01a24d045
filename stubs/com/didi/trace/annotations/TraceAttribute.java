// Stand-in for the trace library's @TraceAttribute: a fixed key and value sent with a @TraceEvent.
package com.didi.trace.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TraceAttribute {
    String key();

    String value();
}
