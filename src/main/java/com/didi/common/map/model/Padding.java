/*
 * Plain mutable holder of four pixel insets; its public fields can be changed after construction
 * and are read directly.
 */
package com.didi.common.map.model;

/**
 * Pixels kept free at each edge of the map view.
 */
public class Padding {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public Padding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
