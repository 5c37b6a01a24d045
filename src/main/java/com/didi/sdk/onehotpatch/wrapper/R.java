package com.didi.sdk.onehotpatch.wrapper;

public final class R {

    private R() {
    }

    /**
     * Provides application strings.
     */
    public static final class string {

        private string() {
        }

        public static final int app_name = 2131821156;

        public static final int local_patch = 2131821814;
        public static final int download_fail_message = 2131821479;
        public static final int progess_dialog_message = 2131822647;
        public static final int permission_desp = 2131822628;
        public static final int tips = 2131823355;
        public static final int delete_tips = 2131821300;

        public static final int hotpatch_app_running_time = 2131821602;
        public static final int hotpatch_status = 2131821616;
        public static final int hotpatch_check = 2131821603;
        public static final int hotpatch_mock_ota = 2131821612;
        public static final int hotpatch_loaded = 2131821611;
        public static final int hotpatch_version = 2131821617;
        public static final int hotpatch_sdk_version = 2131821615;
        public static final int hotpatch_downloaded = 2131821607;
        public static final int hotpatch_installing = 2131821610;
        public static final int hotpatch_detail = 2131821606;
        public static final int hotpatch_copy = 2131821605;
        public static final int hotpatch_clear = 2131821604;
        public static final int hotpatch_restarting = 2131821614;
        public static final int hotpatch_restart_app = 2131821613;
        public static final int hotpatch_enable_log = 2131821608;
        public static final int hotpatch_export_data = 2131821609;
        public static final int hotpatch_waiting_load = 2131821618;
    }

    /**
     * Provides application layout.
     */
    public static final class layout {

        private layout() {
        }

        public static final int hotpatch_debug_layout = 2131558651;
    }

    /**
     * Provides application id.
     */
    public static final class id {

        private id() {
        }

        public static final int content = 2131362158;

        public static final int running_time = 2131364074;
        public static final int check = 2131362089;
        public static final int ota = 2131363492;
        public static final int loaded_version = 2131363149;
        public static final int installed_version = 2131362841;
        public static final int installing_version = 2131362842;
        public static final int downloaded_version = 2131362287;
        public static final int sdk_version = 2131364110;
        public static final int patch_detail = 2131363510;
        public static final int copy = 2131362166;
        public static final int clear = 2131362106;
        public static final int restart = 2131363632;
        public static final int enable_log = 2131362331;
        public static final int export = 2131362379;
        public static final int local_patch = 2131363152;
    }

    /**
     * Provides application drawable.
     */
    public static final class drawable {

        private drawable() {
        }
        public static final int hotpatch_divider_vertical = 2131231468;
        public static final int hotpatch_divider_horizontal = 2131231467;
    }
}
