/*
 * Carries the frozen state and the dialog texts, and being Serializable it can travel in an Intent
 * or Bundle. Builder starts from an existing instance, adds button texts and extras, and build
 * hands the object back as Serializable. FreezeDialogHelper shows the title, content and the two
 * button texts.
 */
package com.didi.payment.commonsdk.basemodel.account;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Whether the wallet account is frozen, and the dialog that says so.
 */
public class AccountFreezeData implements Serializable {
    public int status;
    public String title;
    public String content;
    public String btnPos;
    public String btnNeg;
    public final Map<String, Object> extras = new HashMap<>();

    /** Status 1 is frozen. */
    public boolean isFrozen() {
        // Any other status, including the default 0, reads as not frozen.
        return status == 1;
    }

    public static class Builder {
        private final AccountFreezeData data = new AccountFreezeData();

        /**
         * Copies status, title, content and extras only; the button texts start null, so set them
         * through btnPos and btnNeg.
         */
        public static Builder from(AccountFreezeData source) {
            Builder builder = new Builder();
            builder.data.status = source.status;
            builder.data.title = source.title;
            builder.data.content = source.content;
            // putAll copies the entries into the new map, so later putExtra calls leave
            // source.extras alone, though the values themselves are shared.
            builder.data.extras.putAll(source.extras);
            return builder;
        }

        public Builder btnPos(String text) {
            data.btnPos = text;
            return this;
        }

        public Builder btnNeg(String text) {
            data.btnNeg = text;
            return this;
        }

        public Builder putExtra(String key, Object value) {
            data.extras.put(key, value);
            return this;
        }

        /**
         * Returns the same object each time, so builder calls made after build still change it.
         */
        public Serializable build() {
            return data;
        }
    }
}
