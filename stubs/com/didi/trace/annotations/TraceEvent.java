// Stand-in for the trace library's @TraceEvent: names the analytics event that the trace aspect sends when the method runs.
package com.didi.trace.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface TraceEvent {
    String value();

    /** Adds the method's running time in milliseconds as the "time" attribute. */
    boolean time() default false;

    /** A fixed attribute sent with the event; an empty key sends none. */
    TraceAttribute attr() default @TraceAttribute(key = "", value = "");
}
