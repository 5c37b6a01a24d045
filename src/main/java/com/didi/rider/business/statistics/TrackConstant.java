/*
 * Holds the string keys used when reporting tracking events: error and event names, module
 * categories, and per-feature error codes. The two heat-map groups keep their messages private and
 * expose them only through maps keyed by the public TYPE codes, filled once in static blocks.
 * TripDataError instead pairs an int code with a public message. Every nested class has a private
 * constructor, so the values are reached only as static fields.
 */
package com.didi.rider.business.statistics;

import android.util.ArrayMap;

/**
 * 埋点相关的常量定义
 */


public final class TrackConstant {

    /**
     * 埋点错误名称
     */
    public final static class ErrorName {
        /**
         * Values are matched as exact strings, so changing a value changes the name callers send,
         * even if the constant name stays the same.
         */
        public final static String MONITOR_TRIP_DATA_ERROR = "tech_sailing_d_monitor_trip_data_error";
        public final static String MONITOR_MAP_ON_TRIM_MEMORY = "tech_sailing_d_monitor_map_on_trim_memory";
        public final static String MONITOR_MAP_ON_TRIM_MEMORY_OPT = "tech_sailing_d_monitor_map_on_trim_memory_opt";
        public final static String MONITOR_HYBRID_HTTP_ERROR = "tech_sailing_d_monitor_hybrid_http_error";
        public final static String MONITOR_HYBRID_PAGE_ERROR = "tech_sailing_d_monitor_hybrid_page_error";
        public final static String MONITOR_HYBRID_JS_ERROR = "tech_sailing_d_monitor_hybrid_js_error";
        /**
         * This value lacks the monitor_ segment that its constant name suggests; the same holds
         * for MONITOR_LOCALE_CONFIG_ERROR.
         */
        public final static String MONITOR_APPLICATION_INIT_TRACK_ERROR = "tech_sailing_d_application_init_track_error";

        /**
         * Despite the group's name, this and MONITOR_RPC_SUCCESS name success outcomes, and
         * MONITOR_PUSH_TRIP names no outcome at all.
         */
        public final static String MONITOR_LOCATION_SUCCESS = "tech_sailing_d_monitor_location_success";
        public final static String MONITOR_LOCATION_ERROR = "tech_sailing_d_monitor_location_error";
        public final static String MONITOR_LOCATION_UPLOAD_ERROR = "tech_sailing_d_monitor_location_upload_error";
        public final static String MONITOR_MAIN_BLOCK_PAGE_SHOW = "tech_sailing_d_monitor_main_block_page_show";
        public final static String MONITOR_MENU_REQUEST_ERROR = "tech_sailing_d_monitor_menu_request_error";
        public final static String MONITOR_ROUTE_CALCULATION_ERROR = "tech_sailing_d_monitor_route_calculation_error";
        public final static String MONITOR_PUSH_CONNECT_ERROR = "tech_sailing_d_monitor_push_connect_error";
        public final static String MONITOR_PUSH_TRIP = "tech_sailing_d_monitor_push_trip";

        public final static String MONITOR_POS_SETTING_UPDATE_ERROR = "tech_sailing_d_monitor_pos_setting_update_error";
        public final static String MONITOR_CASH_SETTING_UPDATE_ERROR = "tech_sailing_d_monitor_cash_setting_update_error";
        public final static String MONITOR_ORDER_TAKEN_TYPE_UPDATE_ERROR = "tech_sailing_d_monitor_order_taken_type_update_error";
        public final static String MONITOR_ORDER_SETTING_REQUEST_ERROR = "tech_sailing_d_monitor_order_setting_request_error";
        public final static String MONITOR_CABINET_UPDATE_ERROR = "tech_sailing_d_monitor_cabinet_update_error";
        public final static String MONITOR_SETTING_REQUEST_ERROR = "tech_sailing_d_monitor_setting_request_error";
        public final static String MONITOR_HEATMAP_H3LIB_ERROR = "tech_sailing_d_monitor_heatmap_h3lib_error";
        public final static String MONITOR_LOCALE_CONFIG_ERROR = "tech_sailing_d_locale_config_error";
        /**
         * Success and failure use separate names rather than one name with a result field.
         */
        public final static String MONITOR_RPC_SUCCESS = "tech_sailing_d_monitor_rpc_success";
        public final static String MONITOR_RPC_FAILURE = "tech_sailing_d_monitor_rpc_failure";
        public final static String MONITOR_PHONE_NUMBER_PROTECTION_ERROR = "tech_sailing_d_monitor_phone_number_protection_error";
        public final static String MONITOR_FACE_RECOGNITION_ERROR = "tech_sailing_d_monitor_face_recognition_error";
        public final static String MONITOR_FACE_RECOGNITION_RESULT_REPORT_ERROR = "tech_sailing_d_monitor_face_recognition_result_report_error";

