// Stand-in for the navigation library's pn.m (builds a logged event from its code), which is not in this tree.
package com.google.android.libraries.navigation.internal.pn;

public class m {
    private com.google.android.libraries.navigation.internal.zn.i code;

    public m a(com.google.android.libraries.navigation.internal.zn.i code) {
        this.code = code;
        return this;
    }

    public ae a() {
        return new ae(code);
    }
}
