package com.didi.googlelogin;

public final class R {
    public static final class attr {
        public static final int buttonSize = 2130968710;
        public static final int circleCrop = 2130968797;
        public static final int colorScheme = 2130968842;
        public static final int imageAspectRatio = 2130969176;
        public static final int imageAspectRatioAdjust = 2130969177;
        public static final int scopeUris = 2130969796;

        private attr() {}
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 2131099873;
        public static final int common_google_signin_btn_text_dark_default = 2131099874;
        public static final int common_google_signin_btn_text_dark_disabled = 2131099875;
        public static final int common_google_signin_btn_text_dark_focused = 2131099876;
        public static final int common_google_signin_btn_text_dark_pressed = 2131099877;
        public static final int common_google_signin_btn_text_light = 2131099878;
        public static final int common_google_signin_btn_text_light_default = 2131099879;
        public static final int common_google_signin_btn_text_light_disabled = 2131099880;
        public static final int common_google_signin_btn_text_light_focused = 2131099881;
        public static final int common_google_signin_btn_text_light_pressed = 2131099882;
        public static final int common_google_signin_btn_tint = 2131099883;

        private color() {}
    }

    public static final class drawable {
        public static final int common_full_open_on_phone = 2131231150;
        public static final int common_google_signin_btn_icon_dark = 2131231153;
        public static final int common_google_signin_btn_icon_dark_focused = 2131231154;
        public static final int common_google_signin_btn_icon_dark_normal = 2131231155;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2131231156;
        public static final int common_google_signin_btn_icon_disabled = 2131231157;
        public static final int common_google_signin_btn_icon_light = 2131231158;
        public static final int common_google_signin_btn_icon_light_focused = 2131231159;
        public static final int common_google_signin_btn_icon_light_normal = 2131231160;
        public static final int common_google_signin_btn_icon_light_normal_background = 2131231161;
        public static final int common_google_signin_btn_text_dark = 2131231162;
        public static final int common_google_signin_btn_text_dark_focused = 2131231163;
        public static final int common_google_signin_btn_text_dark_normal = 2131231164;
        public static final int common_google_signin_btn_text_dark_normal_background = 2131231165;
        public static final int common_google_signin_btn_text_disabled = 2131231166;
        public static final int common_google_signin_btn_text_light = 2131231167;
        public static final int common_google_signin_btn_text_light_focused = 2131231168;
        public static final int common_google_signin_btn_text_light_normal = 2131231169;
        public static final int common_google_signin_btn_text_light_normal_background = 2131231170;
        public static final int googleg_disabled_color_18 = 2131231451;
        public static final int googleg_standard_color_18 = 2131231452;
        public static final int one_google_login_image_icon;

        static {
            one_google_login_image_icon = 2131232281;
        }

        private drawable() {}
    }

    public static final class id {
        public static final int adjust_height = 2131361879;
        public static final int adjust_width = 2131361880;
        public static final int auto = 2131361925;
        public static final int dark = 2131362197;
        public static final int icon_only = 2131362653;
        public static final int light = 2131363033;
        public static final int none = 2131363343;
        public static final int standard = 2131364199;
        public static final int wide = 2131364859;

        private id() {}
    }

    public static final class integer {
        public static final int google_play_services_version = 2131427349;

        private integer() {}
    }

    public static final class string {
        public static final int app_name = 2131821156;
        public static final int common_google_play_services_enable_button = 2131821253;
        public static final int common_google_play_services_enable_text = 2131821254;
        public static final int common_google_play_services_enable_title = 2131821255;
        public static final int common_google_play_services_install_button = 2131821256;
        public static final int common_google_play_services_install_text = 2131821257;
        public static final int common_google_play_services_install_title = 2131821258;
        public static final int common_google_play_services_notification_channel_name = 2131821259;
        public static final int common_google_play_services_notification_ticker = 2131821260;
        public static final int common_google_play_services_unknown_issue = 2131821261;
        public static final int common_google_play_services_unsupported_text = 2131821262;
        public static final int common_google_play_services_update_button = 2131821263;
        public static final int common_google_play_services_update_text = 2131821264;
        public static final int common_google_play_services_update_title = 2131821265;
        public static final int common_google_play_services_updating_text = 2131821266;
        public static final int common_google_play_services_wear_update_text = 2131821267;
        public static final int common_open_on_phone = 2131821270;
        public static final int common_signin_button_text = 2131821271;
        public static final int common_signin_button_text_long = 2131821272;

        private string() {}
    }

    public static final class styleable {
        public static final int[] LoadingImageView = {2130968797, 2130969176, 2130969177};
        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        public static final int[] SignInButton = {2130968710, 2130968842, 2130969796};
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;

        private styleable() {}
    }
}
