/*
 * Single-method test for whether a point (x, y) lies within an implementer-defined area.
 */
package com.didi.rider.widget;

public interface HitTester {
    boolean contains(float x, float y);
}
