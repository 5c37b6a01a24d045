/*
 * Builds AspectJ static join point descriptors for two push-dialog methods in the static
 * initializer. Each descriptor names one package-private static method with its parameter types
 * and names. The method takes the listed String parameters followed by a JoinPoint that the
 * descriptor does not list.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class PushTraceUtil {
    /**
     * Each field is null until the static initializer sets it.
     */
    private static JoinPoint.StaticPart pushDialogSwEventPart = null;
    private static JoinPoint.StaticPart pushDialogCkEventPart = null;

    static {
        initStaticParts();
    }

    // AspectJ join point descriptors of the traced methods
    private static void initStaticParts() {
        Factory factory = new Factory("PushTraceUtil.java", PushTraceUtil.class);
        // The show-event descriptor has one String parameter, type; the click-event one below adds
        // a second String, eventType.
        pushDialogSwEventPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackPushDialogSwEvent", "com.didi.rider.business.statistics.PushTraceUtil",
                "java.lang.String", "type", "", "void"), 17);
        pushDialogCkEventPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackPushDialogCkEvent", "com.didi.rider.business.statistics.PushTraceUtil",
                "java.lang.String:java.lang.String", "type:eventType", "", "void"), 27);
    }

    /**
     * Takes type, as listed in pushDialogSwEventPart, plus the JoinPoint.
     */
    static final void trackPushDialogSwEvent(String type, JoinPoint joinPoint) {
    }

    /**
     * Takes type and eventType in that order, matching pushDialogCkEventPart.
     */
    static final void trackPushDialogCkEvent(String type, String eventType, JoinPoint joinPoint) {
    }
}
