// Stand-in for the pay SDK's pay method list parameters (maker's code, not available): the entrance the app passes.
package com.didi.sdk.global;

import java.io.Serializable;

public class DidiGlobalPayMethodListData {

    public static class Entrance {
        public static final int FROM_SIDEBAR = 1;
    }

    public static class PayMethodListParam implements Serializable {
        public int entrance;

        public PayMethodListParam(int entrance) {
            this.entrance = entrance;
        }
    }
}
