/*
 * Groups string constants for map trace events: SailingDx holds event ids, and its nested Attr
 * holds attribute keys. Each of the three classes has only a private constructor, so none can be
 * instantiated. The values are sent as they are, so renaming a constant is safe but changing its
 * string changes what is reported.
 */
package com.didi.rider.business.statistics;

/**
 * Event ids and attribute keys of the map trace events.
 */
public final class MapTrace {

    /**
     * Every event id in this class begins with the prefix sailing_d_x_map_.
     */
    public static final class SailingDx {
        public static final String MAP_HOMING_AUTO_SD = "sailing_d_x_map_homing_auto_sd";
        public static final String MAP_HOMING_MANUAL_CK = "sailing_d_x_map_homing_manual_ck";
        public static final String MAP_DEFAULT_VISIBILITY_RATIO_SD = "sailing_d_x_map_default_visibility_ratio_sd";
        public static final String MAP_OVERVIEW_CLICK_CK = "sailing_d_x_map_overview_click_ck";
        public static final String MAP_HEAT_MAP_HOT_AREA_SHOW_SD = "sailing_d_x_map_heat_map_hot_area_show_sd";
        public static final String MAP_HEAT_MAP_GRID_SHOW_SD = "sailing_d_x_map_heat_map_grid_show_sd";
        public static final String MAP_NAVIGATION_CLICK_CK = "sailing_d_x_map_navigation_click_ck";
        public static final String MAP_NAVIGATION_LONG_CLICK_CK = "sailing_d_x_map_navigation_long_click_ck";
        public static final String MAP_NAVIGATION_TYPE_SELECT_CK = "sailing_d_x_map_navigation_type_select_ck";
        public static final String MAP_NAVIGATION_TYPE_SHOW_SD = "sailing_d_x_map_navigation_type_show_sd";
        /**
         * Unlike the ids above, this one and MAP_NAVIGATION_EXIT do not end with a two-letter
         * suffix.
         */
        public static final String MAP_NAVIGATION_USE_TIME = "sailing_d_x_map_navigation_use_time";
        public static final String MAP_NAVIGATION_EXIT = "sailing_d_x_map_navigation_exit";
        public static final String MAP_ARRIVAL_DISTANCE_SD = "sailing_d_x_map_arrival_distance_sd";

        /**
         * Keys are plain snake_case words with no event prefix, so one key can serve several
         * events.
         */
        public static final class Attr {
            public static final String ZOOM_LEVEL = "zoom_level";
            public static final String CARD_HEIGHT_RATIO = "card_height_ratio";
            public static final String CARD_TOTAL = "card_total";
            public static final String MODE = "mode";
            public static final String DISTANCE = "distance";
            public static final String RIDER_TYPE = "rider_type";
            public static final String NAVIGATION_TYPE = "navigation_type";
            public static final String SCENE = "scene";
            public static final String TRIP_ID = "trip_id";
            public static final String USE_TIME = "use_time";
            public static final String EXIT_REASON = "exit_reason";

            private Attr() {
            }
        }

        private SailingDx() {
        }
    }

    private MapTrace() {
    }
}
