package com.didi.dynamic.manager;

public final class R {
	public static final class string {
		public static final int progess_dialog_message = 2131822647;
		public static final int permission_desp = 2131822628;
		public static final int download_fail_message = 2131821479;
		public static final int tips = 2131823355;
		public static final int delete_tips = 2131821300;
		public static final int app_name = 2131821156;

		private string() {
		}
	}
}