        private ErrorName() {}
    }

    /**
     * 埋点事件ID名称
     */
    public final static class EventName {
        /**
         * MONITOR_HEATMAP_H3 and MONITOR_HEATMAP_H3_DISABLE differ only by the _disable suffix, so
         * a prefix match would catch both; compare full strings.
         */
        public final static String MONITOR_HEATMAP_REQUEST_API = "tech_sailing_d_monitor_heatmap_request_api";
        public final static String MONITOR_HEATMAP_H3 = "tech_sailing_d_monitor_heatmap_h3";
        public final static String MONITOR_HEATMAP_H3_DISABLE = "tech_sailing_d_monitor_heatmap_h3_disable";

        private EventName() {}
    }

    /**
     * 各个模块埋点的分类
     */
    public final static class ModuleName {
        /**
         * Every value in this group is a short lowercase tag except IM; comparisons are
         * case-sensitive.
         */
        public final static String TRIP= "trip";
        public final static String MEMORY = "memory";
        public final static String MAP = "map";
        public final static String HYBRID = "hybrid";
        public final static String PUSH = "push";
        public final static String RPC = "rpc";
        /**
         * The value is heat_map with an underscore, unlike the heatmap spelling in the event and
         * error names.
         */
        public final static String HEATMAP = "heat_map";
        public final static String MAIN = "main";
        /**
         * The only uppercase value here, so a lowercase im would not match it.
         */
        public final static String IM = "IM";
        public final static String TTS = "tts";

        public final static String APPLICATION = "application";
        public final static String LOCATION = "location";
        public final static String LOCATION_UPLOAD = "location_upload";
        public final static String ROUTE_CALCULATION = "route_calculation";
        public final static String GOOGLE_NAV = "google_nav";
        public final static String DRAWER = "drawer";
        /**
         * The constant is named LOCAL, but its value is locale.
         */
        public final static String LOCAL = "locale";
        public final static String JSON_PARSE = "json_parse";
        public final static String PHONE_NUMBER_PROTECTION = "phone_number_protection";
        public final static String FACE_RECOGNITION = "face_recognition";

        private ModuleName() {}
    }

    /**
     * H3sdk错误埋点
     */
    public final static class HeatMapH3LibError {

        /**
         * Maps each H3 error code to its message. Codes "1" and "2" also appear in HeatMapApiError
         * with different messages, so look a code up only in its own group's map.
         */
        public final static ArrayMap<String, String> ERROR_MAP;

        /**
         * Private, so outside code reaches this text only through ERROR_MAP.get(TYPE_LOAD_SDK).
         */
        private static final String MSG_LOAD_SDK = "SDK加载";
        public static final String TYPE_LOAD_SDK = "1";

        private static final String MSG_CALC = "实时计算异常";
        public static final String TYPE_CALC = "2";

        static {
            // Filled once when the class initializes. Looking up a code that was never put here,
            // such as "3", returns null, so callers must handle a missing message.
            ERROR_MAP = new ArrayMap<>();
            ERROR_MAP.put(TYPE_LOAD_SDK, MSG_LOAD_SDK);
            ERROR_MAP.put(TYPE_CALC, MSG_CALC);
        }

        private HeatMapH3LibError() {}
    }

    /**
     * 热力图接口数据异常错误埋点
     */
    public final static class HeatMapApiError {
        /**
         * Messages stay private, and the public TYPE codes "1" to "11" serve as the keys of
         * ERROR_TYPE_MSG_MAP below.
         */
        private static final String MSG_TOO_FAR = "当前定位距离热区最近中心点过远";
        public static final String TYPE_TOO_FAR = "1";

        private static final String MSG_HOTAREA_NOT_MACH = "接口动调区域不匹配";
        public static final String TYPE_HOT_AREA_NOT_MACH_TYPE = "2";

        /**
         * The message says the gridLevel value is outside the designed set of 0, 1 and 3.
         */
        private static final String MSG_GRIDLEVEL_VALUE = "积压单等级非设计值（0，1，3）";
        public static final String TYPE_GRID_LEVEL_VALUE = "3";

