// Stand-in for the map model's point on the screen, in pixels.
package com.google.android.apps.gmm.map.api.model;

public class ScreenPoint {
    public float x;
    public float y;

    public ScreenPoint() {
    }

    public ScreenPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void set(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setFrom(ScreenPoint other) {
        set(other.x, other.y);
    }

    // Moves the point by an offset.
    public void add(float dx, float dy) {
        this.x += dx;
        this.y += dy;
    }
}
