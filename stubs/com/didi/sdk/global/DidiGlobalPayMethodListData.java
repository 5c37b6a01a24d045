// Stand-in for the payment SDK's payment-method list request (billing SDK, not rebuilt).
package com.didi.sdk.global;

import java.io.Serializable;

public final class DidiGlobalPayMethodListData {

    public enum Entrance {
        FROM_SIDEBAR
    }

    public static class PayMethodListParam implements Serializable {
        public final Entrance entrance;

        public PayMethodListParam(Entrance entrance) {
            this.entrance = entrance;
        }
    }
}
