// Stand-in for the navigation library's map model factory (model.aw) over the navigation UI, which is not in this tree: it holds its source.
package com.google.android.apps.gmm.map.api.model;

public class aw implements ax {
    public final com.google.common.base.Supplier<com.google.android.libraries.navigation.internal.em.p> a;

    public aw(com.google.common.base.Supplier<com.google.android.libraries.navigation.internal.em.p> ui) {
        this.a = ui;
    }
}
