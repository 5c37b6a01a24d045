// Stand-in for the RPC framework's @Interception annotation (maker's foundation SDK): the interceptor a service names for its calls.
package com.didichuxing.foundation.rpc.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Interception {
    Class<?> value();
}
