/*
 * Stores the settings for a collision stub through chained setters that return this. The integers
 * default to 0 and the bound to null.
 */
package com.didi.map.outer.model;

import android.graphics.Rect;

/**
 * What a collision stub is made from: the screen area other elements avoid, its priority and
 * kinds.
 */
public class CollisionStubOption {

    private int collisionType;
    private int priority;
    private int type;
    private Rect screenBound;

    public CollisionStubOption collisionType(int collisionType) {
        this.collisionType = collisionType;
        return this;
    }

    public CollisionStubOption priority(int priority) {
        this.priority = priority;
        return this;
    }

    public CollisionStubOption type(int type) {
        this.type = type;
        return this;
    }

    /**
     * Keeps a reference to the caller's Rect, not a copy, so later changes to that Rect show
     * through getScreenBound.
     */
    public CollisionStubOption screenBound(Rect screenBound) {
        this.screenBound = screenBound;
        return this;
    }

    public int getCollisionType() {
        return collisionType;
    }

    public int getPriority() {
        return priority;
    }

    public int getType() {
        return type;
    }

    public Rect getScreenBound() {
        return screenBound;
    }
}
