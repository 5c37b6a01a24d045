/*
 * Reports memory-trim events as Omega errors. The static initializer builds two AspectJ
 * descriptors for trackOnTrimMemory and trackOnTrimMemoryOpt. Each of those methods sends an
 * ErrorTraceBuilder report with category "memory", the level as the message, and the level and
 * background flag as params.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 *  Description :内存数据收集
 */
public final class MemoryTraceUtil {
    /**
     * Each field is null until the static initializer sets it.
     */
    private static JoinPoint.StaticPart onTrimMemoryPart = null;
    private static JoinPoint.StaticPart onTrimMemoryOptPart = null;

    static {
        initStaticParts();
    }

    // AspectJ join point descriptors of the traced methods
    private static void initStaticParts() {
        Factory factory = new Factory("MemoryTraceUtil.java", MemoryTraceUtil.class);
        // Both descriptors share the int, boolean shape named level and isBackGround; the trailing
        // JoinPoint is not listed.
        onTrimMemoryPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackOnTrimMemory", "com.didi.rider.business.statistics.MemoryTraceUtil",
                "int:boolean", "level:isBackGround", "", "void"), 28);
        onTrimMemoryOptPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackOnTrimMemoryOpt", "com.didi.rider.business.statistics.MemoryTraceUtil",
                "int:boolean", "level:isBackGround", "", "void"), 43);
    }

    private MemoryTraceUtil() { }

    static final void trackOnTrimMemory(int level,
                                        boolean isBackGround,
                                        JoinPoint joinPoint) {
        // level + "" turns the int into decimal text, so level 15 becomes the message "15" while
        // the "level" param keeps the int 15. ErrorTraceBuilder adds its common params before
        // these two.
        ErrorTraceBuilder.create("tech_sailing_d_monitor_map_on_trim_memory")
                .setCategory("memory")
                .setMessage(level + "")
                .addParam("level", level)
                .addParam("is_background", isBackGround)
                .send();
    }

    static final void trackOnTrimMemoryOpt(int level,
                                           boolean isBackGround,
                                           JoinPoint joinPoint) {
        // Same report as trackOnTrimMemory but under a separate event id, so the two paths can be
        // counted apart.
        ErrorTraceBuilder.create("tech_sailing_d_monitor_map_on_trim_memory_opt")
                .setCategory("memory")
                .setMessage(level + "")
                .addParam("level", level)
                .addParam("is_background", isBackGround)
                .send();
    }
}
