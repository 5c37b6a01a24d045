/*
 * Builds AspectJ static join point descriptors for the rider's arrival-station tracking methods.
 * These cover merchant contact and reference info, the confirm-arrival dialog buttons, arrival at
 * the take and deliver stations, the customer phone and IM lists, suspend clicks, and the take and
 * deliver timeout pages. Each descriptor records a method's name, this class as its declaring
 * type, its parameter types and names, and a void return. Each is kept in its own private static
 * field. The static initializer creates all of them once. Each tracking method takes the
 * parameters its descriptor lists, followed by a JoinPoint.
 */
package com.didi.rider.business.statistics;

import com.didi.rider.util.TraceUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class ArrivalStationTraceUtil extends TraceUtil {
    /**
     * Twenty descriptor fields, one per tracking method. Each is named after its method with
     * "track" dropped and "Part" added, so trackClickContactMerchant pairs with
     * clickContactMerchantPart. Each starts as null and is set exactly once in initStaticParts.
     * Nothing else in the class reassigns any of them.
     */
    private static JoinPoint.StaticPart clickContactMerchantPart = null;
    private static JoinPoint.StaticPart clickMerchantCoverPart = null;
    private static JoinPoint.StaticPart merchantReferenceShowPart = null;
    private static JoinPoint.StaticPart merchantReferencePicClickPart = null;
    private static JoinPoint.StaticPart clickConfirmArrivalCancelPart = null;
    private static JoinPoint.StaticPart clickConfirmArrivalSurePart = null;
    private static JoinPoint.StaticPart clickConfirmIKnowPart = null;
    private static JoinPoint.StaticPart arriveTakeStationPart = null;
    private static JoinPoint.StaticPart arriveDeliverStationPart = null;
    private static JoinPoint.StaticPart showCallCustomerListPart = null;
    private static JoinPoint.StaticPart showImListPart = null;
    private static JoinPoint.StaticPart clickCallCustomerIconPart = null;
    private static JoinPoint.StaticPart clickImCustomerIconPart = null;
    private static JoinPoint.StaticPart closePhoneListPart = null;
    private static JoinPoint.StaticPart closeImListPart = null;
    private static JoinPoint.StaticPart suspendClickPart = null;
    private static JoinPoint.StaticPart showTakeTimeoutPagePart = null;
    private static JoinPoint.StaticPart clickTakeTimeoutTypePart = null;
    private static JoinPoint.StaticPart showDeliverTimeoutPagePart = null;
    private static JoinPoint.StaticPart clickDeliveryTimeoutTypePart = null;

    static {
        // Runs once, when the JVM initializes the class, so every descriptor field is non-null
        // before any static method of the class can run. If initStaticParts threw, class
        // initialization would fail with ExceptionInInitializerError, and later uses of the class
        // would raise NoClassDefFoundError.
        initStaticParts();
    }

    // AspectJ join point descriptors of the traced methods
    private static void initStaticParts() {
        // A single Factory, bound to this class and a source file name, creates every descriptor
        // below. Each uses the kind "method-execution", so it describes the execution of the named
        // method rather than a call to it.
        Factory factory = new Factory("ArrivalStationTraceUtil.java", ArrivalStationTraceUtil.class);
        // Parameter types and names are given as two colon-separated lists that must line up by
        // position. Here "java.lang.String:java.lang.String" with "tripId:shopId" makes tripId a
        // String and shopId a String. The JoinPoint that ends the Java method's parameter list
        // appears in neither list, so three declared parameters show up as two. These strings are
        // literals, so renaming or retyping a parameter in the method does not update them.
        clickContactMerchantPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackClickContactMerchant",
                "com.didi.rider.business.statistics.ArrivalStationTraceUtil", "java.lang.String:java.lang.String",
                "tripId:shopId", "", "void"), 36);
        // A one-parameter descriptor: each list holds a single entry, "boolean" and "abOn", with
        // no separator.
        clickMerchantCoverPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackClickMerchantCover",
                "com.didi.rider.business.statistics.ArrivalStationTraceUtil", "boolean", "abOn", "", "void"), 45);
        // Descriptors are not created in the order the fields are declared. Each assignment writes
        // a different field and none reads another, so the order here does not change the result.
        showImListPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackShowImList",
                "com.didi.rider.business.statistics.ArrivalStationTraceUtil",
                "java.lang.String:java.lang.String:int:int", "tripId:riderId:deliveryNum:mode", "", "void"), 145);
        // The show and close list descriptors end with two ints, deliveryNum and mode. The
        // icon-click descriptors instead take three Strings and one int: tripId, riderId,
        // deliveryId and mode.
        clickCallCustomerIconPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackClickCallCustomerIcon",
                "com.didi.rider.business.statistics.ArrivalStationTraceUtil",
                "java.lang.String:java.lang.String:java.lang.String:int", "tripId:riderId:deliveryId:mode", "", "void"),
                157);
        // Same types and names as the call-icon descriptor just above; the two differ only by
        // method name.
        clickImCustomerIconPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackClickImCustomerIcon",
                "com.didi.rider.business.statistics.ArrivalStationTraceUtil",
                "java.lang.String:java.lang.String:java.lang.String:int", "tripId:riderId:deliveryId:mode", "", "void"),
                171);
        // Shares the String, String, int, int shape of the show-list descriptors, matching
        // trackClosePhoneList(tripId, riderId, deliveryNum, mode).
        closePhoneListPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackClosePhoneList",
                "com.didi.rider.business.statistics.ArrivalStationTraceUtil",
                "java.lang.String:java.lang.String:int:int", "tripId:riderId:deliveryNum:mode", "", "void"), 186);
        closeImListPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackCloseImList",
                "com.didi.rider.business.statistics.ArrivalStationTraceUtil",
                "java.lang.String:java.lang.String:int:int", "tripId:riderId:deliveryNum:mode", "", "void"), 201);
        // One int parameter named type, matching trackSuspendClick.
        suspendClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackSuspendClick",
                "com.didi.rider.business.statistics.ArrivalStationTraceUtil", "int", "type", "", "void"), 210);
        // Take-timeout page descriptor with two ints, orderNum and isDelay. isDelay is an int in
        // both the method and the descriptor, not a boolean.
        showTakeTimeoutPagePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackShowTakeTimeoutPage",
                "com.didi.rider.business.statistics.ArrivalStationTraceUtil", "int:int", "orderNum:isDelay", "", "void"),
                221);
        // timeoutType and isDelay, both int and in that order; the deliver-side counterpart
        // further down takes only timeoutType.
        clickTakeTimeoutTypePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackClickTakeTimeoutType",
                "com.didi.rider.business.statistics.ArrivalStationTraceUtil", "int:int", "timeoutType:isDelay", "",
                "void"), 232);
        // The deliver-timeout page descriptor lists only orderNum, with no isDelay, unlike the
        // take-side page descriptor.
        showDeliverTimeoutPagePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackShowDeliverTimeoutPage",
                "com.didi.rider.business.statistics.ArrivalStationTraceUtil", "int", "orderNum", "", "void"), 261);
        clickDeliveryTimeoutTypePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackClickDeliveryTimeoutType",
                "com.didi.rider.business.statistics.ArrivalStationTraceUtil", "int", "timeoutType", "", "void"), 270);
        // Both merchant-reference descriptors, this one and the picture-click one below, take a
        // single String named title.
        merchantReferenceShowPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackMerchantReferenceShow",
                "com.didi.rider.business.statistics.ArrivalStationTraceUtil", "java.lang.String", "title", "", "void"),
                54);
        merchantReferencePicClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackMerchantReferencePicClick",
                "com.didi.rider.business.statistics.ArrivalStationTraceUtil", "java.lang.String", "title", "", "void"),
                63);
        clickConfirmArrivalCancelPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackClickConfirmArrivalCancel",
                "com.didi.rider.business.statistics.ArrivalStationTraceUtil", "int:int", "type:mode", "", "void"), 75);
        clickConfirmArrivalSurePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackClickConfirmArrivalSure",
                "com.didi.rider.business.statistics.ArrivalStationTraceUtil", "int:int", "type:mode", "", "void"), 86);
        clickConfirmIKnowPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackClickConfirmIKnow",
                "com.didi.rider.business.statistics.ArrivalStationTraceUtil", "int:int", "type:mode", "", "void"), 97);
        // Seven parameters in this exact order: shop id, latitude and longitude as doubles, trip
        // id, currency unit as a String, then advancePay and mode as ints.
        arriveTakeStationPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackArriveTakeStation",
                "com.didi.rider.business.statistics.ArrivalStationTraceUtil",
                "java.lang.String:double:double:java.lang.String:java.lang.String:int:int",
                "shopId:shoplat:shoplng:tripId:currencyUnit:advancePay:mode", "", "void"), 111);
        // Mirrors the take-station descriptor position by position. The user's POI, coordinates
        // and the int receivableAmount take the place of the shop fields and advancePay.
        arriveDeliverStationPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackArriveDeliverStation",
                "com.didi.rider.business.statistics.ArrivalStationTraceUtil",
                "java.lang.String:double:double:java.lang.String:java.lang.String:int:int",
                "userPoi:userLat:userLng:tripId:currencyUnit:receivableAmount:mode", "", "void"), 125);
        // The last descriptor created; after this assignment all twenty fields declared above are
        // set.
        showCallCustomerListPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackShowCallCustomerList",
                "com.didi.rider.business.statistics.ArrivalStationTraceUtil",
                "java.lang.String:java.lang.String:int:int", "tripId:riderId:deliveryNum:mode", "", "void"), 135);
    }

    /**
     * Private and empty, so no instance is made from outside the class and every member in use is
     * static.
     */
    private ArrivalStationTraceUtil() {}

    /**
     * 显示商家参考信息
     */
    static final void trackMerchantReferenceShow(String title, JoinPoint joinPoint) {
    }

    /**
     * Takes the same title String as trackMerchantReferenceShow, plus the JoinPoint, and is
     * described by merchantReferencePicClickPart.
     */
    static final void trackMerchantReferencePicClick(String title, JoinPoint joinPoint) {
    }

    /**
     * 点击联系商家
     */
    static final void trackClickContactMerchant(String tripId,
                                                String shopId,
                                                JoinPoint joinPoint) {
    }

    /**
     * 唤起点击查看商家封面
     */
    static final void trackClickMerchantCover(
            boolean abOn, JoinPoint joinPoint) {
    }

    /**
     * 用户成功到达商家时的数据
     *
     * @param shopLat     商家坐标
     * @param shopId      商家id
     */
    static final void trackArriveTakeStation(String shopId,
                                             double shopLat,
                                             double shopLng,
                                             String tripId,
                                             String currencyUnit,
                                             int advancePay,
                                             int mode,
                                             JoinPoint joinPoint) {
    }

    /**
     * 点击确认取货完成弹窗取消
     */
    static final void trackClickConfirmArrivalCancel(int type, int mode, JoinPoint joinPoint) {
    }

    /**
     * 点击确认取货完成弹窗确定
     */
    static final void trackClickConfirmArrivalSure(int type, int mode,
                                                   JoinPoint joinPoint) {
    }

    /**
     * Takes the same type and mode ints as the other two confirm-arrival dialog methods and is
     * described by clickConfirmIKnowPart.
     */
    static final void trackClickConfirmIKnow(int type, int mode, JoinPoint joinPoint) {
    }


    /**
     * 用户成功到达用户收货地时的数据
     *
     * @param userPoi                  收货地坐标
     * @param userLat                  收货地坐标
     * @param userLng                  收货地坐标
     * @param receivableAmount         需要收的钱
     */
    static final void trackArriveDeliverStation(String userPoi,
                                                double userLat,
                                                double userLng,
                                                String tripId,
                                                String currencyUnit,
                                                int receivableAmount,
                                                int mode,
                                                JoinPoint joinPoint) {
    }

    /**
     * 唤起用户电话列表
     *
     * @param tripId                   当前订单id
     * @param riderId                  当前骑手id
     * @param deliveryNum              通话次数
     */
    static final void trackShowCallCustomerList(String tripId,
                                                String riderId,
                                                int deliveryNum,
                                                int mode,
                                                JoinPoint joinPoint) {
    }

    /**
     * 点击拨打用户电话的按钮
     *
     * @param tripId                 当前订单id
     * @param riderId                当前骑手id
     * @param deliveryId             配送id
     */
    static final void trackClickCallCustomerIcon(String tripId,
                                                 String riderId,
                                                 String deliveryId,
                                                 int mode,
                                                 JoinPoint joinPoint) {
    }

    /**
     * 点击联系用户IM的按钮
     *
     * @param tripId                 当前订单id
     * @param riderId                当前骑手id
     * @param deliveryId             配送id
     */
    static final void trackClickImCustomerIcon(String tripId,
                                               String riderId,
                                               String deliveryId,
                                               int mode,
                                               JoinPoint joinPoint) {
    }

    /**
     * 关闭电话列表
     *
     * @param tripId                 当前订单id
     * @param riderId                当前骑手id
     * @param deliveryNum            配送次数
     */
    static final void trackClosePhoneList(String tripId,
                                          String riderId,
                                          int deliveryNum,
                                          int mode,
                                          JoinPoint joinPoint) {
    }

    /**
     * 关闭IM列表
     *
     * @param tripId                 当前订单id
     * @param riderId                当前骑手id
     * @param deliveryNum            配送次数
     */
    static final void trackCloseImList(String tripId,
                                       String riderId,
                                       int deliveryNum,
                                       int mode,
                                       JoinPoint joinPoint) {
    }


    /**
     * 唤起IM列表
     *
     * @param tripId                 当前订单id
     * @param riderId                当前骑手id
     * @param deliveryNum            配送次数
     */
    static final void trackShowImList(String tripId,
                                      String riderId,
                                      int deliveryNum,
                                      int mode,
                                      JoinPoint joinPoint) {
    }

    /**
     * 因为其他状态挂起的上报
     */
    static final void trackSuspendClick(int type, JoinPoint joinPoint) {
    }

    /**
     * Take-timeout page method; orderNum and isDelay are plain ints, as listed in
     * showTakeTimeoutPagePart.
     */
    static final void trackShowTakeTimeoutPage(int orderNum,
                                               int isDelay,
                                               JoinPoint joinPoint) {
    }

    /**
     * Described by clickTakeTimeoutTypePart; takes timeoutType and the same isDelay int as the
     * take-timeout page method.
     */
    static final void trackClickTakeTimeoutType(int timeoutType,
                                                int isDelay,
                                                JoinPoint joinPoint) {
    }

    /**
     * Deliver-side page method; takes only orderNum, matching showDeliverTimeoutPagePart.
     */
    static final void trackShowDeliverTimeoutPage(int orderNum, JoinPoint joinPoint) {
    }

    /**
     * Deliver-side type click; takes only timeoutType, matching clickDeliveryTimeoutTypePart.
     */
    static final void trackClickDeliveryTimeoutType(int timeoutType, JoinPoint joinPoint) {
    }
}
