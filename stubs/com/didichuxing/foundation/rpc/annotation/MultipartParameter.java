// Stand-in for the RPC framework's @MultipartParameter annotation (maker's foundation SDK): parts of a multipart body;
// an unnamed map gives all its entries.
package com.didichuxing.foundation.rpc.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface MultipartParameter {
    String value() default "";
}
