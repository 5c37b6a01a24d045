/*
 * Trip tracing: the class initializer builds one static join-point descriptor per tracked trip
 * event. These include take and deliver pages, IM icons, alcohol verification, timeout calls, view
 * changes, summary cards, folding, station lists and reward components. Each TripTraceUtil closure
 * class unpacks its state array and calls one package-private advise method with the traced
 * arguments followed by the JoinPoint. That order ties together the signature strings, the
 * closure's state indexes and the advise parameter list. For example, adviseFoldDeliveryClick's
 * four strings, two booleans and JoinPoint fill state indexes 0 to 6.
 */
package com.didi.rider.business.statistics;

import com.didi.rider.util.TraceUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Final with a private constructor, so it is used only through its static members.
 */
public final class TripTraceUtil extends TraceUtil {
   /**
    * Each is assigned once by initJoinPoints during class initialization and describes the
    * execution of one static void track method.
    */
   private static JoinPoint.StaticPart showTripTakePagePoint;
   private static JoinPoint.StaticPart clickTakeImIconPoint;
   private static JoinPoint.StaticPart showTripDeliverPagePoint;
   private static JoinPoint.StaticPart clickDeliverImIconPoint;
   private static JoinPoint.StaticPart alcoholVerificationPageShowPoint;
   private static JoinPoint.StaticPart alcoholVerificationPageClickContactPoint;
   private static JoinPoint.StaticPart alcoholVerificationPageResultPoint;
   private static JoinPoint.StaticPart deliveryTimeoutCallCustomerClickPoint;
   private static JoinPoint.StaticPart changeViewShowPoint;
   private static JoinPoint.StaticPart tripInfoSummaryCardClickPoint;
   private static JoinPoint.StaticPart foldDeliveryClickPoint;
   private static JoinPoint.StaticPart ongoingStationListViewShowPoint;
   private static JoinPoint.StaticPart rewardActivityComponentShowPoint;
   private static JoinPoint.StaticPart rewardActivityComponentClickPoint;

   static {
      // Class initialization fills the fields before any closure or caller can reach them.
      initJoinPoints();
   }

   private TripTraceUtil() {
   }