        private static final String MSG_NULL_VERSION = "version 为空，数据异常";
        public static final String TYPE_NULL_VERSION = "4";

        /**
         * Codes "5" to "7" cover hotAreaShapes, gridList and boundShapes data being sent even
         * though the version did not change.
         */
        private static final String MSG_REDUNDANT_HOTAREA_SHAPES = "version 不变场景下，hotAreaShapes 动调热区边界数据下发了";
        public static final String TYPE_REDUNDANT_HOTAREA_SHAPES = "5";

        private static final String MSG_REDUNDANT_GRIDLIST = "version 不变场景下，gridList 积压单格子边界数据下发了";
        public static final String TYPE_REDUNDANT_GRIDLIST = "6";

        private static final String MSG_REDUNDANT_BOUNDSHAPES = "version 不变场景下，boundShapes D圈边界数据下发了";
        public static final String TYPE_REDUNDANT_BOUNDSHAPES= "7";

        private static final String MSG_RPC = "RPC 异常";
        public static final String TYPE_RPC = "8";

        private static final String MSG_NULL_GRID_LEVEL = "gridLevel 字段为空";
        public static final String TYPE_NULL_GRID_LEVEL = "9";

        private static final String MSG_NULL_HOT_AREA_LEVEL = "hotAreaLevel 字段为空";
        public static final String TYPE_NULL_HOT_AREA_LEVEL = "10";
        /**
         * Unlike the other messages, this text starts with its own code and a separator.
         */
        private static final String MSG_NULL_HOT_AREA_LEVEL_EMPTY_LEVEL = "11、hotAreaLevel 中存在空价格";
        public static final String TYPE_NULL_HOT_AREA_LEVEL_EMPTY_LEVEL = "11";

        /**
         * Keys are strings, so an int code must be converted first. For example, get("8") returns
         * MSG_RPC, while get(8) returns null because 8 boxes to an Integer, which never equals a
         * String key.
         */
        public static final ArrayMap<String, String> ERROR_TYPE_MSG_MAP;
        /**
         * A plain int kept beside the codes; it is not an entry in the map.
         */
        public static final int MAX_DISTANCE = 50000;
        static {

            // All eleven keys are distinct, so no put overwrites another. Adding a code means
            // adding a TYPE constant, its private message and a put call here.
            ERROR_TYPE_MSG_MAP = new ArrayMap<>();
            ERROR_TYPE_MSG_MAP.put(TYPE_TOO_FAR, MSG_TOO_FAR);
            ERROR_TYPE_MSG_MAP.put(TYPE_HOT_AREA_NOT_MACH_TYPE, MSG_HOTAREA_NOT_MACH);
            ERROR_TYPE_MSG_MAP.put(TYPE_GRID_LEVEL_VALUE, MSG_GRIDLEVEL_VALUE);
            ERROR_TYPE_MSG_MAP.put(TYPE_NULL_VERSION, MSG_NULL_VERSION);
            ERROR_TYPE_MSG_MAP.put(TYPE_REDUNDANT_HOTAREA_SHAPES, MSG_REDUNDANT_HOTAREA_SHAPES);
            ERROR_TYPE_MSG_MAP.put(TYPE_REDUNDANT_GRIDLIST, MSG_REDUNDANT_GRIDLIST);
            ERROR_TYPE_MSG_MAP.put(TYPE_REDUNDANT_BOUNDSHAPES, MSG_REDUNDANT_BOUNDSHAPES);
            ERROR_TYPE_MSG_MAP.put(TYPE_RPC, MSG_RPC);
            ERROR_TYPE_MSG_MAP.put(TYPE_NULL_GRID_LEVEL, MSG_NULL_GRID_LEVEL);
            ERROR_TYPE_MSG_MAP.put(TYPE_NULL_HOT_AREA_LEVEL, MSG_NULL_HOT_AREA_LEVEL);
            ERROR_TYPE_MSG_MAP.put(TYPE_NULL_HOT_AREA_LEVEL_EMPTY_LEVEL, MSG_NULL_HOT_AREA_LEVEL_EMPTY_LEVEL);
        }

        private HeatMapApiError() {}
    }

    /**
     * 行程相关埋点
     */
    public final static class TripDataError {
        /**
         * An int code rather than a string like the heat-map codes, paired directly with the
         * public ERROR_MSG_STATION_NULL instead of through a map.
         */
        public final static int TYPE_STATION_ERROR = 10000;
        public final static String ERROR_MSG_STATION_NULL = "Station is null";

        private TripDataError() {}
    }


}
