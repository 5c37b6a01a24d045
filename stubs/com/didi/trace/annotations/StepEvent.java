// Stand-in for the trace library's @StepEvent: marks one timed step of a page's start-up event.
package com.didi.trace.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface StepEvent {
    String value();

    String stepName();

    boolean report() default false;
}
