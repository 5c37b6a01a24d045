package sctx.sdk.map.didi.com.driverenv;

public final class R {
    public static final class string {
        public static final int app_name = 0x7f110264;

        private string() {
        }
    }
}
