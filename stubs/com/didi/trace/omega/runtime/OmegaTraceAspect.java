// Stand-in for the trace library's Omega aspect: runs the woven method, then sends the event its @TraceEvent,
// @TraceAttribute, @Attribute and @CommonAttribute annotations describe, with OmegaTrace's common params.
// The build's weaver (ajc) advises the @TraceEvent methods of the classes it is scoped to (scripts/trace-weaving.xml).
package com.didi.trace.omega.runtime;

import com.didi.trace.annotations.Attribute;
import com.didi.trace.annotations.CommonAttribute;
import com.didi.trace.annotations.TraceEvent;
import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

@Aspect
public class OmegaTraceAspect {
    private static final OmegaTraceAspect INSTANCE = new OmegaTraceAspect();

    public static OmegaTraceAspect aspectOf() {
        return INSTANCE;
    }

    @Around("execution(@com.didi.trace.annotations.TraceEvent * *(..))")
    public Object aroundTraceEvent(ProceedingJoinPoint joinPoint) throws Throwable {
        long start = System.currentTimeMillis();
        Object result = joinPoint.proceed();
        sendEvent(joinPoint, System.currentTimeMillis() - start);
        return result;
    }

    static void sendEvent(JoinPoint joinPoint, long time) throws Exception {
        Signature signature = joinPoint.getSignature();
        Method method = signature instanceof MethodSignature ? ((MethodSignature) signature).getMethod() : null;
        TraceEvent traceEvent = method == null ? null : method.getAnnotation(TraceEvent.class);
        if (traceEvent == null) {
            return;
        }
        Event event = OmegaSDK.newEvent(traceEvent.value());
        OmegaTrace.TraceParam traceParam = OmegaTrace.getTraceParam();
        if (traceParam != null) {
            event.putAttrs(traceParam.params());
        }
        CommonAttribute common = method.getAnnotation(CommonAttribute.class);
        if (common != null) {
            event.putAttrs(common.traceableClass().getDeclaredConstructor().newInstance().getTraceableAttributes());
        }
        if (!traceEvent.attr().key().isEmpty()) {
            event.putAttr(traceEvent.attr().key(), traceEvent.attr().value());
        }
        Object[] args = joinPoint.getArgs();
        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        for (int i = 0; i < parameterAnnotations.length && i < args.length; i++) {
            for (Annotation annotation : parameterAnnotations[i]) {
                if (annotation instanceof Attribute) {
                    event.putAttr(((Attribute) annotation).value(), args[i]);
                }
            }
        }
        if (traceEvent.time()) {
            event.putAttr("time", time);
        }
        OmegaSDK.trackEvent(event);
        OmegaTrace.TraceLog traceLog = OmegaTrace.getTraceLog();
        if (traceLog != null) {
            traceLog.log(event);
        }
    }
}
