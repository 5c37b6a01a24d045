// Stand-in for the navigation library's vd.m, a request for a label, with the title it asks for.
package com.google.android.libraries.navigation.internal.vd;

public class m {
    // The requested title, or null or empty when none is given.
    public final String b;

    public m(String title) {
        this.b = title;
    }
}
