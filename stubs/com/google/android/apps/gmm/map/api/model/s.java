// Stand-in for the navigation library's model.s (a latitude and longitude in degrees), which is not in this tree.
package com.google.android.apps.gmm.map.api.model;

public class s {
    public final double a;
    public final double b_4;

    public s(double latitude, double longitude) {
        this.a = latitude;
        this.b_4 = longitude;
    }

    public static s a(double latitude, double longitude) {
        return new s(latitude, longitude);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof s && ((s) o).a == a && ((s) o).b_4 == b_4;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(a) * 31 + Double.hashCode(b_4);
    }

    @Override
    public String toString() {
        return a + "," + b_4;
    }
}
