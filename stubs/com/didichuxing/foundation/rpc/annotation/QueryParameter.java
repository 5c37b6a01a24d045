// Stand-in for the RPC framework's @QueryParameter annotation (maker's foundation SDK): a parameter sent in the URL's query; an unnamed map gives all its entries.
package com.didichuxing.foundation.rpc.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface QueryParameter {
    String value() default "";
}
