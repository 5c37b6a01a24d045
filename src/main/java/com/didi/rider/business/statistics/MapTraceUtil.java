/*
 * Static helpers that report map and navigation trace events through the OmegaAspect around
 * advice. Each public trace method boxes its arguments and builds a JoinPoint from a prebuilt
 * static part. It packs the arguments and that JoinPoint into a state array and hands a numbered
 * closure to aroundTraceEvent. If the advice proceeds, the closure unpacks the array by index and
 * calls the matching on* method. The static parts are shared state that initJoinPoints fills once
 * during class initialization, so they are set before any trace method runs.
 */
package com.didi.rider.business.statistics;

import com.didi.rider.util.TraceUtil;
import com.didi.trace.annotations.Attribute;
import com.didi.trace.annotations.TraceEvent;
import com.didi.trace.omega.runtime.OmegaAspect;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public final class MapTraceUtil extends TraceUtil {

    /**
     * Every member shown is static, and the private constructor keeps code outside this class from
     * creating instances.
     */
    private MapTraceUtil() {

    }

    /**
     * Reports transId under the trans_id attribute. The one-argument makeJP overload fits the
     * single parameter, and this and target are null because the method is static.
     */
    @TraceEvent("sailing_d_x_google_pickup")
    public static void traceGoogleNavTransactionPickUp(@Attribute("trans_id") String transId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(googleNavTransactionPickUpPart, null, null, transId);
            OmegaAspect aspect = OmegaAspect.aspectOf();
            // Slot order must match MapTraceUtil$AjcClosure17.run: index 0 is transId and index 1
            // the JoinPoint. Swapping them makes the casts there throw ClassCastException.
            Object[] state = {transId, joinPoint};
            // linkClosureAndJoinPoint ties the closure to the join point and returns the
            // ProceedingJoinPoint the advice receives. The on* body runs only if the advice
            // proceeds.
            aspect.aroundTraceEvent(new MapTraceUtil$AjcClosure17(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            // Rethrows whatever the advice threw, checked or unchecked, without wrapping it. The
            // throw keyword only satisfies the compiler, because sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Four arguments exceed makeJP's fixed-arity overloads, so they go in as an Object[], with
     * costTime and mapType boxed through Conversions.
     */
    @TraceEvent("tech_sailing_d_map_module_load_to_ready_time")
    public static void traceMapLoadCostTime(@Attribute("brand") String brand,
                                            @Attribute("model") String model,
                                            @Attribute("cost_time") long costTime,
                                            @Attribute("map_type") int mapType) {
        try {
            JoinPoint joinPoint = Factory.makeJP(mapLoadCostTimePart, null, null,
                    new Object[]{brand, model, Conversions.longObject(costTime), Conversions.intObject(mapType)});
            OmegaAspect aspect = OmegaAspect.aspectOf();
            // The same four values come first and the JoinPoint sits at index 4, which is the
            // layout MapTraceUtil$AjcClosure23 unpacks. For example, a costTime of 1500 travels as
            // a Long in slot 2 and comes back as 1500L through Conversions.longValue.
            Object[] state = {brand, model, Conversions.longObject(costTime), Conversions.intObject(mapType), joinPoint};
            aspect.aroundTraceEvent(new MapTraceUtil$AjcClosure23(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same flow as traceMapLoadCostTime, except the int is reported under type and the closure is
     * MapTraceUtil$AjcClosure25, which calls onMapNavCostTime.
     */
    @TraceEvent("tech_sailing_d_map_navigation_cost_time")
    public static void traceMapNavCostTime(@Attribute("brand") String brand,
                                           @Attribute("model") String model,
                                           @Attribute("cost_time") long costTime,
                                           @Attribute("type") int type) {
        try {
            JoinPoint joinPoint = Factory.makeJP(mapNavCostTimePart, null, null,
                    new Object[]{brand, model, Conversions.longObject(costTime), Conversions.intObject(type)});
            OmegaAspect aspect = OmegaAspect.aspectOf();
            Object[] state = {brand, model, Conversions.longObject(costTime), Conversions.intObject(type), joinPoint};
            aspect.aroundTraceEvent(new MapTraceUtil$AjcClosure25(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 导航进行时间
     * @param totalTime 进行时间
     * @param type {@link MapNavTimeType}
     */
    @TraceEvent("tech_sailing_d_monitor_app_navigation_total_time")
    public static void traceNavigationTotalTime(@Attribute("navigation_time") long totalTime,
                                                @Attribute("type") int type) {
        try {
            // Two arguments fit the two-argument makeJP overload, so no array is built. totalTime
            // is boxed to a Long and type to an Integer.
            JoinPoint joinPoint = Factory.makeJP(navigationTotalTimePart, null, null,
                    Conversions.longObject(totalTime), Conversions.intObject(type));
            OmegaAspect aspect = OmegaAspect.aspectOf();
            Object[] state = {Conversions.longObject(totalTime), Conversions.intObject(type), joinPoint};
            aspect.aroundTraceEvent(new MapTraceUtil$AjcClosure27(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 导航打开时间
     * @param openTime 打开时间
     * @param type {@link MapNavTimeType}
     */
    @TraceEvent("tech_sailing_d_monitor_app_navigation_open_time")
    public static void traceNavigationOpenTime(@Attribute("navigation_open_time") long openTime,
                                               @Attribute("type") int type) {
        try {
            // Mirrors traceNavigationTotalTime: openTime and type are boxed the same way and
            // unpacked by MapTraceUtil$AjcClosure29 in the same slot order.
            JoinPoint joinPoint = Factory.makeJP(navigationOpenTimePart, null, null,
                    Conversions.longObject(openTime), Conversions.intObject(type));
            OmegaAspect aspect = OmegaAspect.aspectOf();
            Object[] state = {Conversions.longObject(openTime), Conversions.intObject(type), joinPoint};
            aspect.aroundTraceEvent(new MapTraceUtil$AjcClosure29(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 导航方式切换
     * @param type {@link MultiFunMode}
     */
    @TraceEvent("tech_sailing_d_monitor_app_navigation_type_change_click")
    public static void traceNavigationTypeChange(@Attribute("type") int type) {
        try {
            // A single boxed int uses the one-argument makeJP overload. The state array then holds
            // just that Integer and the JoinPoint for MapTraceUtil$AjcClosure31.
            JoinPoint joinPoint = Factory.makeJP(navigationTypeChangePart, null, null, Conversions.intObject(type));
            OmegaAspect aspect = OmegaAspect.aspectOf();
            Object[] state = {Conversions.intObject(type), joinPoint};
            aspect.aroundTraceEvent(new MapTraceUtil$AjcClosure31(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This and the following parts are static join point descriptors, one per trace method
     * signature. Each starts null, initJoinPoints assigns it, and makeJP reads it on every call.
     */
    private static JoinPoint.StaticPart nodeMarkerClickPart = null;

    /**
     * Marker annotation named in the javadoc for the type parameters. With SOURCE retention and no
     * members, it and MapNavTimeType are discarded at compile time and restrict no values at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public  @interface MultiFunMode {
    }

    @Retention(RetentionPolicy.SOURCE)
    public  @interface MapNavTimeType {
    }

    private static JoinPoint.StaticPart mapRestClickPart = null;

    private static JoinPoint.StaticPart hotMarkerClickPart = null;

    private static JoinPoint.StaticPart mapLoadCostTimePart = null;

    private static JoinPoint.StaticPart mapNavCostTimePart = null;

    private static JoinPoint.StaticPart navigationTotalTimePart = null;

    private static JoinPoint.StaticPart navigationOpenTimePart = null;

    private static JoinPoint.StaticPart navigationTypeChangePart = null;

    private static JoinPoint.StaticPart clickNodeOnMapPart = null;

    private static JoinPoint.StaticPart heatMapPart = null;

    private static JoinPoint.StaticPart clickNavigationIconPart = null;

    private static JoinPoint.StaticPart selectNavigationPageShowPart = null;

    private static JoinPoint.StaticPart selectNavigationPageSelectPart = null;

    private static JoinPoint.StaticPart inappNavigationPagePart = null;

    private static JoinPoint.StaticPart googleNavTransactionPickUpPart = null;

    private static JoinPoint.StaticPart googleNavTransactionDropOffPart = null;


    /**
     * Builds every static part with one Factory tied to this class. Each makeSJP call records a
     * method-execution join point whose signature lists modifiers, name, declaring type,
     * colon-separated parameter types and names, no exceptions and a void return.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MapTraceUtil.java", MapTraceUtil.class);
        // The modifier string "9" is parsed as hexadecimal flags, public (1) plus static (8),
        // matching the public static trace methods. The type list and name list must have the same
        // number of entries.
        nodeMarkerClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "traceNodeMarkerClick", "com.didi.rider.business.statistics.MapTraceUtil", "int:java.lang.String:int", "nodeType:order:mode", "", "void"), 40);
        mapRestClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "traceMapRestClick", "com.didi.rider.business.statistics.MapTraceUtil", "int:int", "fromStatus:toStatus", "", "void"), 57);
        hotMarkerClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "traceHotMarkerClick", "com.didi.rider.business.statistics.MapTraceUtil", "java.lang.String:int", "price:level", "", "void"), 162);
        mapLoadCostTimePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "traceMapLoadCostTime", "com.didi.rider.business.statistics.MapTraceUtil", "java.lang.String:java.lang.String:long:int", "brand:model:costTime:mapType", "", "void"), 174);
        mapNavCostTimePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "traceMapNavCostTime", "com.didi.rider.business.statistics.MapTraceUtil", "java.lang.String:java.lang.String:long:int", "brand:model:costTime:type", "", "void"), 192);
        // For example, traceNavigationTotalTime(long totalTime, int type) is described as
        // "long:int" with names "totalTime:type", matching its declaration.
        navigationTotalTimePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "traceNavigationTotalTime", "com.didi.rider.business.statistics.MapTraceUtil", "long:int", "totalTime:type", "", "void"), 201);
        navigationOpenTimePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "traceNavigationOpenTime", "com.didi.rider.business.statistics.MapTraceUtil", "long:int", "openTime:type", "", "void"), 210);
        navigationTypeChangePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "traceNavigationTypeChange", "com.didi.rider.business.statistics.MapTraceUtil", "int", "type", "", "void"), 218);
        clickNodeOnMapPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "traceClickNodeOnMap", "com.didi.rider.business.statistics.MapTraceUtil", "int:int:java.lang.String:java.lang.String", "isOpen:rank:poiId:type", "", "void"), 79);
        heatMapPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "traceHeatMap", "com.didi.rider.business.statistics.MapTraceUtil", "java.lang.String:int:int", "showId:hotAreaNum:showType", "", "void"), 93);
        clickNavigationIconPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "traceClickNavigationIcon", "com.didi.rider.business.statistics.MapTraceUtil", "java.lang.String:java.lang.String:int", "tripId:fromPage:navType", "", "void"), 108);
        // A method with no parameters uses empty strings for both the type list and the name list.
        selectNavigationPageShowPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "traceSelectNavigationPageShow", "com.didi.rider.business.statistics.MapTraceUtil", "", "", "", "void"), 117);
        selectNavigationPageSelectPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "traceSelectNavigationPageSelect", "com.didi.rider.business.statistics.MapTraceUtil", "int:java.lang.String", "index:title", "", "void"), 127);
        inappNavigationPagePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "traceInappNavigationPage", "com.didi.rider.business.statistics.MapTraceUtil", "long:long", "startTime:endTime", "", "void"), 137);
        googleNavTransactionPickUpPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "traceGoogleNavTransactionPickUp", "com.didi.rider.business.statistics.MapTraceUtil", "java.lang.String", "transId", "", "void"), 144);
        googleNavTransactionDropOffPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "traceGoogleNavTransactionDropOff", "com.didi.rider.business.statistics.MapTraceUtil", "java.lang.String", "transId", "", "void"), 151);
    }

    // Original trace method bodies, invoked by the aspect through the closures.
    static final void onSelectNavigationPageShow(JoinPoint joinPoint) {
    }

    /**
     * Each on* method takes the trace arguments plus the JoinPoint and has an empty body, so
     * calling one directly reports nothing. Any reporting is done by the advice around the public
     * trace methods.
     */
    static final void onInappNavigationPage(long startTime, long endTime, JoinPoint joinPoint) {
    }

    static final void onNavigationTypeChange(int type, JoinPoint joinPoint) {
    }


    static final void onMapLoadCostTime(String brand, String model, long costTime, int mapType, JoinPoint joinPoint) {
    }

    static final void onNavigationOpenTime(long openTime, int type, JoinPoint joinPoint) {
    }

    static final void onHeatMap(String showId, int hotAreaNum, int showType, JoinPoint joinPoint) {
    }

    static final void onMapRestClick(int fromStatus, int toStatus, JoinPoint joinPoint) {
    }

    static final void onSelectNavigationPageSelect(int index, String title, JoinPoint joinPoint) {
    }

    static final void onNavigationTotalTime(long time, int type, JoinPoint joinPoint) {
    }

    static final void onClickNavigationIcon(String tripId, String fromPage, int navType, JoinPoint joinPoint) {
    }

    static final void onHotMarkerClick(String price, int level, JoinPoint joinPoint) {
    }

    static final void onGoogleNavTransactionDropOff(String transId, JoinPoint joinPoint) {
    }

    static final void onGoogleNavTransactionPickUp(String transId, JoinPoint joinPoint) {
    }

    static final void onClickNodeOnMap(int isOpen, int rank, String poiId, String type, JoinPoint joinPoint) {
    }

    static final void onNodeMarkerClick(int nodeType, String order, int mode, JoinPoint joinPoint) {
    }

    static final void onMapNavCostTime(String brand, String model, long costTime, int type, JoinPoint joinPoint) {
    }

    // Rethrows the advice's throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so thrown is rethrown as is. T is inferred as RuntimeException
        // at the call sites, which lets checked exceptions pass without being declared. The method
        // never returns normally.
        throw (T) thrown;
    }

    static {
        // Static initializers run in textual order, so this block must stay below the field
        // declarations. If it were placed above them, their = null initializers would run
        // afterwards and wipe out the parts.
        initJoinPoints();
    }
}
