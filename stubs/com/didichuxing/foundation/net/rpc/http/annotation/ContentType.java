// Stand-in for the RPC framework's @ContentType annotation (maker's foundation SDK): the MIME type of the request body.
package com.didichuxing.foundation.net.rpc.http.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ContentType {
    String value() default "application/x-www-form-urlencoded";
}
