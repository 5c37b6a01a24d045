// Stand-in for the map engine (renderer): draws no tiles; keeps the elements, camera and padding, and projects with Web Mercator.
package com.didi.common.map.engine;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class MapEngine {
    private static final double TILE_SIZE = 256;

    private final List<Object> elements = new ArrayList<>();
    private double latitude;
    private double longitude;
    private double zoom = 3;
    private final int[] padding = new int[4];
    private int width;
    private int height;

    public void setViewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public List<Object> getElements() {
        return elements;
    }

    public void add(Object element) {
        elements.add(element);
    }

    public boolean remove(Object element) {
        return elements.remove(element);
    }

    public void clear() {
        elements.clear();
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getZoom() {
        return zoom;
    }

    public void setCamera(double latitude, double longitude, double zoom) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.zoom = zoom;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    public int[] getPadding() {
        return padding.clone();
    }

    /** The camera target sits at the middle of the view less its padding. */
    public PointF toScreen(double lat, double lng) {
        double scale = TILE_SIZE * Math.pow(2, zoom);
        double dx = (worldX(lng) - worldX(longitude)) * scale;
        double dy = (worldY(lat) - worldY(latitude)) * scale;
        return new PointF((float) (centerX() + dx), (float) (centerY() + dy));
    }

    public double[] fromScreen(float x, float y) {
        double scale = TILE_SIZE * Math.pow(2, zoom);
        double wx = worldX(longitude) + (x - centerX()) / scale;
        double wy = worldY(latitude) + (y - centerY()) / scale;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy))));
        return new double[]{lat, wx * 360 - 180};
    }

    /** The zoom at which the box just fits the view less the given padding. */
    public double zoomToFit(double north, double south, double west, double east,
                            int left, int top, int right, int bottom) {
        double spanX = (worldX(east) - worldX(west)) * TILE_SIZE;
        double spanY = (worldY(south) - worldY(north)) * TILE_SIZE;
        double zoomX = spanX <= 0 ? Double.MAX_VALUE : log2((width - left - right) / spanX);
        double zoomY = spanY <= 0 ? Double.MAX_VALUE : log2((height - top - bottom) / spanY);
        return Math.min(zoomX, zoomY);
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }

    public void scrollBy(float x, float y) {
        double[] target = fromScreen((float) (centerX() + x), (float) (centerY() + y));
        latitude = target[0];
        longitude = target[1];
    }

    private double centerX() {
        return padding[0] + (width - padding[0] - padding[2]) / 2.0;
    }

    private double centerY() {
        return padding[1] + (height - padding[1] - padding[3]) / 2.0;
    }

    private static double worldX(double lng) {
        return (lng + 180) / 360;
    }

    private static double worldY(double lat) {
        double sin = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
