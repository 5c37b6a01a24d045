// Stand-in for the RPC framework's @Timeout annotation (maker's foundation SDK), in milliseconds.
package com.didichuxing.foundation.rpc.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Timeout {
    long connectTimeout() default 10000;

    long readTimeout() default 10000;

    long writeTimeout() default 10000;
}
