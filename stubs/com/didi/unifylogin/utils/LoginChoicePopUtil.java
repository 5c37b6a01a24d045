// Stand-in for the login SDK's choice pop-up (maker's sign-in SDK, not rebuilt): the other ways a code step
// offers (voice, e-mail, WhatsApp, forgotten password).
package com.didi.unifylogin.utils;

public final class LoginChoicePopUtil {

    private LoginChoicePopUtil() {
    }

    public static class ChoiceItem {
        public final int type;
        public final String text;

        public ChoiceItem(int type, String text) {
            this.type = type;
            this.text = text;
        }
    }
}
