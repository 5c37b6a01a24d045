package com.didi.one.netdetect;

public final class R {


    public static final class styleable {

        private styleable() {

        }


        public static final int[] FontFamily = {


                /*    index 0    */
                0x7f04020c,
                /*    index 1    */
                0x7f04020d,
                /*    index 2    */
                0x7f04020e,
                /*    index 3    */
                0x7f04020f,
                /*    index 4    */
                0x7f040210,
                /*    index 5    */
                0x7f040211,
                /*    index 6    */
                0x7f040212,


        };
        public static final int FontFamily_fontProviderAuthority = 0x0000;
        public static final int FontFamily_fontProviderCerts = 0x0001;
        public static final int FontFamily_fontProviderFetchStrategy = 0x0002;
        public static final int FontFamily_fontProviderFetchTimeout = 0x0003;
        public static final int FontFamily_fontProviderPackage = 0x0004;
        public static final int FontFamily_fontProviderQuery = 0x0005;
        public static final int FontFamily_fontProviderSystemFontFamily = 0x0006;
        public static final int[] FontFamilyFont = {


                /*    index 0    */
                0x01010532,
                /*    index 1    */
                0x01010533,
                /*    index 2    */
                0x0101053f,
                /*    index 3    */
                0x0101056f,
                /*    index 4    */
                0x01010570,
                /*    index 5    */
                0x7f04020a,
                /*    index 6    */
                0x7f040213,
                /*    index 7    */
                0x7f040215,
                /*    index 8    */
                0x7f040216,
                /*    index 9    */
                0x7f0405d7,


        };
        public static final int FontFamilyFont_android_font = 0x0000;
        public static final int FontFamilyFont_android_fontWeight = 0x0001;
        public static final int FontFamilyFont_android_fontStyle = 0x0002;
        public static final int FontFamilyFont_android_ttcIndex = 0x0003;
        public static final int FontFamilyFont_android_fontVariationSettings = 0x0004;
        public static final int FontFamilyFont_font = 0x0005;
        public static final int FontFamilyFont_fontStyle = 0x0006;
        public static final int FontFamilyFont_fontVariationSettings = 0x0007;
        public static final int FontFamilyFont_fontWeight = 0x0008;
        public static final int FontFamilyFont_ttcIndex = 0x0009;

    }

    public static final class style {


        private style() {

        }


        public static final int Widget_Compat_NotificationActionContainer = 0x7f120398;
        public static final int Widget_Compat_NotificationActionText = 0x7f120399;
        public static final int TextAppearance_Compat_Notification = 0x7f120277;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f120278;
        public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f120279;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f12027a;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f12027b;
        public static final int TextAppearance_Compat_Notification_Media = 0x7f12027c;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f12027d;
        public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f12027e;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f12027f;
        public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f120280;

    }

    public static final class string {


        private string() {

        }


        public static final int status_bar_notification_info_overflow = 0x7f110ade;

    }

    public static final class layout {


        private layout() {

        }


        public static final int notification_action = 0x7f0d01f3;
        public static final int notification_action_tombstone = 0x7f0d01f4;
        public static final int notification_media_action = 0x7f0d01f5;
        public static final int notification_media_cancel_action = 0x7f0d01f6;
        public static final int notification_template_big_media = 0x7f0d01f7;
        public static final int notification_template_big_media_custom = 0x7f0d01f8;
        public static final int notification_template_big_media_narrow = 0x7f0d01f9;
        public static final int notification_template_big_media_narrow_custom = 0x7f0d01fa;
        public static final int notification_template_custom_big = 0x7f0d01fb;
        public static final int notification_template_icon_group = 0x7f0d01fc;
        public static final int notification_template_lines_media = 0x7f0d01fd;
        public static final int notification_template_media = 0x7f0d01fe;
        public static final int notification_template_media_custom = 0x7f0d01ff;
        public static final int notification_template_part_chronometer = 0x7f0d0200;
        public static final int notification_template_part_time = 0x7f0d0201;

    }

    public static final class integer {


        private integer() {

        }


        public static final int cancel_button_image_alpha = 0x7f0b000b;
        public static final int status_bar_notification_info_maxnum = 0x7f0b0032;

    }

    public static final class id {


        private id() {

        }


