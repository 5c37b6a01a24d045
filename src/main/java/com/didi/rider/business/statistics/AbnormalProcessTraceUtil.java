/*
 * Builds six AspectJ static join-point descriptors once, when the class is first initialized, and
 * keeps them in private static fields. Each descriptor names a no-argument void method of this
 * class. The six empty methods that take a JoinPoint hold no logic of their own. The private
 * constructor means the class is used only through its statics.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 订单异常处理转电
 */
public final class AbnormalProcessTraceUtil {
    private AbnormalProcessTraceUtil() {}

    /**
     * Explicit null initializers run in textual order before the static block below, so the block
     * must stay after these declarations or its assignments would be overwritten with null.
     */
    private static JoinPoint.StaticPart deliveryTimeoutShowPoint = null;
    private static JoinPoint.StaticPart deliveryTimeoutCsClickPoint = null;
    private static JoinPoint.StaticPart deliveryTimeoutReportInAppPoint = null;
    private static JoinPoint.StaticPart deliveryTimeoutReportCsPoint = null;
    private static JoinPoint.StaticPart sendImCallClickPoint = null;
    private static JoinPoint.StaticPart sendImImClickPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // One factory serves all six descriptors, and the file name and class given here become
        // part of each descriptor's source location.
        Factory factory = new Factory("AbnormalProcessTraceUtil.java", AbnormalProcessTraceUtil.class);
        // Each method-execution descriptor gets a signature with the method name, the declaring
        // type and empty parameter-type, parameter-name and exception strings, so the named
        // methods take no arguments and declare no exceptions.
        deliveryTimeoutShowPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackDeliveryTimeoutShow", "com.didi.rider.business.statistics.AbnormalProcessTraceUtil", "", "", "", "void"),
            23);
        deliveryTimeoutCsClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackDeliveryTimeoutCustomerServiceClick", "com.didi.rider.business.statistics.AbnormalProcessTraceUtil", "", "", "",
            "void"), 30);
        deliveryTimeoutReportInAppPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackDeliveryTimeoutReportInApp", "com.didi.rider.business.statistics.AbnormalProcessTraceUtil", "", "", "",
            "void"), 37);
        deliveryTimeoutReportCsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackDeliveryTimeoutReportViaCustomerService", "com.didi.rider.business.statistics.AbnormalProcessTraceUtil", "", "", "",
            "void"), 44);
        sendImCallClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackSendImDialogCallClick", "com.didi.rider.business.statistics.AbnormalProcessTraceUtil", "", "", "",
            "void"), 51);
        sendImImClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackSendImDialogImClick", "com.didi.rider.business.statistics.AbnormalProcessTraceUtil", "", "", "", "void"),
            58);
    }

    // Empty on purpose: the trace aspect records the event around these calls.
    static final void deliveryTimeoutShowAspect(JoinPoint joinPoint) {
    }

    /**
     * Like the first empty method, this one only receives the per-call JoinPoint and does nothing
     * with it.
     */
    static final void deliveryTimeoutCsClickAspect(JoinPoint joinPoint) {
    }

    static final void deliveryTimeoutReportInAppAspect(JoinPoint joinPoint) {
    }

    static final void deliveryTimeoutReportCsAspect(JoinPoint joinPoint) {
    }

    static final void sendImCallClickAspect(JoinPoint joinPoint) {
    }

    static final void sendImImClickAspect(JoinPoint joinPoint) {
    }
}
