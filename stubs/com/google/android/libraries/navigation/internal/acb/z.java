// Stand-in for the navigation library's acb.z (the extensions of a map feature: place, location, rank, access and the rest), which is not in this tree.
package com.google.android.libraries.navigation.internal.acb;

public final class z {
    // The place address.
    public static final com.google.android.libraries.navigation.internal.adh.at.e<com.google.android.libraries.navigation.internal.acb.bb, com.google.android.libraries.navigation.internal.ach.a_2> z =
            new com.google.android.libraries.navigation.internal.adh.at.e<>(com.google.android.libraries.navigation.internal.acb.bb.t, com.google.android.libraries.navigation.internal.ach.a_2.c, new com.google.android.libraries.navigation.internal.adh.ax(0, null));
    // The place record.
    public static final com.google.android.libraries.navigation.internal.adh.at.e<com.google.android.libraries.navigation.internal.acb.bb, com.google.android.libraries.navigation.internal.acg.e> A =
            new com.google.android.libraries.navigation.internal.adh.at.e<>(com.google.android.libraries.navigation.internal.acb.bb.t, com.google.android.libraries.navigation.internal.acg.e.c, new com.google.android.libraries.navigation.internal.adh.ax(0, null));
    // The related feature.
    public static final com.google.android.libraries.navigation.internal.adh.at.e<com.google.android.libraries.navigation.internal.acb.bb, com.google.android.libraries.navigation.internal.acg.k> C =
            new com.google.android.libraries.navigation.internal.adh.at.e<>(com.google.android.libraries.navigation.internal.acb.bb.t, com.google.android.libraries.navigation.internal.acg.k.c, new com.google.android.libraries.navigation.internal.adh.ax(0, null));
    // The rank.
    public static final com.google.android.libraries.navigation.internal.adh.at.e<com.google.android.libraries.navigation.internal.acb.bb, com.google.android.libraries.navigation.internal.adw.a_2.a_3> E =
            new com.google.android.libraries.navigation.internal.adh.at.e<>(com.google.android.libraries.navigation.internal.acb.bb.t, com.google.android.libraries.navigation.internal.adw.a_2.a_3.c, new com.google.android.libraries.navigation.internal.adh.ax(0, null));
    // The category info.
    public static final com.google.android.libraries.navigation.internal.adh.at.e<com.google.android.libraries.navigation.internal.acb.bb, com.google.android.libraries.navigation.internal.acg.g> G =
            new com.google.android.libraries.navigation.internal.adh.at.e<>(com.google.android.libraries.navigation.internal.acb.bb.t, com.google.android.libraries.navigation.internal.acg.g.c, new com.google.android.libraries.navigation.internal.adh.ax(0, null));
    // The access info.
    public static final com.google.android.libraries.navigation.internal.adh.at.e<com.google.android.libraries.navigation.internal.acb.bb, com.google.android.libraries.navigation.internal.aca.c.a_2> H =
            new com.google.android.libraries.navigation.internal.adh.at.e<>(com.google.android.libraries.navigation.internal.acb.bb.t, com.google.android.libraries.navigation.internal.aca.c.a_2.g, new com.google.android.libraries.navigation.internal.adh.ax(0, null));
    // The style info.
    public static final com.google.android.libraries.navigation.internal.adh.at.e<com.google.android.libraries.navigation.internal.acb.bb, com.google.android.libraries.navigation.internal.acb.cb> I =
            new com.google.android.libraries.navigation.internal.adh.at.e<>(com.google.android.libraries.navigation.internal.acb.bb.t, com.google.android.libraries.navigation.internal.acb.cb.c, new com.google.android.libraries.navigation.internal.adh.ax(0, null));
    // The auxiliary info.
    public static final com.google.android.libraries.navigation.internal.adh.at.e<com.google.android.libraries.navigation.internal.acb.bb, com.google.android.libraries.navigation.internal.acb.br> J =
            new com.google.android.libraries.navigation.internal.adh.at.e<>(com.google.android.libraries.navigation.internal.acb.bb.t, com.google.android.libraries.navigation.internal.acb.br.c, new com.google.android.libraries.navigation.internal.adh.ax(0, null));
    // The extra info.
    public static final com.google.android.libraries.navigation.internal.adh.at.e<com.google.android.libraries.navigation.internal.acb.bb, com.google.android.libraries.navigation.internal.acb.v> K =
            new com.google.android.libraries.navigation.internal.adh.at.e<>(com.google.android.libraries.navigation.internal.acb.bb.t, com.google.android.libraries.navigation.internal.acb.v.c, new com.google.android.libraries.navigation.internal.adh.ax(0, null));
    // The location.
    public static final com.google.android.libraries.navigation.internal.adh.at.e<com.google.android.libraries.navigation.internal.acb.bb, com.google.android.libraries.navigation.internal.acb.ao> N =
            new com.google.android.libraries.navigation.internal.adh.at.e<>(com.google.android.libraries.navigation.internal.acb.bb.t, com.google.android.libraries.navigation.internal.acb.ao.i, new com.google.android.libraries.navigation.internal.adh.ax(0, null));
    // The transit info.
    public static final com.google.android.libraries.navigation.internal.adh.at.e<com.google.android.libraries.navigation.internal.acb.bb, com.google.android.libraries.navigation.internal.abv.e> O =
            new com.google.android.libraries.navigation.internal.adh.at.e<>(com.google.android.libraries.navigation.internal.acb.bb.t, com.google.android.libraries.navigation.internal.abv.e.c, new com.google.android.libraries.navigation.internal.adh.ax(0, null));
    // The attributes.
    public static final com.google.android.libraries.navigation.internal.adh.at.e<com.google.android.libraries.navigation.internal.acb.bb, com.google.android.libraries.navigation.internal.acb.aw.a_2> T =
            new com.google.android.libraries.navigation.internal.adh.at.e<>(com.google.android.libraries.navigation.internal.acb.bb.t, com.google.android.libraries.navigation.internal.acb.aw.a_2.c, new com.google.android.libraries.navigation.internal.adh.ax(0, null));

    private z() {
    }
}
