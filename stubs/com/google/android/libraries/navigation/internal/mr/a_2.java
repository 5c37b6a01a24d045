// Stand-in for the navigation library's config-access client group mr.a_2: the ids of a flag message and
// field path, which a read hands to the client (the data refresh dispatcher).
package com.google.android.libraries.navigation.internal.mr;

public final class a_2 {
    private final int[] ids;

    private a_2(int[] ids) {
        this.ids = ids;
    }

    /** The group of a message or field inside this one. */
    public a_2 a(int id) {
        int[] path = java.util.Arrays.copyOf(ids, ids.length + 1);
        path[ids.length] = id;
        return new a_2(path);
    }

    /** Reports a read of this path to the client. */
    public void a(l client) {
        client.a(com.google.android.libraries.navigation.internal.zw.e.a(ids));
    }
}
