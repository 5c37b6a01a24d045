/*
 * Collects a line's geometry and look through chained setters that return this, with a second
 * group of settings that apply to road lines drawn as routes. Defaults are black, width 1, opaque,
 * visible, layer 0, caps drawn, and every other flag off. Both point lists grow with each call
 * rather than being replaced. getRoutePoints falls back to the given points when no route points
 * were added. Only the caller sets the public routeSections field, which starts null.
 */
package com.didi.map.outer.model;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.didi.map.base.RouteSectionWithName;

import java.util.ArrayList;
import java.util.List;

/**
 * What a line on the map is made from. A road line (isRoad) is drawn as a route.
 */
public class PolylineOptions {

    /**
     * Both point lists are appended to, never cleared, so setting a new geometry needs a fresh
     * options object.
     */
    private final List<LatLng> points = new ArrayList<>();
    private boolean road;
    private float alpha = 1f;
    private boolean visible = true;
    private float zIndex;
    private float width = 1f;
    private int color = Color.BLACK;
    private boolean forceLoad;
    private final List<LatLng> routePoints = new ArrayList<>();
    private boolean animateEnable;
    private boolean collisionEnable;
    private boolean drawCap = true;
    private boolean showArrow;
    private String arrowTextureName;
    /**
     * lineType, textureLevels and routeNameKey default to 0, and the arrow name, colours and
     * texture to null, until set.
     */
    private int lineType;
    private boolean erase;
    private int[][] colors;
    private Bitmap customTexture;
    private int textureLevels;
    private long routeNameKey;
    private boolean mainRoute;
    public List<RouteSectionWithName> routeSections;

    public PolylineOptions addAll(List<LatLng> points) {
        this.points.addAll(points);
        return this;
    }

    public PolylineOptions road(boolean road) {
        this.road = road;
        return this;
    }

    public PolylineOptions alpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public PolylineOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public PolylineOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions forceLoad(boolean forceLoad) {
        this.forceLoad = forceLoad;
        return this;
    }

    public boolean isRoad() {
        return road;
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

    /**
     * Returns the held list itself, so changes to it change these options.
     */
    public List<LatLng> getPoints() {
        return points;
    }

    public float getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }

    public boolean isForceLoad() {
        return forceLoad;
    }

    /** The route's points as drawn; its given points stay in getPoints. */
    public PolylineOptions routePoints(List<LatLng> points) {
        // Appends, so two calls give one list holding both sets of points in order.
        this.routePoints.addAll(points);
        return this;
    }

    public PolylineOptions animateEnable(boolean animateEnable) {
        this.animateEnable = animateEnable;
        return this;
    }

    public PolylineOptions collisionEnable(boolean collisionEnable) {
        this.collisionEnable = collisionEnable;
        return this;
    }

    public PolylineOptions drawCap(boolean drawCap) {
        this.drawCap = drawCap;
        return this;
    }

    /**
     * Sets the flag and the texture name together; turning the arrow off with a null name also
     * clears the stored name.
     */
    public PolylineOptions showArrow(boolean showArrow, String arrowTextureName) {
        this.showArrow = showArrow;
        this.arrowTextureName = arrowTextureName;
        return this;
    }

    public PolylineOptions lineType(int lineType) {
        this.lineType = lineType;
        return this;
    }

    public PolylineOptions erase(boolean erase) {
        this.erase = erase;
        return this;
    }

    /** Section i starts at point starts[i] and takes colour level types[i]. */
    public PolylineOptions colors(int[] types, int[] starts) {
        // The caller's arrays are kept, not copied. For example, types {0, 2} with starts {0, 5}
        // colour points 0 to 4 at level 0 and points from 5 on at level 2.
        this.colors = new int[][] {types, starts};
        return this;
    }

    /**
     * Sets the texture and its level count together, so one cannot be changed without passing the
     * other.
     */
    public PolylineOptions customTexture(Bitmap texture, int levels) {
        this.customTexture = texture;
        this.textureLevels = levels;
        return this;
    }

    public PolylineOptions routeName(long routeNameKey, boolean mainRoute) {
        this.routeNameKey = routeNameKey;
        this.mainRoute = mainRoute;
        return this;
    }

    public List<LatLng> getRoutePoints() {
        // Returns the route list only when it has at least one point, and otherwise the given
        // points: with no routePoints call, both getters return the same list.
        return routePoints.isEmpty() ? points : routePoints;
    }

    public boolean isAnimateEnable() {
        return animateEnable;
    }

    public boolean isCollisionEnable() {
        return collisionEnable;
    }

    public boolean isDrawCap() {
        return drawCap;
    }

    public boolean isShowArrow() {
        return showArrow;
    }

    public String getArrowTextureName() {
        return arrowTextureName;
    }

    public int getLineType() {
        return lineType;
    }

    public boolean isErase() {
        return erase;
    }

    /** {types, starts}, or null when the route has one colour type. */
    public int[][] getColors() {
        return colors;
    }

    public Bitmap getCustomTexture() {
        return customTexture;
    }

    public int getTextureLevels() {
        return textureLevels;
    }

    public long getRouteNameKey() {
        return routeNameKey;
    }

    public boolean isMainRoute() {
        return mainRoute;
    }
}
