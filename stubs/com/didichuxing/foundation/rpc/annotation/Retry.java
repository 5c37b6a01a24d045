// Stand-in for the RPC framework's @Retry annotation (maker's foundation SDK): retries after an I/O failure.
package com.didichuxing.foundation.rpc.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Retry {
    int value();
}
