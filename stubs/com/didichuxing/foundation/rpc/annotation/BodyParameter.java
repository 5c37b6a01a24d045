// Stand-in for the RPC framework's @BodyParameter annotation (maker's foundation SDK): a parameter sent in the request body; an unnamed one is the whole body.
package com.didichuxing.foundation.rpc.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BodyParameter {
    String value() default "";
}
