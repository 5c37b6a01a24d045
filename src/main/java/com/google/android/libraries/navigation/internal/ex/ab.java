/*
 * State shared by label matching: a fixed anchor and the last recorded value, which stays null
 * until a is first called.
 */
package com.google.android.libraries.navigation.internal.ex;

public class ab {
    public final com.google.android.apps.gmm.map.api.model.af b_4;
    public Float c_3;

    public ab(com.google.android.apps.gmm.map.api.model.af anchor) {
        this.b_4 = anchor;
        this.c_3 = null;
    }

    public final void a(float lastDistance) {
        this.c_3 = Float.valueOf(lastDistance);
    }
}
