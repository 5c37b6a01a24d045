// Stand-in for the RPC framework's @Deserialization annotation (maker's foundation SDK): the class is built with the call's type.
package com.didichuxing.foundation.rpc.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Deserialization {
    Class<?> value();
}
