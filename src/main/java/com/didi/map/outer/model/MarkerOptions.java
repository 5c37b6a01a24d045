/*
 * Collects a marker's settings through chained setters that return this, with one getter for each
 * setting. It extends the empty BaseMarkerOption, so it shares no state with MarkerInfoOptions.
 * Defaults are an empty title and snippet, anchor (0.5, 1), opaque, visible, clickable, info
 * window on with type 1, and rotation, layer and order at 0. The position, icon and scale stay
 * null until set.
 */
package com.didi.map.outer.model;

import android.graphics.PointF;

/**
 * What a marker is made from: position, icon, anchor, look and info window.
 */
public class MarkerOptions extends BaseMarkerOption {

    private LatLng position;
    private BitmapHolder icon;
    /**
     * Title and snippet start as empty strings, not null, but their setters store null if given
     * it, so getters can still return null.
     */
    private String title = "";
    private String snippet = "";
    private float anchorU = 0.5f;
    private float anchorV = 1f;
    private float alpha = 1f;
    private float rotateAngle;
    private PointF scale;
    private float zIndex;
    private boolean visible = true;
    private boolean clickable = true;
    private boolean infoWindowEnable = true;
    private int infoWindowType = 1;
    private int order;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapHolder icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    /**
     * Sets both anchor values at once, unlike MarkerInfoOptions, which sets each one separately; a
     * call anchor(0.5f, 0.5f) replaces the default v of 1.
     */
    public MarkerOptions anchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }

    public MarkerOptions alpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public MarkerOptions rotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
        return this;
    }

    /**
     * Keeps the caller's PointF, not a copy, so later changes to it show through getScale.
     */
    public MarkerOptions scale(PointF scale) {
        this.scale = scale;
        return this;
    }

    public MarkerOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public MarkerOptions clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public MarkerOptions infoWindowEnable(boolean enable) {
        this.infoWindowEnable = enable;
        return this;
    }

    /**
     * Stored as given; this class checks no range for the type or for order.
     */
    public MarkerOptions infoWindowType(int type) {
        this.infoWindowType = type;
        return this;
    }

    public MarkerOptions order(int order) {
        this.order = order;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapHolder getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public float getAlpha() {
        return alpha;
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    public PointF getScale() {
        return scale;
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isInfoWindowEnable() {
        return infoWindowEnable;
    }

    public int getInfoWindowType() {
        return infoWindowType;
    }

    public int getOrder() {
        return order;
    }
}
