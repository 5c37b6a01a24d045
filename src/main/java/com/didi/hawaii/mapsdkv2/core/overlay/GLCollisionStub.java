/*
 * Describes a screen area that takes no visible form yet is built from an Option holding its
 * rectangle, priority and type codes. The constructor reads the rectangle and priority once, so
 * calling the Option setters afterwards does not change a stub already made, though the Rect
 * object itself is shared.
 */
package com.didi.hawaii.mapsdkv2.core.overlay;

import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.core.GLContext;
import com.didi.hawaii.mapsdkv2.core.GLOverlayView;

/**
 * An invisible area of the screen that other GL elements avoid when they are placed.
 */
public class GLCollisionStub extends GLOverlayView {

    public static class Option extends GLOverlayView.Option {
        private int collisionType;
        private int priority;
        private int type;
        private Rect virtualPosition;

        public void setCollisionType(int collisionType) {
            this.collisionType = collisionType;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setVirtualPosition(Rect virtualPosition) {
            this.virtualPosition = virtualPosition;
        }
    }

    private final Rect virtualPosition;
    private final int priority;

    public GLCollisionStub(@NonNull GLContext context, @NonNull Option option) {
        super(context, option);
        // Only virtualPosition and priority are copied out. collisionType and type remain on the
        // Option that was passed to the superclass.
        virtualPosition = option.virtualPosition;
        priority = option.priority;
    }
}
