/*
 * Collects every setting of a GL marker through chained setters that return this, with one getter
 * per setting. Defaults are opaque, visible, layer 0, clickable, clockwise, flat off, 3D off,
 * anchor (0.5, 1), rotation 0, bubbleId 0 and twoDGround off. The icon, position, info window
 * settings, scale, offset and ground bounds stay null until they are set. Subclasses such as
 * CollisionMarkerOption inherit these setters, whose return type stays MarkerInfoOptions. The
 * options only store values: they check no range and copy no object passed in.
 */
package com.didi.map.outer.model;

import android.graphics.PointF;

/**
 * What a marker drawn by the GL map is made from: icon, position, anchor, look, info window and
 * ground overlay bounds.
 */
public class MarkerInfoOptions {

    private float alpha = 1f;
    private boolean visible = true;
    private float zIndex = 0;
    private boolean avoidAnnocation = false;
    private boolean clockwise = true;
    private boolean clickable = true;
    private boolean flat = false;
    /**
     * Set through threeD but read through is3D, as twoDGround is read through is2DGround.
     */
    private boolean threeD = false;
    private BitmapHolder icon;
    private MarkerInfoWindowOption infoWindowAttrs;
    private LatLng position;
    /**
     * The two anchor values are set separately, so changing one keeps the other at its current
     * value, by default 0.5 and 1.
     */
    private float anchorX = 0.5f;
    private float anchorY = 1f;
    private float rotateAngle = 0;
    /**
     * scaleXY and offset keep the caller's PointF objects, so changing those objects afterwards
     * changes what the getters return.
     */
    private PointF scaleXY;
    private PointF offset;
    private boolean noDistanceScale = false;
    private long bubbleId = 0;
    private boolean twoDGround = false;
    private LatLngBounds groundBounds;

    /**
     * No range check: a value outside 0 to 1 is stored as given.
     */
    public MarkerInfoOptions alpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public MarkerInfoOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public MarkerInfoOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerInfoOptions avoidAnnocation(boolean avoidAnnocation) {
        this.avoidAnnocation = avoidAnnocation;
        return this;
    }

    public MarkerInfoOptions clockwise(boolean clockwise) {
        this.clockwise = clockwise;
        return this;
    }

    public MarkerInfoOptions clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public MarkerInfoOptions flat(boolean flat) {
        this.flat = flat;
        return this;
    }

    public MarkerInfoOptions threeD(boolean threeD) {
        this.threeD = threeD;
        return this;
    }

    public MarkerInfoOptions icon(BitmapHolder icon) {
        this.icon = icon;
        return this;
    }

    public MarkerInfoOptions infoWindowAttrs(MarkerInfoWindowOption infoWindowAttrs) {
        this.infoWindowAttrs = infoWindowAttrs;
        return this;
    }

    /**
     * The position is kept by reference, and LatLng is mutable, so moving the passed object moves
     * what getPosition returns.
     */
    public MarkerInfoOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerInfoOptions anchorX(float anchorX) {
        this.anchorX = anchorX;
        return this;
    }

    public MarkerInfoOptions anchorY(float anchorY) {
        this.anchorY = anchorY;
        return this;
    }

    public MarkerInfoOptions rotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
        return this;
    }

    public MarkerInfoOptions scaleXY(PointF scaleXY) {
        this.scaleXY = scaleXY;
        return this;
    }

    public MarkerInfoOptions offset(PointF offset) {
        this.offset = offset;
        return this;
    }

    public MarkerInfoOptions noDistanceScale(boolean noDistanceScale) {
        this.noDistanceScale = noDistanceScale;
        return this;
    }

    public MarkerInfoOptions bubbleId(long bubbleId) {
        this.bubbleId = bubbleId;
        return this;
    }

    public MarkerInfoOptions twoDGround(boolean twoDGround) {
        this.twoDGround = twoDGround;
        return this;
    }

    public MarkerInfoOptions groundBounds(LatLngBounds groundBounds) {
        this.groundBounds = groundBounds;
        return this;
    }

    public float getAlpha() {
        return alpha;
    }

    public boolean isVisible() {
        return visible;
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isAvoidAnnocation() {
        return avoidAnnocation;
    }

    public boolean isClockwise() {
        return clockwise;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isFlat() {
        return flat;
    }

    public boolean is3D() {
        return threeD;
    }

    public BitmapHolder getIcon() {
        return icon;
    }

    public MarkerInfoWindowOption getInfoWindowAttrs() {
        return infoWindowAttrs;
    }

    public LatLng getPosition() {
        return position;
    }

    public float getAnchorX() {
        return anchorX;
    }

    public float getAnchorY() {
        return anchorY;
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    /**
     * Null unless scaleXY was called; callers must handle null.
     */
    public PointF getScaleXY() {
        return scaleXY;
    }

    public PointF getOffset() {
        return offset;
    }

    public boolean isNoDistanceScale() {
        return noDistanceScale;
    }

    public long getBubbleId() {
        return bubbleId;
    }

    public boolean is2DGround() {
        return twoDGround;
    }

    /**
     * Null unless groundBounds was called, even when twoDGround is true.
     */
    public LatLngBounds getGroundBounds() {
        return groundBounds;
    }
}
