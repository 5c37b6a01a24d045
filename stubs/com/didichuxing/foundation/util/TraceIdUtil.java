// Stand-in for the foundation SDK's trace id maker: a new 32-digit hex id for every request.
package com.didichuxing.foundation.util;

import java.util.UUID;

public final class TraceIdUtil {

    private TraceIdUtil() {
    }

    public static String generateTraceId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
