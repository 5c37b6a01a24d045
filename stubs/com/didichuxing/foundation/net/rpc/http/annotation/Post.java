// Stand-in for the RPC framework's @Post annotation (maker's foundation SDK): the call is sent as an HTTP POST.
package com.didichuxing.foundation.net.rpc.http.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Post {
}
