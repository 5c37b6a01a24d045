/*
 * Holds the choice item type, which pairs a type code with the text shown for it.
 */
package com.didi.unifylogin.utils;

/**
 * The other ways a code step offers (voice, e-mail, WhatsApp, forgotten password).
 */
public final class LoginChoicePopUtil {

    private LoginChoicePopUtil() {
    }

    /**
     * Immutable pair; the code that creates the items defines the type values.
     */
    public static class ChoiceItem {
        public final int type;
        public final String text;

        public ChoiceItem(int type, String text) {
            this.type = type;
            this.text = text;
        }
    }
}
