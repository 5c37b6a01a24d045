/*
 * Declares two TTS tracking hooks with empty bodies, plus AspectJ static join-point descriptors
 * for them. The descriptors are built once, when the class loads, by a single Factory bound to
 * this class.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class TtsTraceUtil {

    /**
     * The hook does nothing itself; any recording has to come from advice matched to its
     * execution.
     */
    static final void trackTtsPlay(String ttsID, String ttsText, final JoinPoint joinPoint) {
    }

    static final void trackTtsPlaySuccess(String ttsID, String ttsText, String audioID, String tripID, String riderID, String audioMD5, String locale, String mappingVersion, int toggleState, JoinPoint joinPoint) {
    }

    // Static join point descriptors of the traced methods.
    private static JoinPoint.StaticPart ttsPlayPoint = null;
    private static JoinPoint.StaticPart ttsPlaySuccessPoint = null;

    static {
        // Runs at class load, so both descriptors are set before any hook can run.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The file name and class passed here become the source location attached to each
        // descriptor.
        Factory factory = new Factory("TtsTraceUtil.java", TtsTraceUtil.class);
        // Parameter types and names are colon-separated lists in the same order. They cover only
        // the business arguments, not the trailing JoinPoint.
        ttsPlayPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackTtsPlay", "com.didi.rider.business.statistics.TtsTraceUtil", "java.lang.String:java.lang.String", "ttsID:ttsText", "", "void"), 22);
        ttsPlaySuccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackTtsPlaySuccess", "com.didi.rider.business.statistics.TtsTraceUtil", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:int", "ttsID:ttsText:audioID:tripID:riderID:audioMD5:locale:mappingVersion:toggleState", "", "void"), 36);
    }

    private TtsTraceUtil() {
    }
}
