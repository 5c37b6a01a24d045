/*
 * Holds the entrance codes and the Serializable parameter that PayMethodListLauncher reads;
 * FROM_SIDEBAR is 1.
 */
package com.didi.sdk.global;

import java.io.Serializable;

/**
 * The pay method list's parameters: the entrance the page is opened from.
 */
public class DidiGlobalPayMethodListData {

    public static class Entrance {
        public static final int FROM_SIDEBAR = 1;
    }

    public static class PayMethodListParam implements Serializable {
        /**
         * Public and mutable; PayMethodListLauncher copies it into the card request's bindType.
         */
        public int entrance;

        public PayMethodListParam(int entrance) {
            this.entrance = entrance;
        }
    }
}
