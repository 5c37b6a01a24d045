/*
 * Declares tracking hooks with empty bodies for the wait-to-take and wait-to-deliver trip pages,
 * and builds one AspectJ static join-point descriptor per hook. All nine descriptors are created
 * in one pass, when the class loads, by a shared Factory, so they exist before any hook runs.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class WaitTraceUtil {

    /**
     * advancePay is the only int argument among the hooks. Its descriptor lists the types as
     * String, String, int, String to match.
     */
    static final void trackCheckOneTake(String shopId, String currencyUnit, int advancePay, String deliveryId, JoinPoint joinPoint) {
    }

    static final void trackClickDeliveryDetailTakeOrder(String shopId, String tripId, String deliveryId, JoinPoint joinPoint) {
    }

    /**
     * Takes only trip and delivery ids, so its descriptor has two entries in each list.
     */
    static final void trackClickCustomerPhone(String tripId, String deliveryId, JoinPoint joinPoint) {
    }

    /**
     * Has no business arguments, so its descriptor uses empty type and name lists.
     */
    static final void trackCheckTakeAllDelivery(JoinPoint joinPoint) {
    }

    static final void trackClickDeliveryDetailDeliverOrder(String userPoi, String tripId, String deliveryId, JoinPoint joinPoint) {
    }

    static final void trackCheckDeliverAllDelivery(JoinPoint joinPoint) {
    }

    static final void trackCheckOneDeliver(String userPoi, String tripId, String deliveryId, JoinPoint joinPoint) {
    }

    /**
     * deliveryList arrives as a single String, and the descriptor records it as java.lang.String.
     */
    static final void trackShowTripWaitTakePage(String shopId, String tripId, String deliveryList, JoinPoint joinPoint) {
    }

    static final void trackShowTripWaitDeliverPage(String userPoi, String tripId, String deliveryList, JoinPoint joinPoint) {
    }

    // Static join point descriptors of the traced methods.
    private static JoinPoint.StaticPart clickDeliveryDetailTakeOrderPoint = null;
    private static JoinPoint.StaticPart checkOneTakePoint = null;
    private static JoinPoint.StaticPart clickDeliveryDetailDeliverOrderPoint = null;
    private static JoinPoint.StaticPart clickCustomerPhonePoint = null;
    private static JoinPoint.StaticPart checkOneDeliverPoint = null;
    private static JoinPoint.StaticPart checkTakeAllDeliveryPoint = null;
    private static JoinPoint.StaticPart checkDeliverAllDeliveryPoint = null;
    private static JoinPoint.StaticPart showTripWaitTakePagePoint = null;
    private static JoinPoint.StaticPart showTripWaitDeliverPagePoint = null;

    static {
        // Must run at class load; until then every descriptor field is null.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // One Factory serves all nine descriptors, so they share the same source file and
        // declaring class.
        Factory factory = new Factory("WaitTraceUtil.java", WaitTraceUtil.class);
        // makeSJP pairs the kind "method-execution" with a method signature. The signature's type
        // and name lists are colon-separated and must stay aligned entry for entry.
        clickDeliveryDetailTakeOrderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackClickDeliveryDetailTakeOrder", "com.didi.rider.business.statistics.WaitTraceUtil", "java.lang.String:java.lang.String:java.lang.String", "shopId:tripId:deliveryId", "", "void"), 21);
        checkOneTakePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackCheckOneTake", "com.didi.rider.business.statistics.WaitTraceUtil", "java.lang.String:java.lang.String:int:java.lang.String", "shopId:currencyUnit:advancePay:deliveryId", "", "void"), 31);
        clickDeliveryDetailDeliverOrderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackClickDeliveryDetailDeliverOrder", "com.didi.rider.business.statistics.WaitTraceUtil", "java.lang.String:java.lang.String:java.lang.String", "userPoi:tripId:deliveryId", "", "void"), 40);
        clickCustomerPhonePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackClickCustomerPhone", "com.didi.rider.business.statistics.WaitTraceUtil", "java.lang.String:java.lang.String", "tripId:deliveryId", "", "void"), 50);
        // Shares its parameter shape, userPoi then tripId then deliveryId, with the deliver-order
        // click hook. The two descriptors differ only by method name.
        checkOneDeliverPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackCheckOneDeliver", "com.didi.rider.business.statistics.WaitTraceUtil", "java.lang.String:java.lang.String:java.lang.String", "userPoi:tripId:deliveryId", "", "void"), 59);
        // Empty type and name strings mark a signature with no parameters. This matches the two
        // all-delivery hooks.
        checkTakeAllDeliveryPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackCheckTakeAllDelivery", "com.didi.rider.business.statistics.WaitTraceUtil", "", "", "", "void"), 67);
        checkDeliverAllDeliveryPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackCheckDeliverAllDelivery", "com.didi.rider.business.statistics.WaitTraceUtil", "", "", "", "void"), 75);
        // Keep this list in the same order as the method's parameters; renaming a parameter
        // without updating it makes the descriptor names disagree.
        showTripWaitTakePagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackShowTripWaitTakePage", "com.didi.rider.business.statistics.WaitTraceUtil", "java.lang.String:java.lang.String:java.lang.String", "shopId:tripId:deliveryList", "", "void"), 85);
        showTripWaitDeliverPagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackShowTripWaitDeliverPage", "com.didi.rider.business.statistics.WaitTraceUtil", "java.lang.String:java.lang.String:java.lang.String", "userPoi:tripId:deliveryList", "", "void"), 95);
    }

    private WaitTraceUtil() {
    }
}
