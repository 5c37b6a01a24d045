// Stand-in for the navigation library's gl.e (the key of a texture: its name and wrap mode), which is not in this tree.
package com.google.android.apps.gmm.map.internal.vector.gl;

public final class e {
    // No texture.
    public static final e a = new e("", d.NO_WRAP);

    private final String name;
    private final d wrap;

    private e(String name, d wrap) {
        this.name = name;
        this.wrap = wrap;
    }

    public static e a(String name, d wrap) {
        return new e(name, wrap);
    }

    // The texture's name; empty for no texture.
    public String a() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof e && ((e) o).name.equals(name) && ((e) o).wrap == wrap;
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + wrap.hashCode();
    }

    @Override
    public String toString() {
        return name + "/" + wrap;
    }
}
