/*
 * Mutable builder of marker settings. Converter.toMapMarkerOptions copies it into vendor marker
 * options, and Marker keeps it to answer its fallback position, icon and scale.
 */
package com.didi.common.map.model;

import com.didi.common.map.internal.IMapElementOptions;

/**
 * What a marker is built from. Each setter returns this.
 */
public class MarkerOptions implements IMapElementOptions {
    /**
     * May stay null, in which case it converts to a null vendor position and Marker.getPosition
     * can return null.
     */
    private LatLng position;
    private BitmapDescriptor icon;
    /**
     * Sent to the vendor as an empty string when null.
     */
    private String title;
    /**
     * Together with anchorV, a default of u 0.5 and v 1.0 that Converter passes to the vendor
     * unchanged.
     */
    private float anchorU = 0.5f;
    private float anchorV = 1.0f;
    private float alpha = 1.0f;
    /**
     * One factor for both axes: Converter sends it as (scale, scale), and Marker.getSize
     * multiplies the icon's width and height by it.
     */
    private float scale = 1.0f;
    /**
     * Sent as the vendor's rotateAngle, with 0 by default.
     */
    private float rotation;
    private int zIndex;
    /**
     * Starts true, so markers show unless visible(false) is called.
     */
    private boolean visible = true;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }

    public MarkerOptions alpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public MarkerOptions scale(float scale) {
        this.scale = scale;
        return this;
    }

    public MarkerOptions rotation(float rotation) {
        this.rotation = rotation;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public float getAlpha() {
        return alpha;
    }

    public float getRotation() {
        return rotation;
    }

    public boolean isVisible() {
        return visible;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public float getScale() {
        return scale;
    }

    public int getZIndex() {
        return zIndex;
    }
}
