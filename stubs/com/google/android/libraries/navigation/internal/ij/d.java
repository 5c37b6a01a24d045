// Stand-in for the navigation library's ij.d (a camera target shown over another one), which is not in this tree.
package com.google.android.libraries.navigation.internal.ij;

public class d extends c {
    // The target underneath, and the point to show.
    public final c g;
    public final com.google.android.apps.gmm.map.api.model.aa h;

    public d(com.google.android.libraries.navigation.internal.ij.a_2 kind, c underneath, com.google.android.apps.gmm.map.api.model.aa point) {
        super(kind);
        this.g = underneath;
        this.h = point;
    }

    public static class a_2<T> extends b<T> {
        public c e;
        public com.google.android.apps.gmm.map.api.model.aa f;

        public a_2(c underneath) {
            this.e = underneath;
        }

        @Override
        public d a() {
            return new d(a, e, f);
        }
    }
}
