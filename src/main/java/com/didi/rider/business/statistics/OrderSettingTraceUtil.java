/*
 * Reports order-setting events through the Omega aspect by wiring AspectJ join points by hand. The
 * static block builds one static part per public track method when the class loads. Each track
 * method then makes a JoinPoint from that part and its arguments. It packs the boxed arguments
 * plus that JoinPoint into the matching closure, links them into a ProceedingJoinPoint and passes
 * it to OmegaAspect.traceEvent. If the aspect proceeds, the closure unboxes the state and calls
 * the matching advise method.
 */
package com.didi.rider.business.statistics;

import com.didi.rider.util.TraceUtil;
import com.didi.trace.annotations.Attribute;
import com.didi.trace.annotations.TraceEvent;
import com.didi.trace.omega.runtime.OmegaAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

//拼单setting
public final class OrderSettingTraceUtil extends TraceUtil {
    static {
        // Must run before any track method. The five static parts are declared later without
        // initializers, so nothing resets what this assigns.
        initJoinPoints();
    }

    private OrderSettingTraceUtil() { }

    /**
     * One static join point part per track method, written only by initJoinPoints and read on
     * every call.
     */
    private static JoinPoint.StaticPart preferenceShowPoint;
    private static JoinPoint.StaticPart cashPreferencePoint;
    private static JoinPoint.StaticPart purchasingSdPoint;
    private static JoinPoint.StaticPart purchasingHelpPoint;
    private static JoinPoint.StaticPart orderModePoint;

    private static void initJoinPoints() {
        Factory factory = new Factory("OrderSettingTraceUtil.java", OrderSettingTraceUtil.class);
        // The modifier string is parsed as hex, so "9" means public static. Empty parameter
        // strings describe a method with no arguments.
        preferenceShowPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackOrderPreferenceShow",
                        "com.didi.rider.business.statistics.OrderSettingTraceUtil", "", "", "", "void"), 24);
        cashPreferencePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackClickCashOrderPreference",
                        "com.didi.rider.business.statistics.OrderSettingTraceUtil", "int", "cashStatus", "", "void"), 32);
        // Parameter types and names are colon separated, so "int:int:int" with
        // "pre_type:type:error_code" gives three int parameters in the same order as the args
        // passed to makeJP.
        purchasingSdPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackPurchasingOrderSd",
                        "com.didi.rider.business.statistics.OrderSettingTraceUtil", "int:int:int", "pre_type:type:error_code", "", "void"), 44);
        purchasingHelpPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackPurchasingHelpCk",
                        "com.didi.rider.business.statistics.OrderSettingTraceUtil", "", "", "", "void"), 52);
        orderModePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackOrderModeSetting",
                        "com.didi.rider.business.statistics.OrderSettingTraceUtil", "int", "deliveryType", "", "void"), 62);
    }

    //订单类型设置-Omega
    @TraceEvent(value = "sailing_d_x_order_preference_sw")
    public static void trackOrderPreferenceShow() {
        try {
            // this and target are null because the traced method is static.
            JoinPoint point = Factory.makeJP(preferenceShowPoint, null, null);
            OmegaAspect aspect = OmegaAspect.getInstance();
            Object[] state = new Object[]{point};
            // The JoinPoint must be the last state element, because linkClosureAndJoinPoint reads
            // it from there and attaches this closure to it.
            ProceedingJoinPoint proceedingPoint = new OrderSettingTraceUtil$AjcClosure1(state).linkClosureAndJoinPoint(65536);
            aspect.traceEvent(proceedingPoint);
        } catch (Throwable thrown) {
            // Checked throwables from the aspect pass out unwrapped, even though the method
            // declares none.
            throw rethrow(thrown);
        }
    }

    //现金支付偏好点击-Omega
    @TraceEvent(value = "sailing_d_x_cash_payments_ck")
    public static void trackClickCashOrderPreference(@Attribute(value = "cash_status") int cashStatus) {
        try {
            // The int is boxed once for the join point's argument list and again for the closure
            // state. Closure3 unboxes state[0] back to the int.
            JoinPoint point = Factory.makeJP(cashPreferencePoint, null, null, Conversions.intObject(cashStatus));
            OmegaAspect aspect = OmegaAspect.getInstance();
            Object[] state = new Object[]{Conversions.intObject(cashStatus), point};
            ProceedingJoinPoint proceedingPoint = new OrderSettingTraceUtil$AjcClosure3(state).linkClosureAndJoinPoint(65536);
            aspect.traceEvent(proceedingPoint);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    //采购单-sd
    @TraceEvent(value = "sailing_d_x_order_preference_purchasing_orders_sd")
    public static void trackPurchasingOrderSd(@Attribute(value = "pre_type") int pre_type,
                                              @Attribute(value = "type") int type,
                                              @Attribute(value = "error_code") int error_code) {
        try {
            // Arguments stay in declaration order. For example, calling with 1, 2, 0 gives args
            // [1, 2, 0] and state [1, 2, 0, point].
            JoinPoint point = Factory.makeJP(purchasingSdPoint, null, null, new Object[]{
                    Conversions.intObject(pre_type), Conversions.intObject(type), Conversions.intObject(error_code)});
            OmegaAspect aspect = OmegaAspect.getInstance();
            Object[] state = new Object[]{Conversions.intObject(pre_type), Conversions.intObject(type),
                    Conversions.intObject(error_code), point};
            ProceedingJoinPoint proceedingPoint = new OrderSettingTraceUtil$AjcClosure5(state).linkClosureAndJoinPoint(65536);
            aspect.traceEvent(proceedingPoint);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    //采购单说明-Omega
    @TraceEvent(value = "sailing_d_x_order_preference_purchasing_orders_help_ck")
    public static void trackPurchasingHelpCk() {
        try {
            JoinPoint point = Factory.makeJP(purchasingHelpPoint, null, null);
            OmegaAspect aspect = OmegaAspect.getInstance();
            Object[] state = new Object[]{point};
            ProceedingJoinPoint proceedingPoint = new OrderSettingTraceUtil$AjcClosure7(state).linkClosureAndJoinPoint(65536);
            aspect.traceEvent(proceedingPoint);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    //工作模式设置-Omega
    @TraceEvent(value = "sailing_d_x_worksettings_workset_ck")
    public static void trackOrderModeSetting(@Attribute(value = "deliveryType") int deliveryType) {
        try {
            JoinPoint point = Factory.makeJP(orderModePoint, null, null, Conversions.intObject(deliveryType));
            OmegaAspect aspect = OmegaAspect.getInstance();
            // The state order is delivery type, then JoinPoint, which is the order Closure9 reads
            // before it calls adviseOrderModeSetting.
            Object[] state = new Object[]{Conversions.intObject(deliveryType), point};
            ProceedingJoinPoint proceedingPoint = new OrderSettingTraceUtil$AjcClosure9(state).linkClosureAndJoinPoint(65536);
            aspect.traceEvent(proceedingPoint);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Targets of the closures' run methods. Each takes the traced method's arguments followed by
     * the JoinPoint.
     */
    static final void advisePurchasingOrderSd(int pre_type, int type, int error_code, JoinPoint point) { }

    static final void adviseClickCashOrderPreference(int cashStatus, JoinPoint point) { }

    static final void adviseOrderPreferenceShow(JoinPoint point) { }

    static final void adviseOrderModeSetting(int cashStatus, JoinPoint point) { }

    static final void advisePurchasingHelpCk(JoinPoint point) { }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. At the call site T
        // infers to RuntimeException, and the return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