        public static final int action0 = 0x7f0a003d;
        public static final int action_container = 0x7f0a0046;
        public static final int action_divider = 0x7f0a0048;
        public static final int action_image = 0x7f0a0049;
        public static final int action_text = 0x7f0a004f;
        public static final int actions = 0x7f0a0051;
        public static final int async = 0x7f0a0081;
        public static final int blocking = 0x7f0a009f;
        public static final int cancel_action = 0x7f0a010c;
        public static final int chronometer = 0x7f0a0134;
        public static final int end_padder = 0x7f0a021e;
        public static final int forever = 0x7f0a0295;
        public static final int icon = 0x7f0a0359;
        public static final int icon_group = 0x7f0a035c;
        public static final int info = 0x7f0a0412;
        public static final int italic = 0x7f0a041f;
        public static final int line1 = 0x7f0a04dc;
        public static final int line3 = 0x7f0a04dd;
        public static final int media_actions = 0x7f0a0589;
        public static final int normal = 0x7f0a0610;
        public static final int notification_background = 0x7f0a0611;
        public static final int notification_main_column = 0x7f0a0615;
        public static final int notification_main_column_container = 0x7f0a0616;
        public static final int right_icon = 0x7f0a0898;
        public static final int right_side = 0x7f0a089b;
        public static final int status_bar_latest_event_content = 0x7f0a0972;
        public static final int text = 0x7f0a09be;
        public static final int text2 = 0x7f0a09bf;
        public static final int time = 0x7f0a09de;
        public static final int title = 0x7f0a09ed;

    }

    public static final class drawable {


        private drawable() {

        }

        public static final int notification_action_background = 0x7f0805bc;
        public static final int notification_bg = 0x7f0805bd;
        public static final int notification_bg_low = 0x7f0805be;
        public static final int notification_bg_low_normal = 0x7f0805bf;
        public static final int notification_bg_low_pressed = 0x7f0805c0;
        public static final int notification_bg_normal = 0x7f0805c1;
        public static final int notification_bg_normal_pressed = 0x7f0805c2;
        public static final int notification_icon_background = 0x7f0805c3;
        public static final int notification_template_icon_bg = 0x7f0805c4;
        public static final int notification_template_icon_low_bg = 0x7f0805c5;
        public static final int notification_tile_bg = 0x7f0805c6;
        public static final int notify_panel_notification_icon_bg = 0x7f0805c7;

    }

    public static final class dimen {


        private dimen() {

        }


        public static final int compat_button_inset_horizontal_material = 0x7f0700d4;
        public static final int compat_button_inset_vertical_material = 0x7f0700d5;
        public static final int compat_button_padding_horizontal_material = 0x7f0700d6;
        public static final int compat_button_padding_vertical_material = 0x7f0700d7;
        public static final int compat_control_corner_material = 0x7f0700d8;
        public static final int notification_action_icon_size = 0x7f07047d;
        public static final int notification_action_text_size = 0x7f07047e;
        public static final int notification_big_circle_margin = 0x7f07047f;
        public static final int notification_content_margin_start = 0x7f070480;
        public static final int notification_large_icon_height = 0x7f070481;
        public static final int notification_large_icon_width = 0x7f070482;
        public static final int notification_main_column_padding_top = 0x7f070483;
        public static final int notification_media_narrow_margin = 0x7f070484;
        public static final int notification_right_icon_size = 0x7f070485;
        public static final int notification_right_side_padding_top = 0x7f070486;
        public static final int notification_small_icon_background_padding = 0x7f070487;
        public static final int notification_small_icon_size_as_large = 0x7f070488;
        public static final int notification_subtext_size = 0x7f070489;
        public static final int notification_top_pad = 0x7f07048a;
        public static final int notification_top_pad_large_text = 0x7f07048b;

    }

    public static final class color {


        private color() {

        }


        public static final int notification_action_color_filter = 0x7f060305;
        public static final int notification_icon_bg_color = 0x7f060306;
        public static final int notification_material_background_media_default_color = 0x7f060307;
        public static final int primary_text_default_material_dark = 0x7f0603a1;
        public static final int ripple_material_light = 0x7f06048e;
        public static final int secondary_text_default_material_dark = 0x7f0604c2;
        public static final int secondary_text_default_material_light = 0x7f0604c3;

    }

    public static final class bool {


        private bool() {

        }


        public static final int abc_action_bar_embed_tabs = 0x7f050000;

    }

    public static final class attr {


        private attr() {

        }


        public static final int font = 0x7f04020a;
        public static final int fontProviderAuthority = 0x7f04020c;
        public static final int fontProviderCerts = 0x7f04020d;
        public static final int fontProviderFetchStrategy = 0x7f04020e;
        public static final int fontProviderFetchTimeout = 0x7f04020f;
        public static final int fontProviderPackage = 0x7f040210;
        public static final int fontProviderQuery = 0x7f040211;
        public static final int fontStyle = 0x7f040213;
        public static final int fontWeight = 0x7f040216;

    }


}
