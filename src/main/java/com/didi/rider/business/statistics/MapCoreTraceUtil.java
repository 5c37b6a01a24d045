/*
 * Reports rider map interactions, such as zoom, drag, homing, heat map and navigation actions, as
 * trace events routed through OmegaAspect. Each public traceX method builds an AspectJ join point
 * from a static descriptor prepared at class load, boxes its arguments into a state array, wraps
 * that array in a matching MapCoreTraceUtil$AjcClosure and hands it to aroundTraceEvent. If the
 * aspect proceeds, the closure unboxes the state and calls the matching package-private logX
 * method, which writes one debug line. The descriptor strings, the state layout and each closure's
 * reads must stay in step. Any Throwable from the aspect is rethrown unchanged through
 * sneakyThrow.
 */
package com.didi.rider.business.statistics;

import com.didi.soda.andy.tools.AndyLog;
import com.didi.trace.annotations.Attribute;
import com.didi.trace.annotations.CommonAttribute;
import com.didi.trace.annotations.TraceEvent;
import com.didi.trace.omega.runtime.OmegaAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public final class MapCoreTraceUtil {
    // Static join point descriptors used by the woven trace methods.
    private static JoinPoint.StaticPart mapZoomPart = null;
    /**
     * Like mapZoomPart above, each descriptor stays null until initJoinPoints fills it, and each
     * is read only by the one trace method whose name it mirrors.
     */
    private static JoinPoint.StaticPart mapDragPart = null;
    private static JoinPoint.StaticPart mapHomingAutoPart = null;
    private static JoinPoint.StaticPart mapHomingManualPart = null;
    private static JoinPoint.StaticPart mapDefaultVisibilityRatioPart = null;
    private static JoinPoint.StaticPart mapSlideCardDownPart = null;
    private static JoinPoint.StaticPart mapOverviewClickPart = null;
    private static JoinPoint.StaticPart mapStationMarkerClickPart = null;
    private static JoinPoint.StaticPart mapHeatMapPriceClickPart = null;
    private static JoinPoint.StaticPart mapHeatMapHotAreaShowPart = null;
    private static JoinPoint.StaticPart mapHeatMapGridShowPart = null;
    private static JoinPoint.StaticPart mapNavigationClickPart = null;
    private static JoinPoint.StaticPart mapNavigationLongClickPart = null;
    private static JoinPoint.StaticPart mapNavigationTypeSelectPart = null;
    private static JoinPoint.StaticPart mapNavigationTypeShowPart = null;
    private static JoinPoint.StaticPart mapNavigationUseTimePart = null;
    private static JoinPoint.StaticPart mapNavigationExitPart = null;
    private static JoinPoint.StaticPart mapArrivalDistancePart = null;

    static {
        // Class initialization runs this before any static trace method body executes, so makeJP
        // never receives a null descriptor.
        initJoinPoints();
    }

    /**
     * Builds every descriptor from one Factory tied to this class. Each signature must match the
     * real method: modifiers, name, declaring class, colon-separated parameter types, parameter
     * names in the same order, an empty exception list and return type void. The assignment order
     * here differs from the field order, which is harmless because each call is independent.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MapCoreTraceUtil.java", MapCoreTraceUtil.class);
        // Two int parameters give "int:int" and "zoomLevel:zoomType", listed in the same order as
        // in traceMapZoom; renaming or reordering a parameter requires editing both strings.
        mapZoomPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "traceMapZoom", "com.didi.rider.business.statistics.MapCoreTraceUtil",
                "int:int", "zoomLevel:zoomType", "", "void"), 30);
        mapDragPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "traceMapDrag", "com.didi.rider.business.statistics.MapCoreTraceUtil", "int",
                "zoomLevel", "", "void"), 36);
        mapHeatMapGridShowPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "traceMapHeatMapGridShow",
                "com.didi.rider.business.statistics.MapCoreTraceUtil", "int", "zoomLevel", "", "void"), 93);
        // Mixed types use fully qualified names, so the String parameter appears as
        // java.lang.String before int.
        mapNavigationClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "traceMapNavigationClick",
                "com.didi.rider.business.statistics.MapCoreTraceUtil", "java.lang.String:int", "distance:riderType", "",
                "void"), 101);
        // A method without parameters gets empty type and name strings.
        mapNavigationLongClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "traceMapNavigationLongClick",
                "com.didi.rider.business.statistics.MapCoreTraceUtil", "", "", "", "void"), 109);
        mapNavigationTypeSelectPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "traceMapNavigationTypeSelect",
                "com.didi.rider.business.statistics.MapCoreTraceUtil", "int", "navigationType", "", "void"), 115);
        mapNavigationTypeShowPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "traceMapNavigationTypeShow",
                "com.didi.rider.business.statistics.MapCoreTraceUtil", "", "", "", "void"), 121);
        // The third parameter must be spelled long here and boxed with Conversions.longObject in
        // the trace method.
        mapNavigationUseTimePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "traceMapNavigationUseTime",
                "com.didi.rider.business.statistics.MapCoreTraceUtil", "java.lang.String:java.lang.String:long",
                "scene:tripID:useTime", "", "void"), 136);
        mapNavigationExitPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "traceMapNavigationExit",
                "com.didi.rider.business.statistics.MapCoreTraceUtil", "java.lang.String:java.lang.String:int",
                "scene:tripID:exitReason", "", "void"), 152);
        mapArrivalDistancePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "traceMapArrivalDistance",
                "com.didi.rider.business.statistics.MapCoreTraceUtil", "java.lang.String", "distance", "", "void"), 159);
        mapHomingAutoPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "traceMapHomingAuto", "com.didi.rider.business.statistics.MapCoreTraceUtil",
                "int", "zoomLevel", "", "void"), 42);
        mapHomingManualPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "traceMapHomingManual",
                "com.didi.rider.business.statistics.MapCoreTraceUtil", "int", "zoomLevel", "", "void"), 48);
        // The three parameters, int, float and int, map in order to zoomLevel, ratio and height.
        mapDefaultVisibilityRatioPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "traceMapDefaultVisibilityRatio",
                "com.didi.rider.business.statistics.MapCoreTraceUtil", "int:float:int", "zoomLevel:ratio:height", "",
                "void"), 56);
        mapSlideCardDownPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "traceMapSlideCardDown",
                "com.didi.rider.business.statistics.MapCoreTraceUtil", "int", "zoomLevel", "", "void"), 62);
        mapOverviewClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "traceMapOverviewClick",
                "com.didi.rider.business.statistics.MapCoreTraceUtil", "int:int", "zoomLevel:mode", "", "void"), 68);
        mapStationMarkerClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "traceMapStationMarkerClick",
                "com.didi.rider.business.statistics.MapCoreTraceUtil", "int", "zoomLevel", "", "void"), 74);
        mapHeatMapPriceClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "traceMapHeatMapPriceClick",
                "com.didi.rider.business.statistics.MapCoreTraceUtil", "int", "zoomLevel", "", "void"), 81);
        mapHeatMapHotAreaShowPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "traceMapHeatMapHotAreaShow",
                "com.didi.rider.business.statistics.MapCoreTraceUtil", "int", "zoomLevel", "", "void"), 87);
    }

    /**
     * Private so the class, whose members are all static, is never instantiated.
     */
    private MapCoreTraceUtil() {}

    /**
     * Marker annotation with no members, applied only to the exitReason parameter of
     * traceMapNavigationExit; nothing in this class reads it.
     */
    public @interface NavigationExitReason {}

    // Original method body, run by the trace aspect through MapCoreTraceUtil$AjcClosure1.
    static final void logMapZoom(int zoomLevel, int zoomType, JoinPoint point) {
        // The join point argument is not read here; for zoomLevel 15 and zoomType 1 the message
        // ends with zoomLevel = [15], zoomType = [1].
        AndyLog.d("MapCoreTraceUtil",
                "\u26a0\ufe0f traceMapZoom() called with: zoomLevel = [" + zoomLevel + "], zoomType = [" + zoomType + "]");
    }

    /**
     * Reports a zoom with two attributes plus the common attributes from MapTraceCommonParams. The
     * body follows the pattern every trace method below shares (join point, aspect instance, state
     * array, closure, aroundTraceEvent) and never calls logMapZoom directly.
     */
    @CommonAttribute(traceableClass = MapTraceCommonParams.class)
    @TraceEvent("sailing_d_x_map_zoom_ck")
    public static void traceMapZoom(@Attribute("zoom_level") int zoomLevel, @Attribute("zoom_type") int zoomType) {
        try {
            // The two nulls are the this and target objects, absent because the method is static;
            // the boxed arguments follow in parameter order.
            JoinPoint point = Factory.makeJP(mapZoomPart, null, null, Conversions.intObject(zoomLevel),
                    Conversions.intObject(zoomType));
            // aspectOf returns the aspect's shared instance; the same one serves every trace
            // method.
            OmegaAspect aspect = OmegaAspect.aspectOf();
            // Slot order must match what MapCoreTraceUtil$AjcClosure1.run reads: level, then type,
            // with the join point last.
            Object[] state = {Conversions.intObject(zoomLevel), Conversions.intObject(zoomType), point};
            // Whether logMapZoom runs is decided inside aroundTraceEvent; the closure only makes
            // that call possible.
            aspect.aroundTraceEvent(new MapCoreTraceUtil$AjcClosure1(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            // Any Throwable from the aspect, checked or not, leaves this method unchanged via
            // sneakyThrow, so no throws clause is needed.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes one debug line with the level; the join point is not read.
     */
    static final void logMapDrag(int zoomLevel, JoinPoint point) {
        AndyLog.d("MapCoreTraceUtil",
                "\u26a0\ufe0f traceMapDrag() called with: zoomLevel = [" + zoomLevel + "]");
    }

    /**
     * Drag event with only a zoom level plus MapTraceCommonParams attributes; the state is wrapped
     * in MapCoreTraceUtil$AjcClosure3.
     */
    @CommonAttribute(traceableClass = MapTraceCommonParams.class)
    @TraceEvent("sailing_d_x_map_drag_ck")
    public static void traceMapDrag(@Attribute("zoom_level") int zoomLevel) {
        try {
            JoinPoint point = Factory.makeJP(mapDragPart, null, null, Conversions.intObject(zoomLevel));
            OmegaAspect aspect = OmegaAspect.aspectOf();
            Object[] state = {Conversions.intObject(zoomLevel), point};
            aspect.aroundTraceEvent(new MapCoreTraceUtil$AjcClosure3(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same shape as logMapDrag, for the automatic homing event.
     */
    static final void logMapHomingAuto(int zoomLevel, JoinPoint point) {
        AndyLog.d("MapCoreTraceUtil",
                "\u26a0\ufe0f traceMapHomingAuto() called with: zoomLevel = [" + zoomLevel + "]");
    }

    /**
     * Event and attribute names come from MapTrace.SailingDx constants, and unlike traceMapDrag
     * there is no CommonAttribute annotation; the state goes to MapCoreTraceUtil$AjcClosure5.
     */
    @TraceEvent(MapTrace.SailingDx.MAP_HOMING_AUTO_SD)
    public static void traceMapHomingAuto(@Attribute(MapTrace.SailingDx.Attr.ZOOM_LEVEL) int zoomLevel) {
        try {
            JoinPoint point = Factory.makeJP(mapHomingAutoPart, null, null, Conversions.intObject(zoomLevel));
            OmegaAspect aspect = OmegaAspect.aspectOf();
            Object[] state = {Conversions.intObject(zoomLevel), point};
            aspect.aroundTraceEvent(new MapCoreTraceUtil$AjcClosure5(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Debug line for manual homing; the join point is not read.
     */
    static final void logMapHomingManual(int zoomLevel, JoinPoint point) {
        AndyLog.d("MapCoreTraceUtil",
                "\u26a0\ufe0f traceMapHomingManual() called with: zoomLevel = [" + zoomLevel + "]");
    }

    /**
     * Mirrors traceMapHomingAuto but uses the manual-homing event constant and
     * MapCoreTraceUtil$AjcClosure7.
     */
    @TraceEvent(MapTrace.SailingDx.MAP_HOMING_MANUAL_CK)
    public static void traceMapHomingManual(@Attribute(MapTrace.SailingDx.Attr.ZOOM_LEVEL) int zoomLevel) {
        try {
            JoinPoint point = Factory.makeJP(mapHomingManualPart, null, null, Conversions.intObject(zoomLevel));
            OmegaAspect aspect = OmegaAspect.aspectOf();
            Object[] state = {Conversions.intObject(zoomLevel), point};
            aspect.aroundTraceEvent(new MapCoreTraceUtil$AjcClosure7(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Float concatenation prints the ratio in its shortest decimal form, so 0.35f shows as ratio =
     * [0.35].
     */
    static final void logMapDefaultVisibilityRatio(int zoomLevel, float ratio, int height, JoinPoint point) {
        AndyLog.d("MapCoreTraceUtil",
                "\u26a0\ufe0f traceMapDefaultVisibilityRatio() called with: zoomLevel = [" + zoomLevel + "], ratio = [" + ratio
                + "], height = [" + height + "]");
    }

    /**
     * Reports zoom level, card height ratio and card total as three attributes, with no
     * CommonAttribute annotation.
     */
    @TraceEvent(MapTrace.SailingDx.MAP_DEFAULT_VISIBILITY_RATIO_SD)
    public static void traceMapDefaultVisibilityRatio(@Attribute(MapTrace.SailingDx.Attr.ZOOM_LEVEL) int zoomLevel,
                                                      @Attribute(MapTrace.SailingDx.Attr.CARD_HEIGHT_RATIO) float ratio,
                                                      @Attribute(MapTrace.SailingDx.Attr.CARD_TOTAL) int height) {
        try {
            // The three values are passed as an Object array in parameter order rather than as
            // separate arguments.
            JoinPoint point = Factory.makeJP(mapDefaultVisibilityRatioPart, null, null, new Object[]{
                    Conversions.intObject(zoomLevel), Conversions.floatObject(ratio), Conversions.intObject(height)});
            OmegaAspect aspect = OmegaAspect.aspectOf();
            // Slot 1 must hold a Float, since MapCoreTraceUtil$AjcClosure9 casts it to Float
            // before unboxing.
            Object[] state = {Conversions.intObject(zoomLevel), Conversions.floatObject(ratio),
                    Conversions.intObject(height), point};
            aspect.aroundTraceEvent(new MapCoreTraceUtil$AjcClosure9(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Debug line for the card sliding down; the join point is not read.
     */
    static final void logMapSlideCardDown(int zoomLevel, JoinPoint point) {
        AndyLog.d("MapCoreTraceUtil",
                "\u26a0\ufe0f traceMapSlideCardDown() called with: zoomLevel = [" + zoomLevel + "]");
    }

    /**
     * Carries MapTraceCommonParams attributes with a literal event name; the state goes to
     * MapCoreTraceUtil$AjcClosure11.
     */
    @CommonAttribute(traceableClass = MapTraceCommonParams.class)
    @TraceEvent("sailing_d_x_map_slide_card_down_sd")
    public static void traceMapSlideCardDown(@Attribute("zoom_level") int zoomLevel) {
        try {
            JoinPoint point = Factory.makeJP(mapSlideCardDownPart, null, null, Conversions.intObject(zoomLevel));
            OmegaAspect aspect = OmegaAspect.aspectOf();
            Object[] state = {Conversions.intObject(zoomLevel), point};
            aspect.aroundTraceEvent(new MapCoreTraceUtil$AjcClosure11(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Logs zoom level and mode; for level 12 and mode 2 it ends with zoomLevel = [12], mode = [2].
     */
    static final void logMapOverviewClick(int zoomLevel, int mode, JoinPoint point) {
        AndyLog.d("MapCoreTraceUtil",
                "\u26a0\ufe0f traceMapOverviewClick() called with: zoomLevel = [" + zoomLevel + "], mode = [" + mode + "]");
    }

    /**
     * Two int attributes named by MapTrace.SailingDx constants, with no common attributes; the
     * level is slot 0 and the mode slot 1 for MapCoreTraceUtil$AjcClosure13.
     */
    @TraceEvent(MapTrace.SailingDx.MAP_OVERVIEW_CLICK_CK)
    public static void traceMapOverviewClick(@Attribute(MapTrace.SailingDx.Attr.ZOOM_LEVEL) int zoomLevel,
                                             @Attribute(MapTrace.SailingDx.Attr.MODE) int mode) {
        try {
            JoinPoint point = Factory.makeJP(mapOverviewClickPart, null, null, Conversions.intObject(zoomLevel),
                    Conversions.intObject(mode));
            OmegaAspect aspect = OmegaAspect.aspectOf();
            Object[] state = {Conversions.intObject(zoomLevel), Conversions.intObject(mode), point};
            aspect.aroundTraceEvent(new MapCoreTraceUtil$AjcClosure13(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Debug line for a station marker tap; the join point is not read.
     */
    static final void logMapStationMarkerClick(int zoomLevel, JoinPoint point) {
        AndyLog.d("MapCoreTraceUtil",
                "\u26a0\ufe0f traceMapStationMarkerClick() called with: zoomLevel = [" + zoomLevel + "]");
    }

    /**
     * Literal event name with MapTraceCommonParams; MapCoreTraceUtil$AjcClosure15 unboxes the
     * level.
     */
    @CommonAttribute(traceableClass = MapTraceCommonParams.class)
    @TraceEvent("sailing_d_x_map_station_marker_click_ck")
    public static void traceMapStationMarkerClick(@Attribute("zoom_level") int zoomLevel) {
        try {
            JoinPoint point = Factory.makeJP(mapStationMarkerClickPart, null, null, Conversions.intObject(zoomLevel));
            OmegaAspect aspect = OmegaAspect.aspectOf();
            Object[] state = {Conversions.intObject(zoomLevel), point};
            aspect.aroundTraceEvent(new MapCoreTraceUtil$AjcClosure15(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Debug line for a heat map price tap; the join point is not read.
     */
    static final void logMapHeatMapPriceClick(int zoomLevel, JoinPoint point) {
        AndyLog.d("MapCoreTraceUtil",
                "\u26a0\ufe0f traceMapHeatMapPriceClick() called with: zoomLevel = [" + zoomLevel + "]");
    }

    /**
     * Literal event name plus common attributes; the state goes to MapCoreTraceUtil$AjcClosure17.
     */
    @CommonAttribute(traceableClass = MapTraceCommonParams.class)
    @TraceEvent("sailing_d_x_map_heatmap_price_click_ck")
    public static void traceMapHeatMapPriceClick(@Attribute("zoom_level") int zoomLevel) {
        try {
            JoinPoint point = Factory.makeJP(mapHeatMapPriceClickPart, null, null, Conversions.intObject(zoomLevel));
            OmegaAspect aspect = OmegaAspect.aspectOf();
            Object[] state = {Conversions.intObject(zoomLevel), point};
            aspect.aroundTraceEvent(new MapCoreTraceUtil$AjcClosure17(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Debug line when the heat map hot area is shown.
     */
    static final void logMapHeatMapHotAreaShow(int zoomLevel, JoinPoint point) {
        AndyLog.d("MapCoreTraceUtil",
                "\u26a0\ufe0f traceMapHeatMapHotAreaShow() called with: zoomLevel = [" + zoomLevel + "]");
    }

    /**
     * Constant-named event without common attributes; MapCoreTraceUtil$AjcClosure19 receives the
     * state.
     */
    @TraceEvent(MapTrace.SailingDx.MAP_HEAT_MAP_HOT_AREA_SHOW_SD)
    public static void traceMapHeatMapHotAreaShow(@Attribute(MapTrace.SailingDx.Attr.ZOOM_LEVEL) int zoomLevel) {
        try {
            JoinPoint point = Factory.makeJP(mapHeatMapHotAreaShowPart, null, null, Conversions.intObject(zoomLevel));
            OmegaAspect aspect = OmegaAspect.aspectOf();
            Object[] state = {Conversions.intObject(zoomLevel), point};
            aspect.aroundTraceEvent(new MapCoreTraceUtil$AjcClosure19(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Debug line when the heat map grid is shown.
     */
    static final void logMapHeatMapGridShow(int zoomLevel, JoinPoint point) {
        AndyLog.d("MapCoreTraceUtil",
                "\u26a0\ufe0f traceMapHeatMapGridShow() called with: zoomLevel = [" + zoomLevel + "]");
    }

    /**
     * Same shape as traceMapHeatMapHotAreaShow, with the grid event constant and
     * MapCoreTraceUtil$AjcClosure21.
     */
    @TraceEvent(MapTrace.SailingDx.MAP_HEAT_MAP_GRID_SHOW_SD)
    public static void traceMapHeatMapGridShow(@Attribute(MapTrace.SailingDx.Attr.ZOOM_LEVEL) int zoomLevel) {
        try {
            JoinPoint point = Factory.makeJP(mapHeatMapGridShowPart, null, null, Conversions.intObject(zoomLevel));
            OmegaAspect aspect = OmegaAspect.aspectOf();
            Object[] state = {Conversions.intObject(zoomLevel), point};
            aspect.aroundTraceEvent(new MapCoreTraceUtil$AjcClosure21(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A null distance is printed as the text null by string concatenation rather than failing.
     */
    static final void logMapNavigationClick(String distance, int riderType, JoinPoint point) {
        AndyLog.d("MapCoreTraceUtil",
                "\u26a0\ufe0f traceMapNavigationClick() called with: distance = [" + distance + "], riderType = [" + riderType + "]");
    }

    /**
     * The distance stays a String and needs no boxing; only riderType is boxed.
     */
    @TraceEvent(MapTrace.SailingDx.MAP_NAVIGATION_CLICK_CK)
    public static void traceMapNavigationClick(@Attribute(MapTrace.SailingDx.Attr.DISTANCE) String distance,
                                               @Attribute(MapTrace.SailingDx.Attr.RIDER_TYPE) int riderType) {
        try {
            // The String goes into the join point as is, followed by the boxed rider type.
            JoinPoint point = Factory.makeJP(mapNavigationClickPart, null, null, distance,
                    Conversions.intObject(riderType));
            OmegaAspect aspect = OmegaAspect.aspectOf();
            Object[] state = {distance, Conversions.intObject(riderType), point};
            aspect.aroundTraceEvent(new MapCoreTraceUtil$AjcClosure23(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * There are no values to print, so the message only records that the call happened.
     */
    static final void logMapNavigationLongClick(JoinPoint point) {
        AndyLog.d("MapCoreTraceUtil", "\u26a0\ufe0f traceMapNavigationLongClick() called");
    }

    /**
     * Takes no parameters, so the join point carries no arguments.
     */
    @TraceEvent(MapTrace.SailingDx.MAP_NAVIGATION_LONG_CLICK_CK)
    public static void traceMapNavigationLongClick() {
        try {
            JoinPoint point = Factory.makeJP(mapNavigationLongClickPart, null, null);
            OmegaAspect aspect = OmegaAspect.aspectOf();
            // With nothing to box, slot 0 is the join point, which is what
            // MapCoreTraceUtil$AjcClosure25 reads.
            Object[] state = {point};
            aspect.aroundTraceEvent(new MapCoreTraceUtil$AjcClosure25(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Logs the selected navigation type as an int; the join point is not read.
     */
    static final void logMapNavigationTypeSelect(int navigationType, JoinPoint point) {
        AndyLog.d("MapCoreTraceUtil",
                "\u26a0\ufe0f traceMapNavigationTypeSelect() called with: navigationType = [" + navigationType + "]");
    }

    /**
     * The state goes to MapCoreTraceUtil$AjcClosure27, which unboxes the type.
     */
    @TraceEvent(MapTrace.SailingDx.MAP_NAVIGATION_TYPE_SELECT_CK)
    public static void traceMapNavigationTypeSelect(@Attribute(MapTrace.SailingDx.Attr.NAVIGATION_TYPE) int navigationType) {
        try {
            JoinPoint point = Factory.makeJP(mapNavigationTypeSelectPart, null, null,
                    Conversions.intObject(navigationType));
            OmegaAspect aspect = OmegaAspect.aspectOf();
            Object[] state = {Conversions.intObject(navigationType), point};
            aspect.aroundTraceEvent(new MapCoreTraceUtil$AjcClosure27(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Message only, with no values.
     */
    static final void logMapNavigationTypeShow(JoinPoint point) {
        AndyLog.d("MapCoreTraceUtil", "\u26a0\ufe0f traceMapNavigationTypeShow() called");
    }

    /**
     * Parameterless like traceMapNavigationLongClick; MapCoreTraceUtil$AjcClosure29 gets only the
     * join point.
     */
    @TraceEvent(MapTrace.SailingDx.MAP_NAVIGATION_TYPE_SHOW_SD)
    public static void traceMapNavigationTypeShow() {
        try {
            JoinPoint point = Factory.makeJP(mapNavigationTypeShowPart, null, null);
            OmegaAspect aspect = OmegaAspect.aspectOf();
            Object[] state = {point};
            aspect.aroundTraceEvent(new MapCoreTraceUtil$AjcClosure29(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only useTime is printed; scene and tripID reach this method but are not logged.
     */
    static final void logMapNavigationUseTime(String scene, String tripID, long useTime, JoinPoint point) {
        AndyLog.d("MapCoreTraceUtil",
                "\u26a0\ufe0f traceMapNavigationUseTime() called with: useTime = [" + useTime + "]");
    }

    /**
     * Three attributes plus MapTraceCommonParams, where useTime is a long boxed as Long.
     */
    @CommonAttribute(traceableClass = MapTraceCommonParams.class)
    @TraceEvent(MapTrace.SailingDx.MAP_NAVIGATION_USE_TIME)
    public static void traceMapNavigationUseTime(@Attribute(MapTrace.SailingDx.Attr.SCENE) String scene,
                                                 @Attribute(MapTrace.SailingDx.Attr.TRIP_ID) String tripID,
                                                 @Attribute(MapTrace.SailingDx.Attr.USE_TIME) long useTime) {
        try {
            // Boxed with longObject because MapCoreTraceUtil$AjcClosure31 casts slot 2 to Long; an
            // Integer there would throw ClassCastException.
            JoinPoint point = Factory.makeJP(mapNavigationUseTimePart, null, null,
                    new Object[]{scene, tripID, Conversions.longObject(useTime)});
            OmegaAspect aspect = OmegaAspect.aspectOf();
            Object[] state = {scene, tripID, Conversions.longObject(useTime), point};
            aspect.aroundTraceEvent(new MapCoreTraceUtil$AjcClosure31(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only exitReason is printed; scene and tripID are not logged.
     */
    static final void logMapNavigationExit(String scene, String tripID, int exitReason, JoinPoint point) {
        AndyLog.d("MapCoreTraceUtil",
                "\u26a0\ufe0f traceMapNavigationExit() called with: exitReason = [" + exitReason + "]");
    }

    /**
     * exitReason also carries the NavigationExitReason marker; the layout scene, tripID, boxed
     * reason, join point feeds MapCoreTraceUtil$AjcClosure33.
     */
    @CommonAttribute(traceableClass = MapTraceCommonParams.class)
    @TraceEvent(MapTrace.SailingDx.MAP_NAVIGATION_EXIT)
    public static void traceMapNavigationExit(@Attribute(MapTrace.SailingDx.Attr.SCENE) String scene,
                                              @Attribute(MapTrace.SailingDx.Attr.TRIP_ID) String tripID,
                                              @Attribute(MapTrace.SailingDx.Attr.EXIT_REASON) @NavigationExitReason int exitReason) {
        try {
            JoinPoint point = Factory.makeJP(mapNavigationExitPart, null, null,
                    new Object[]{scene, tripID, Conversions.intObject(exitReason)});
            OmegaAspect aspect = OmegaAspect.aspectOf();
            Object[] state = {scene, tripID, Conversions.intObject(exitReason), point};
            aspect.aroundTraceEvent(new MapCoreTraceUtil$AjcClosure33(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Logs the distance string, printing null as null.
     */
    static final void logMapArrivalDistance(String distance, JoinPoint point) {
        AndyLog.d("MapCoreTraceUtil",
                "\u26a0\ufe0f traceMapArrivalDistance() called with: distance = [" + distance + "]");
    }

    /**
     * Single String attribute with common attributes; the state goes to
     * MapCoreTraceUtil$AjcClosure35.
     */
    @CommonAttribute(traceableClass = MapTraceCommonParams.class)
    @TraceEvent(MapTrace.SailingDx.MAP_ARRIVAL_DISTANCE_SD)
    public static void traceMapArrivalDistance(@Attribute(MapTrace.SailingDx.Attr.DISTANCE) String distance) {
        try {
            // The distance, possibly null, is stored without conversion.
            JoinPoint point = Factory.makeJP(mapArrivalDistancePart, null, null, distance);
            OmegaAspect aspect = OmegaAspect.aspectOf();
            Object[] state = {distance, point};
            aspect.aroundTraceEvent(new MapCoreTraceUtil$AjcClosure35(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable from the advice without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no runtime check occurs and the original
        // object is thrown. The method never returns; its RuntimeException return type only lets
        // callers write throw sneakyThrow(...), so the compiler treats each catch block as ending
        // there.
        throw (T) thrown;
    }
}
