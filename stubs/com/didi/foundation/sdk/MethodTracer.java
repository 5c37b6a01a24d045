// Stand-in for the foundation SDK's MethodTracer: runs the traced method, logs how long it took and returns its result.
package com.didi.foundation.sdk;

import android.util.Log;

import org.aspectj.lang.ProceedingJoinPoint;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public final class MethodTracer {
    private static final String TAG = "MethodTracer";

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    public @interface TraceLog {
    }

    private MethodTracer() {
    }

    public static Object trace(ProceedingJoinPoint joinPoint) throws Throwable {
        long start = System.nanoTime();
        try {
            return joinPoint.proceed();
        } finally {
            Log.d(TAG, joinPoint.getSignature().toShortString() + " took " + (System.nanoTime() - start) / 1000000 + " ms");
        }
    }
}
