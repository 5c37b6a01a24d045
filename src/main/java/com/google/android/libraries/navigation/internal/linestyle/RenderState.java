/*
 * Identifies a tile by zoom, x and y. equals and hashCode both use all three fields, so it can
 * serve as a map key.
 */
package com.google.android.libraries.navigation.internal.linestyle;

/** The key of a tile to render: its zoom level and its column and row at that level. */
public final class RenderState {
    public final int zoom;
    public final int x;
    public final int y;

    public RenderState(int zoom, int x, int y) {
        this.zoom = zoom;
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object o) {
        // Also returns false for null, since instanceof fails on null.
        if (!(o instanceof RenderState)) {
            return false;
        }
        RenderState other = (RenderState) o;
        return zoom == other.zoom && x == other.x && y == other.y;
    }

    @Override
    public int hashCode() {
        // For example, zoom 1, x 2 and y 3 give (31+2)*31+3 = 1026. Large values wrap around
        // without error.
        return (zoom * 31 + x) * 31 + y;
    }

    @Override
    public String toString() {
        return "RenderState[" + zoom + ", " + x + ", " + y + "]";
    }
}
