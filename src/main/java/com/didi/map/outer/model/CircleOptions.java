/*
 * Collects the settings for a circle overlay in fluent style: each setter stores one value and
 * returns this instance so calls can chain, and each getter returns the stored value. Defaults are
 * a black stroke of width 0, a transparent fill, alpha 1.0, visible, not clickable, no center,
 * radius 0, z-index 0 and no mask.
 */
package com.didi.map.outer.model;

import android.graphics.Color;

/**
 * 圆的配置参数
 * @see CircleOverlay
 */

public class CircleOptions {

    /**
     * 圆圈是否可点击
     */
    private boolean clickable = false;
    /**
     * 中心点坐标
     */
    private LatLng center = null;
    /**
     * 半径
     */
    private double radius = 0;
    /**
     * 透明度
     */
    private float alpha = 1.0f;
    /**
     * 边框颜色
     */
    private int strokeColor = Color.BLACK;
    /**
     * 填充颜色
     */
    private int fillColor = Color.TRANSPARENT;
    /**
     * 边框宽度
     */
    private float strokeWidth = 0;
    /**
     * 是否可见
     */
    private boolean visible = true;
    private boolean dashed = false;
    /**
     * Drawing-order value, written by setZIndex and read by getZIndex.
     */
    private float zIndex = 0;
    /**
     * Written by setMask and read by isMask; no other member here uses it.
     */
    private boolean mask = false;

    /**
     * 构造方法
     */
    public CircleOptions() {

    }

    /**
     * 设置圆心,可多次调用，以最后一次设置为准
     *
     * @param center 圆心
     */
    public CircleOptions setCenter(LatLng center) {
        this.center = center;
        // Returning this lets calls chain, e.g. new CircleOptions().setCenter(p).setRadius(50).
        return this;
    }

    /**
     * 设置半径,可多次调用，以最后一次设置为准
     *
     * @param radius 半径
     */
    public CircleOptions setRadius(double radius) {
        // Stored as given; nothing here rejects a negative or zero radius.
        this.radius = radius;
        return this;
    }

    /**
     * 设置透明度
     *
     * @param alpha
     */
    public CircleOptions setAlpha(float alpha) {
        // No clamping is done, so values outside 0 to 1 are stored unchanged.
        this.alpha = alpha;
        return this;
    }

    /**
     * 设置边框颜色
     *
     * @param color
     */
    public CircleOptions setStrokeColor(int color) {
        // Colors are packed ARGB ints as used by android.graphics.Color, e.g. Color.BLACK for the
        // default stroke.
        this.strokeColor = color;
        return this;
    }

    /**
     * 设置填充颜色
     *
     * @param color
     */
    public CircleOptions setFillColor(int color) {
        this.fillColor = color;
        return this;
    }

    /**
     * 设置边框宽度
     *
     * @param strokeWidth
     */
    public CircleOptions setStrokeWidth(float strokeWidth) {

        this.strokeWidth = strokeWidth;
        return this;

    }

    /**
     * 设置是否可见，默认为true
     *
     * @param visible 是否可见
     */
    public CircleOptions setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }

    public float getAlpha() {
        return alpha;
    }

    public int getStrokeColor(){
        return strokeColor;
    }

    public int getFillColor(){
        return fillColor;
    }

    public float getStrokeWidth(){
        return strokeWidth;
    }
    
    public boolean isVisible() {
        return visible;
    }

    public boolean isClickable(){
        return clickable;
    }

    public CircleOptions setZIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public float getZIndex() {
        return zIndex;
    }

    public CircleOptions setMask(boolean mask) {
        this.mask = mask;
        return this;
    }

    public boolean isMask() {
        return mask;
    }
}