   private static void initJoinPoints() {
      // One Factory gives every descriptor this source name and TripTraceUtil as the declaring
      // class.
      Factory factory = new Factory("TripTraceUtil.java", TripTraceUtil.class);
      // Parameter types and names are colon-separated lists kept in the same order; for example,
      // int is last in both, as advancePay. Changing a signature means editing both strings.
      showTripTakePagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackShowTripTakePage", "com.didi.rider.business.statistics.TripTraceUtil", "java.lang.String:java.lang.String:java.lang.String:int", "shopId:tripId:currencyUnit:advancePay", "", "void"), 49);
      clickTakeImIconPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackClickTakeImIcon", "com.didi.rider.business.statistics.TripTraceUtil", "java.lang.String:java.lang.String:java.lang.String:java.lang.String", "shopId:riderId:tripId:deliveryId", "", "void"), 72);
      foldDeliveryClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackFoldDeliveryClick", "com.didi.rider.business.statistics.TripTraceUtil", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:boolean:boolean", "countryCode:cityId:riderId:tripId:ispick:isdeliver", "", "void"), 212);
      ongoingStationListViewShowPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackOngoingStationListViewShow", "com.didi.rider.business.statistics.TripTraceUtil", "java.lang.String:java.lang.String:java.lang.String:java.lang.String", "countryCode:cityId:riderId:tripId", "", "void"), 224);
      // The single-parameter form has one type and one name, with no colon.
      rewardActivityComponentShowPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackRewardActivityComponentShow", "com.didi.rider.business.statistics.TripTraceUtil", "java.lang.String", "scence", "", "void"), 233);
      rewardActivityComponentClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackRewardActivityComponentClick", "com.didi.rider.business.statistics.TripTraceUtil", "java.lang.String", "scence", "", "void"), 242);
      showTripDeliverPagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackShowTripDeliverPage", "com.didi.rider.business.statistics.TripTraceUtil", "java.lang.String:java.lang.String:java.lang.String:int:int", "userPoi:tripId:currencyUnit:receivableAmount:deliveryCount", "", "void"), 97);
      clickDeliverImIconPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackClickDeliverImIcon", "com.didi.rider.business.statistics.TripTraceUtil", "java.lang.String:java.lang.String:java.lang.String", "riderId:tripId:deliveryId", "", "void"), 118);
      alcoholVerificationPageShowPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackAlcoholVerificationPageShow", "com.didi.rider.business.statistics.TripTraceUtil", "java.lang.String:java.lang.String:java.lang.String", "riderId:tripId:deliveryId", "", "void"), 128);
      alcoholVerificationPageClickContactPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackAlcoholVerificationPageClickContact", "com.didi.rider.business.statistics.TripTraceUtil", "java.lang.String:java.lang.String:java.lang.String", "riderId:tripId:deliveryId", "", "void"), 138);
      // Describes trackAlcoholVerificationPageVerificationResult, whose int result reaches
      // adviseAlcoholVerificationPageResult unboxed through TripTraceUtil$AjcClosure13.
      alcoholVerificationPageResultPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackAlcoholVerificationPageVerificationResult", "com.didi.rider.business.statistics.TripTraceUtil", "java.lang.String:java.lang.String:java.lang.String:int", "riderId:tripId:deliveryId:result", "", "void"), 149);
      // Empty parameter-type and parameter-name strings describe a method taking no arguments.
      deliveryTimeoutCallCustomerClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackDeliveryTimeoutCallCustomerClick", "com.didi.rider.business.statistics.TripTraceUtil", "", "", "", "void"), 157);
      changeViewShowPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackChangeViewShow", "com.didi.rider.business.statistics.TripTraceUtil", "java.lang.String:java.lang.String", "riderId:tripId", "", "void"), 165);
      tripInfoSummaryCardClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackTripInfoSummaryCardClick", "com.didi.rider.business.statistics.TripTraceUtil", "java.lang.String:java.lang.String:java.lang.String:java.lang.String", "countryCode:cityId:riderId:tripId", "", "void"), 197);
   }

   /**
    * Called from TripTraceUtil$AjcClosure7.run, with state indexes 0 to 2 as the three ids and
    * index 3 as the JoinPoint.
    */
   static final void adviseClickDeliverImIcon(String riderId, String tripId, String deliveryId, JoinPoint joinPoint) {
   }

   static final void adviseClickTakeImIcon(String shopId, String riderId, String tripId, String deliveryId, JoinPoint joinPoint) {
   }

   static final void adviseDeliveryTimeoutCallCustomerClick(JoinPoint joinPoint) {
   }

   /**
    * Called from TripTraceUtil$AjcClosure21.run; isPick and isDeliver are unboxed from state
    * indexes 4 and 5 with Conversions.booleanValue.
    */
   static final void adviseFoldDeliveryClick(String countryCode, String cityId, String riderId, String tripId, boolean isPick, boolean isDeliver, JoinPoint joinPoint) {
   }

   static final void adviseOngoingStationListViewShow(String countryCode, String cityId, String riderId, String tripId, JoinPoint joinPoint) {
   }

   /**
    * The Click form is reached from TripTraceUtil$AjcClosure27, the Show form below from
    * TripTraceUtil$AjcClosure25.
    */
   static final void adviseRewardActivityComponentClick(String scene, JoinPoint joinPoint) {
   }

   static final void adviseRewardActivityComponentShow(String scene, JoinPoint joinPoint) {
   }

   /**
    * Called from TripTraceUtil$AjcClosure5.run, with both ints unboxed by Conversions.intValue
    * from state indexes 3 and 4.
    */
   static final void adviseShowTripDeliverPage(String userPoi, String tripId, String currencyUnit, int receivableAmount, int deliveryCount, JoinPoint joinPoint) {
   }

   /**
    * Called from TripTraceUtil$AjcClosure1.run; advancePay is unboxed from state index 3.
    */
   static final void adviseShowTripTakePage(String shopId, String tripId, String currencyUnit, int advancePay, JoinPoint joinPoint) {
   }

   static final void adviseTripInfoSummaryCardClick(String countryCode, String cityId, String riderId, String tripId, JoinPoint joinPoint) {
   }

   /**
    * Takes result as an int from state index 3, and the JoinPoint follows at index 4.
    */
   static final void adviseAlcoholVerificationPageResult(String riderId, String tripId, String deliveryId, int result, JoinPoint joinPoint) {
   }

   static final void adviseAlcoholVerificationPageShow(String riderId, String tripId, String deliveryId, JoinPoint joinPoint) {
   }

   static final void adviseAlcoholVerificationPageClickContact(String riderId, String tripId, String deliveryId, JoinPoint joinPoint) {
   }

   /**
    * Called from TripTraceUtil$AjcClosure17.run with the two ids and then the JoinPoint.
    */
   static final void adviseChangeViewShow(String riderId, String tripId, JoinPoint joinPoint) {
   }

   /**
    * Nested annotation type with no elements or meta-annotations, so it keeps the default
    * class-file retention.
    */
   public @interface ModeType {
   }
}
