// Stand-in for the trace library's @CommonAttribute: a Traceable whose attributes are added to the method's event.
package com.didi.trace.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface CommonAttribute {
    Class<? extends Traceable> traceableClass();
}
