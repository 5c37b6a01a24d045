/*
 * Records volume trace events through the OmegaAspect runtime. Three static join-point descriptors
 * are built once when the class loads. Each public track method pairs its arguments and a fresh
 * JoinPoint in a closure and hands that closure to the aspect's traceEvent. The closure then calls
 * the matching empty method that ends in Aspect. Any throwable raised along that path reaches the
 * caller unchanged.
 */
package com.didi.rider.business.statistics;

import com.didi.rider.util.TraceUtil;
import com.didi.trace.annotations.Attribute;
import com.didi.trace.annotations.TraceEvent;
import com.didi.trace.omega.runtime.OmegaAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 音量控制功能转电统计
 */
public final class VolumeControlTraceUtil extends TraceUtil {
    private VolumeControlTraceUtil() {}
    
    /**
     * These are set by initJoinPoints, and the static block sits below these null initializers so
     * the assignments take effect.
     */
    private static JoinPoint.StaticPart volumeStatePoint = null;
    private static JoinPoint.StaticPart adjustVolumePoint = null;
    private static JoinPoint.StaticPart restoreVolumePoint = null;
    
    static {
        initJoinPoints();
    }
    
    private static void initJoinPoints() {
        Factory factory = new Factory("VolumeControlTraceUtil.java", VolumeControlTraceUtil.class);
        // Parameter types and names are colon-separated and must match the real signature in
        // order. Here that is five values: string, int, int, float, string.
        volumeStatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackVolumeState", "com.didi.rider.business.statistics.VolumeControlTraceUtil", "java.lang.String:int:int:float:java.lang.String",
            "ttsEvent:currentVolume:maxVolume:volumeRatio:userPhone", "", "void"), 34);
        adjustVolumePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackAdjustVolume", "com.didi.rider.business.statistics.VolumeControlTraceUtil", "int:java.lang.String", "targetVolume:userPhone", "",
            "void"), 54);
        restoreVolumePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackRestoreVolume", "com.didi.rider.business.statistics.VolumeControlTraceUtil", "int:java.lang.String", "targetVolume:userPhone", "", "void"),
            74);
    }
    
    @TraceEvent(value = "sailing_d_x_adjust_volume")
    public static void trackAdjustVolume(
            @Attribute(value = "target_volume") int targetVolume,
            @Attribute(value = "user_phone") java.lang.String userPhone) {
        try {
            // This and target are null because the method is static. The int is boxed so the
            // JoinPoint's argument list holds only objects.
            JoinPoint joinPoint = Factory.makeJP(adjustVolumePoint, null, null, Conversions.intObject(targetVolume), userPhone);
            OmegaAspect aspect = OmegaAspect.getInstance();
            // The index order must match the casts in VolumeControlTraceUtil$AjcClosure3.run:
            // boxed int, then string, with the JoinPoint last.
            Object[] args = new Object[]{Conversions.intObject(targetVolume), userPhone, joinPoint};
            // The aspect receives the closure already linked to its JoinPoint and decides when to
            // run it.
            aspect.traceEvent(new VolumeControlTraceUtil$AjcClosure3(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    // Empty on purpose: the trace aspect records the event around this call.
    static final void adjustVolumeAspect(int targetVolume, String userPhone, JoinPoint joinPoint) {
    }
    
    static final void volumeStateAspect(String ttsEvent, int currentVolume, int maxVolume, float volumeRatio,
            String userPhone, JoinPoint joinPoint) {
    }
    
    @TraceEvent(value = "sailing_d_x_restore_volume")
    public static void trackRestoreVolume(
            @Attribute(value = "target_volume") int targetVolume,
            @Attribute(value = "user_phone") java.lang.String userPhone) {
        try {
            // Same steps as trackAdjustVolume, but using the restore descriptor and
            // VolumeControlTraceUtil$AjcClosure5.
            JoinPoint joinPoint = Factory.makeJP(restoreVolumePoint, null, null, Conversions.intObject(targetVolume), userPhone);
            OmegaAspect aspect = OmegaAspect.getInstance();
            Object[] args = new Object[]{Conversions.intObject(targetVolume), userPhone, joinPoint};
            aspect.traceEvent(new VolumeControlTraceUtil$AjcClosure5(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    static final void restoreVolumeAspect(int targetVolume, String userPhone, JoinPoint joinPoint) {
    }
    
    // Passes on whatever the aspect throws without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable object is thrown as is.
        // The method never returns, and its return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
