// Stand-in for the RPC framework's @TargetThread annotation (maker's foundation SDK): the thread a callback is called on.
package com.didichuxing.foundation.rpc.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TargetThread {
    ThreadType value();
}
