/*
 * Serializable add-card parameters where every field has an explicit default: bindType 0x05, empty
 * strings rather than null, flags false and zero ids.
 */
package com.didi.payment.creditcard.open.feature;

import java.io.Serializable;

public class DidiAddCardData implements Serializable {

    public static class Param implements Serializable {
        public int bindType = 0x05;
        public String orderId = "";
        public String productLine = "";
        public boolean isSignAfterOrder = false;
        public boolean isNeedQueryResult = false;
        public int domain = 0;
        public int channelId = 0;
    }

}
