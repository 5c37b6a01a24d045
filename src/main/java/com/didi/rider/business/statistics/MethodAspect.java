/*
 * AspectJ aspect that routes executions of methods annotated with MethodTracer.TraceLog through
 * MethodTracer.trace. The static initializer creates a single instance. aspectOf() and getAspect()
 * return that instance, or throw NoAspectBoundException carrying the initialization error if
 * creation failed.
 */
package com.didi.rider.business.statistics;

import com.didi.foundation.sdk.MethodTracer;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Aspect that hands the matched method executions to {@link MethodTracer}.
 */
@Aspect
public class MethodAspect {
    /**
     * Matches the execution of any method with the TraceLog annotation, whatever its return type,
     * name or arguments.
     */
    @Pointcut("execution(@com.didi.foundation.sdk.MethodTracer.TraceLog * *(..))")
    public void method() { }

    public static MethodAspect instance = null;

    private static Throwable initError;

    static {
        // Any Throwable is caught so the class still loads; it is kept as the cause for
        // getAspect's exception.
        try {
            createAspect();
        } catch (Throwable t) {
            initError = t;
        }
    }

    private static void createAspect() {
        instance = new MethodAspect();
    }

    public static MethodAspect getAspect() {
        if (MethodAspect.instance == null) {
            // instance is null only when creation threw, and initError then holds the reason.
            throw new NoAspectBoundException(
                    "com.didi.rider.business.statistics.MethodAspect",
                    initError);
        }
        return MethodAspect.instance;
    }

    /**
     * Same as getAspect().
     */
    public static MethodAspect aspectOf() {
        return getAspect();
    }

    @Around("method()")
    public Object aroundMethod(ProceedingJoinPoint joinPoint) throws Throwable {
        return MethodTracer.trace(joinPoint);
    }

    /**
     * Both delegate to aroundMethod, so every entry point traces through MethodTracer in the same
     * way.
     */
    public Object aroundExecution(ProceedingJoinPoint joinPoint) throws Throwable {
        return aroundMethod(joinPoint);
    }

    public Object traceMethod(ProceedingJoinPoint joinPoint) throws Throwable {
        return aroundMethod(joinPoint);
    }
}
