/*
 * Order detail tracing: the class initializer fills one static join-point descriptor per track
 * method. trackOrderDetailPhone turns its arguments into a JoinPoint plus a
 * TripInfoTraceUtil$AjcClosure15 and hands them, linked, to OmegaAspect.traceEvent. Each closure
 * class calls back into one package-private advise method. So the order in which a caller packs
 * values into a closure's state array must equal the order that closure's run method reads them.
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
 * 订单详情相关的埋点
 */
public final class TripInfoTraceUtil extends TraceUtil {

    /**
     * Set once by initJoinPoints at class load and only read afterwards. trackOrderDetailPhone
     * reads orderDetailPhonePoint.
     */
    private static JoinPoint.StaticPart onGoingTripItemClickPoint;
    private static JoinPoint.StaticPart showTakeNodeDetailPagePoint;
    private static JoinPoint.StaticPart clickTakeNodeDetailItemPoint;
    private static JoinPoint.StaticPart pickListPhoneClickPoint;
    private static JoinPoint.StaticPart giveListPhoneClickPoint;
    private static JoinPoint.StaticPart showDeliverNodeDetailPagePoint;
    private static JoinPoint.StaticPart clickDeliverNodeDetailItemPoint;
    private static JoinPoint.StaticPart orderDetailPhonePoint;

    static {
        // Runs at class initialization, so the descriptors are non-null before any static method
        // here can read them.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TripInfoTraceUtil.java", TripInfoTraceUtil.class);
        // makeMethodSig takes modifiers, name, declaring type, colon-separated parameter types and
        // names, exceptions and return type. The JoinPoint reports these strings, so for example
        // int:int with type:rank must follow trackClickOnGoingTripItem's real parameters.
        onGoingTripItemClickPoint = factory
                .makeSJP("method-execution",
                        factory.makeMethodSig("9", "trackClickOnGoingTripItem",
                                "com.didi.rider.business.statistics.TripInfoTraceUtil", "int:int",
                                "type:rank", "", "void"), 20);
        showTakeNodeDetailPagePoint = factory
                .makeSJP("method-execution",
                        factory.makeMethodSig("9", "trackShowTakeNodeDetailPage",
                                "com.didi.rider.business.statistics.TripInfoTraceUtil", "", "", "",
                                "void"), 35);
        clickTakeNodeDetailItemPoint = factory
                .makeSJP("method-execution",
                        factory.makeMethodSig("9", "trackClickTakeNodeDetailItem",
                                "com.didi.rider.business.statistics.TripInfoTraceUtil", "", "", "",
                                "void"), 50);
        pickListPhoneClickPoint = factory
                .makeSJP("method-execution",
                        factory.makeMethodSig("9", "trackClickNodeDetailPickListPhoneClick",
                                "com.didi.rider.business.statistics.TripInfoTraceUtil",
                                "java.lang.String", "deliveryid", "", "void"), 68);
        giveListPhoneClickPoint = factory
                .makeSJP("method-execution",
                        factory.makeMethodSig("9", "trackClickNodeDetailGiveListPhoneClick",
                                "com.didi.rider.business.statistics.TripInfoTraceUtil",
                                "java.lang.String", "deliveryid", "", "void"), 86);
        showDeliverNodeDetailPagePoint = factory
                .makeSJP("method-execution",
                        factory.makeMethodSig("9", "trackShowDeliverNodeDetailPage",
                                "com.didi.rider.business.statistics.TripInfoTraceUtil", "", "", "",
                                "void"), 101);
        clickDeliverNodeDetailItemPoint = factory
                .makeSJP("method-execution",
                        factory.makeMethodSig("9", "trackClickDeliverNodeDetailItem",
                                "com.didi.rider.business.statistics.TripInfoTraceUtil", "", "", "",
                                "void"), 116);
        orderDetailPhonePoint = factory
                .makeSJP("method-execution",
                        factory.makeMethodSig("9", "trackOrderDetailPhone",
                                "com.didi.rider.business.statistics.TripInfoTraceUtil",
                                "int:java.lang.String", "type:deliveryid", "", "void"), 138);
    }

    /**
     * No instances are made; all members are static.
     */
    private TripInfoTraceUtil() {}

    /**
     * Advice targets, one per closure class. Each takes the traced method's arguments in order,
     * followed by its JoinPoint.
     */
    static final void adviseClickOnGoingTripItem(int type, int rank, JoinPoint joinPoint) {}

    static final void adviseShowTakeNodeDetailPage(JoinPoint joinPoint) {}

    static final void adviseClickTakeNodeDetailItem(JoinPoint joinPoint) {}

    static final void advisePickListPhoneClick(String deliveryid, JoinPoint joinPoint) {}

    static final void adviseGiveListPhoneClick(String deliveryid, JoinPoint joinPoint) {}

    static final void adviseShowDeliverNodeDetailPage(JoinPoint joinPoint) {}

    static final void adviseClickDeliverNodeDetailItem(JoinPoint joinPoint) {}

    static final void adviseOrderDetailPhone(int type, String deliveryid, JoinPoint joinPoint) {}

    /**
     * The Attribute keys label the event's fields: type appears as connectTarget and deliveryid as
     * deliveryId.
     */
    @TraceEvent("sailing_d_x_phone_ck")
    public static void trackOrderDetailPhone(@Attribute("connectTarget") int type,
            @Attribute("deliveryId") String deliveryid) {
        try {
            // this and target are null because the method is static. type is boxed because makeJP
            // takes Object arguments.
            JoinPoint joinPoint = Factory.makeJP(orderDetailPhonePoint, null, null,
                    Conversions.intObject(type), deliveryid);
            OmegaAspect omegaAspect = OmegaAspect.getInstance();
            // The state order (boxed int, String, JoinPoint) must match the indexes
            // TripInfoTraceUtil$AjcClosure15.run casts.
            TripInfoTraceUtil$AjcClosure15 linkClosureAndJoinPoint =
                    new TripInfoTraceUtil$AjcClosure15(
                            new Object[] {Conversions.intObject(type), deliveryid, joinPoint});
            // linkClosureAndJoinPoint returns a ProceedingJoinPoint tied to this closure, so
            // proceeding from it invokes the closure's run.
            omegaAspect.traceEvent(linkClosureAndJoinPoint.linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            // rethrow never returns normally; the throw keyword only lets the method end without a
            // return path.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and a checked Throwable escapes unchanged, neither
        // wrapped nor declared.
        throw (T) thrown;
    }

}
