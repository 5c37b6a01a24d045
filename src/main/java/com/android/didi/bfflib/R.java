package com.android.didi.bfflib;

public final class R {

    public static final class color {

        public static final int bg_half_transparent = 0x7f06005d;

        public static final int white = 0x7f060550;

        private color() {
        }
    }

    public static final class dimen {


        public static final int top_bar_tab_more_item_img_width = 0x7f070cb7;

        private dimen() {
        }
    }

    public static final class drawable {

        public static final int env_icon_btn = 0x7f080250;

        private drawable() {
        }
    }

    public static final class string {


        public static final int airport = 0x7f110259;

        public static final int app_name = 0x7f110264;

        public static final int ata = 0x7f110268;

        public static final int china_mobile = 0x7f1102a4;

        public static final int china_telecom = 0x7f1102a5;

        public static final int china_unicom = 0x7f1102a6;

        public static final int movistart = 0x7f1105e6;

        public static final int telcel = 0x7f110ae6;

        private string() {
        }
    }
}
