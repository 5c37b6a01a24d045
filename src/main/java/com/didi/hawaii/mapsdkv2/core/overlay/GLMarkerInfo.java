/*
 * Keeps every marker setting in one Option object, and the marker's getters and setters read and
 * write that object's fields directly instead of copying them. The Option given to the constructor
 * therefore stays live: changing it through its own setters after construction also changes what
 * the marker reports. Subclasses such as the collision marker share this storage. Position is
 * stored as two separate doubles and rebuilt into a new LatLng on every read.
 */
package com.didi.hawaii.mapsdkv2.core.overlay;

import android.graphics.PointF;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.core.GLContext;
import com.didi.hawaii.mapsdkv2.core.GLOverlayView;
import com.didi.hawaii.mapsdkv2.core.Texture;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.LatLngBounds;

/**
 * A marker drawn by the GL map: a texture at a position, anchored, turned and scaled. Its setters
 * are what a marker animation drives (alpha, angle, scale, position).
 */
public class GLMarkerInfo extends GLOverlayView {

    public static class Option extends GLOverlayView.Option {
        private boolean avoidAnno;
        private boolean clockwise;
        private boolean clickable;
        private boolean flat;
        private Texture texture;
        private boolean bestViewInclude;
        private int infoWindowZindex;
        private float angle;
        private boolean orthographicProject;
        private long bubbleId;
        private boolean is2DGround;
        private LatLngBounds groundBounds;
        private double longitude;
        private double latitude;
        private float anchorX;
        private float anchorY;
        /**
         * Scale defaults to 1 on both axes so an unset Option means natural size, while every
         * other numeric field defaults to 0.
         */
        private float scaleX = 1f;
        private float scaleY = 1f;
        private float offsetX;
        private float offsetY;

        public void setAvoidAnno(boolean avoidAnno) {
            this.avoidAnno = avoidAnno;
        }

        public void setClockwise(boolean clockwise) {
            this.clockwise = clockwise;
        }

        public void setClickable(boolean clickable) {
            this.clickable = clickable;
        }

        public void setFlat(boolean flat) {
            this.flat = flat;
        }

        public void setTexture(Texture texture) {
            this.texture = texture;
        }

        public void setBestViewInclude(boolean bestViewInclude) {
            this.bestViewInclude = bestViewInclude;
        }

        public void setInfoWindowZindex(int infoWindowZindex) {
            this.infoWindowZindex = infoWindowZindex;
        }

        public void setAngle(float angle) {
            this.angle = angle;
        }

        public void setOrthographicProject(boolean orthographicProject) {
            this.orthographicProject = orthographicProject;
        }

        public void setBubbleId(long bubbleId) {
            this.bubbleId = bubbleId;
        }

        public void setIs2DGround(boolean is2DGround) {
            this.is2DGround = is2DGround;
        }

        public void setGroundBounds(LatLngBounds groundBounds) {
            this.groundBounds = groundBounds;
        }

        /**
         * Takes longitude first and latitude second, the reverse of the LatLng constructor's
         * order. Swapping the arguments moves the marker to a different place.
         */
        public void setPosition(double longitude, double latitude) {
            this.longitude = longitude;
            this.latitude = latitude;
        }

        public void setAnchor(float x, float y) {
            this.anchorX = x;
            this.anchorY = y;
        }

        public void setScale(float x, float y) {
            this.scaleX = x;
            this.scaleY = y;
        }

        public void setOffset(float x, float y) {
            this.offsetX = x;
            this.offsetY = y;
        }
    }

    /**
     * This is the only copy of the marker's state. It is not cloned in the constructor, so the
     * caller's Option and this marker stay linked.
     */
    private final Option option;

    public GLMarkerInfo(@NonNull GLContext context, @NonNull Option option) {
        super(context, option);
        this.option = option;
    }

    /**
     * A null position throws NullPointerException, because its fields are read before anything is
     * stored.
     */
    public void setPosition(LatLng position) {
        option.setPosition(position.longitude, position.latitude);
    }

    /**
     * Builds a new LatLng on each call. Before any position is set it holds latitude 0 and
     * longitude 0.
     */
    public LatLng getPosition() {
        return new LatLng(option.latitude, option.longitude);
    }

    public void setAngle(float angle) {
        option.angle = angle;
    }

    public float getAngle() {
        return option.angle;
    }

    /**
     * Only x and y are read and the PointF is not kept, so changing it afterwards does nothing. A
     * null scale throws NullPointerException.
     */
    public void setScale(PointF scale) {
        option.setScale(scale.x, scale.y);
    }

    /**
     * Returns a new PointF, so editing it does not rescale the marker; use setScale for that. For
     * example, after setScale(new PointF(2, 0.5f)) this returns (2, 0.5).
     */
    public PointF getScale() {
        return new PointF(option.scaleX, option.scaleY);
    }

    public void setAnchor(float x, float y) {
        option.setAnchor(x, y);
    }

    /**
     * A null is stored as given, since nothing here checks it.
     */
    public void setTexture(Texture texture) {
        option.texture = texture;
    }

    public Texture getTexture() {
        return option.texture;
    }

    public void setClickable(boolean clickable) {
        option.clickable = clickable;
    }

    public boolean isClickable() {
        return option.clickable;
    }
}
