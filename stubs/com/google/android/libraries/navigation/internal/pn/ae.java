// Stand-in for the navigation library's pn.ae (a logged event), which is not in this tree.
package com.google.android.libraries.navigation.internal.pn;

public class ae {
    // The event's code.
    public final com.google.android.libraries.navigation.internal.zn.i a;

    // The batch of ids that the event logs instead, when it logs a batch.
    public final com.google.android.libraries.navigation.internal.zn.ac b;

    ae(com.google.android.libraries.navigation.internal.zn.i code) {
        this.a = code;
        this.b = null;
    }

    private ae(com.google.android.libraries.navigation.internal.zn.ac batch) {
        this.a = null;
        this.b = batch;
    }

    public static ae a(com.google.android.libraries.navigation.internal.zn.ac batch) {
        return new ae(batch);
    }
}
