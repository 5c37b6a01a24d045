package com.didi.rider.theme.global;

public final class R {
    public static final class drawable {

        public static final int rider_bg_banner_place_holder = 2131232539;

        public static final int rider_bg_info_window_merchant = 2131232545;

        public static final int rider_bg_info_window_merchant_a = 2131232546;

        public static final int rider_ic_button_sliding = 2131232570;

        public static final int rider_ic_common_selected = 2131232573;

        public static final int rider_ic_connect_customer_support = 2131232574;

        public static final int rider_ic_main_navigation_user_portrait = 2131232594;

        public static final int rider_ic_map_flow_up_station = 2131232596;

        public static final int rider_ic_map_flow_up_station1 = 2131232597;

        public static final int rider_ic_map_flow_up_station10 = 2131232598;

        public static final int rider_ic_map_flow_up_station2 = 2131232599;

        public static final int rider_ic_map_flow_up_station3 = 2131232600;

        public static final int rider_ic_map_flow_up_station4 = 2131232601;

        public static final int rider_ic_map_flow_up_station5 = 2131232602;

        public static final int rider_ic_map_flow_up_station6 = 2131232603;

        public static final int rider_ic_map_flow_up_station7 = 2131232604;

        public static final int rider_ic_map_flow_up_station8 = 2131232605;

        public static final int rider_ic_map_flow_up_station9 = 2131232606;

        public static final int rider_ic_marker_current_merchant = 2131232607;

        public static final int rider_ic_marker_current_merchant_a = 2131232608;

        public static final int rider_ic_message_unread = 2131232614;

        public static final int rider_ic_notification = 2131232619;

        public static final int rider_ic_order_way_selected = 2131232620;

        public static final int rider_ic_page_loading_ic = 2131232621;

        public static final int rider_icon_fly = 2131232632;

        public static final int rider_icon_reward_progress_finish = 2131232634;

        public static final int rider_icon_reward_tip_ok = 2131232635;

        private drawable() {
        }
    }

    public static final class color {

        public static final int theme_rider_base_brand_color = 2131100906;

        public static final int theme_rider_bg_button_timeout_pressed = 2131100907;

        public static final int theme_rider_bg_button_wave = 2131100908;

        public static final int theme_rider_bg_reward_dd_need_apply = 2131100909;

        public static final int theme_rider_check_button_fill_color = 2131100911;

        public static final int theme_rider_loading_highlight_color = 2131100913;

        public static final int theme_rider_loading_normal_color = 2131100914;

        public static final int theme_rider_slide_button_background_color = 2131100915;

        public static final int theme_rider_slide_button_bg_color_unchecked = 2131100916;

        public static final int theme_rider_slide_button_foreground_end_color = 2131100917;

        public static final int theme_rider_slide_button_foreground_start_color = 2131100918;

        public static final int theme_rider_slide_button_selected_color_unchecked = 2131100919;

        public static final int theme_rider_slide_button_shimmer_color = 2131100920;

        public static final int theme_rider_slide_button_text_color = 2131100921;

        public static final int theme_rider_slide_button_text_color_checked = 2131100922;

        public static final int theme_rider_slide_button_text_color_unchecked = 2131100923;

        public static final int theme_rider_slide_button_tips_text_color_checked = 2131100924;

        public static final int theme_rider_slide_button_tips_text_color_unchecked = 2131100925;

        public static final int theme_rider_stop_receive_order_switch_track_on = 2131100926;

        private color() {
        }
    }

}
