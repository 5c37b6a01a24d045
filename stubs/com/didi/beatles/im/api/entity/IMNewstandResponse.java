// Stand-in for the IM SDK's news card message (maker's code, not available): the fields a card shows.
package com.didi.beatles.im.api.entity;

public class IMNewstandResponse {

    public static class NewStandMessage {
        public String title;
        public String content;
        /** Epoch milliseconds; 0 when the message has no time. */
        public long timestamp;
        /** The link the card opens. */
        public String action;
        /** The card's image URL. */
        public String image;
    }
}
